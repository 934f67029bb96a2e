/*
 * Runs one connector-load attempt once a connector view has been built. It reports the load to the
 * event sink and checks the view's minimum version, then either starts the ad and records the
 * probe or hands off to a follow-up task. startAdLoad creates it with the connector key in name
 * and the registry name in tag. Both the fetch callback and the delayed fallback in
 * processConnectors can create one for the same probe.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class AdQualityController$1 extends SafeRunnable {
    public final AdQualityController controller;
    public AdapterBase adapter;
    public ProbeProvider probe;
    public Context context;
    public String name;
    public boolean forceLoad;
    public final ComponentLoader loader;
    public String tag;

    public AdQualityController$1(AdQualityController controller, ComponentLoader compLoader, ProbeProvider probe, String name, boolean forceLoad, String tag, AdapterBase adapter, Context context) {
        this.controller = controller;
        this.loader = compLoader;
        this.probe = probe;
        this.name = name;
        this.forceLoad = forceLoad;
        this.tag = tag;
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * Works on the shared GShuffle state under its lock, because position and offset are static.
     * prepare seeds the array, then each char from index 4 on is XORed with one of the first four
     * chars and with its offset times the same constant. Only the chars after the first four are
     * returned.
     */
    public static String getString(String str, int count) {
        char[] charr = str.toCharArray();
        synchronized (GShuffle.lock) {
            char[] charr1 = GShuffle.prepare(-7664030035265886684L, charr, count);
            GShuffle.position = 4;
            while (true) {
                int index = GShuffle.position;
                if (index >= charr1.length) {
                    return new String(charr1, 4, charr1.length - 4);
                }
                index -= 4;
                GShuffle.offset = index;
                int current = GShuffle.position;
                charr1[current] = (char) (int) (charr1[current] ^ charr1[current % 4] ^ GShuffle.offset * -7664030035265886684L);
                GShuffle.position++;
            }
        }
    }

    @Override
    public final void perform() {
        // A null loader means no view was built, so nothing happens. A probe already in the
        // controller's connectors list means an earlier attempt for it got through, so this
        // attempt does nothing.
        if (loader != null && !(AdQualityController.getConnectorsFrom(controller).contains(probe))) {
            MainThread.post(new TaskManager$2(AdQualityController.getEventSinkFrom(controller), name, loader, forceLoad));

            // isSupported is false when compareVersions puts the embedded version below the view's
            // minimum version, and that case goes to the follow-up task instead.
            if (AdQualityController.isSupported(loader)) {
                String string = getString("",
                        -1 - ImageFormat.getBitsPerPixel(0)).intern();
                String tagString = getString("",
                        TextUtils.getTrimmedLength("")).intern();
                Analytics.log(string, tagString + tag + getString("",
                        ViewConfiguration.getLongPressTimeout() >> 16).intern() + getString("",
                        forceLoad ? ViewConfiguration.getFadingEdgeLength() >> 16 : ViewConfiguration.getTapTimeout() >> 16).intern());

                adapter.onLoaded();
                // The ad is started only while the connection manager is enabled; otherwise the
                // load is reported but nothing is started or recorded.
                if (!ConnectionManager.getInstance().isDisabled()) {
                    AdQualityController.startAdFrom(controller, loader, tag);
                    // The probe is recorded only when no handler matches the loader's name; ad
                    // units with a matching handler are the ones reportAndRemoveAds later removes.
                    if (!AdQualityController.hasMatchingHandlerFrom(controller, loader.getName())) {
                        AdQualityController.getConnectorsFrom(controller).add(probe);
                    }
                }
            } else {
                MainThread.post(new AdQualityController$1$4(this));
            }
        }
    }
}
