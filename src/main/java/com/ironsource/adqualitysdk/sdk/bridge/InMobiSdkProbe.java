package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;

import java.util.Objects;

/**
 * A class for searching and implementing InMobi SDK objects and providing their information
 */
public final class InMobiSdkProbe
    implements ProbeProvider
{
    // Counters stepped on every call; their parity drives the branch checks below.
    public static int seed = 1;
    public static int toggle;

    public InMobiSdkProbe() {

    }

    /**
     * Check if the InMobi SDK is present by loading a class by its encoded name or the InMobiInterstitial.InterstitialAdListener2 class
     *
     * @return true if the class is found, false otherwise
     */
    public static boolean isSdkLoadable() {
        try {
            if ((Prode.isActive() ? 0 : 1) != 0) {
                Class.forName(decodeString("",
                        View.getDefaultSize(0, 0) + 57).intern());
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        int start = seed;
        int next = start + 17;
        toggle = next % 128;
        if (next % 2 != 0) {}
        try {
            Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
        } catch (Throwable e) {
            return false;
        }
        start += 81;
        toggle = start % 128;
        int parity = start % 2;
        return true;
    }

    /**
     * Get SDK (InMobi) identifiers
     *
     * @return SdkIdentifiers object
     */
    @Override
    public final Request.SdkIdentifiers getSdkIdentifiers() {
        Request.SdkIdentifiers identifiers = new Request.SdkIdentifiers(decodeString("",
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17).intern(),
                decodeString("", 3 - View.MeasureSpec.getMode(0)).intern());
        int next = seed + 59;
        toggle = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return identifiers;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes str two chars at a time with 16 rounds of a TEA-like cipher and keeps the first length chars.
    public static String decodeString(String str, int length) {
        char[] strChars = str.toCharArray();
        synchronized (DecodeState2.lock) {
            char[] decodedChars = new char[strChars.length];
            DecodeState2.index = 0;

            while (DecodeState2.index < strChars.length) {
                char[] data = new char[2];
                data[0] = strChars[DecodeState2.index];
                data[1] = strChars[DecodeState2.index + 1];
                int sum = 0xe370;
                for (int i = 0; i < 16; i++) {
                    data[1] = (char)(data[1] - ((data[0] << 4) + 0x68ee ^ (data[0] + sum) ^ (data[0] >>> 5) + 0xdd66));
                    data[0] = (char)(data[0] - ((data[1] << 4) + 0xa1f9 ^ (data[1] + sum) ^ (data[1] >>> 5) + 0x941a));
                    sum -= 0x9e37;
                }
                decodedChars[DecodeState2.index + 0] = data[0];
                decodedChars[DecodeState2.index + 1] = data[1];
                DecodeState2.index += 2;
            }
            return new String(decodedChars, 0, length);
        }
    }

    /**
     * Get SDK (InMobi) package name
     *
     * @return SDK package name
     */
    @Override
    public final String getPackageName() {
        int next = seed + 123;
        toggle = next % 128;
        int parity = next % 2;
        String name = decodeString("",
                TextUtils.indexOf("", "", 0, 0) + 24).intern();
        int after = seed + 1;
        toggle = after % 128;
        if ((after % 2 != 0 ? 5 : 23) == 23) {
            return name;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Get SDK (InMobi) class name
     *
     * @return SDK class name
     */
    @Override
    public final String getClassName() {
        int next = seed + 75;
        toggle = next % 128;
        int parity = next % 2;
        float length = PointF.length(0.0F, 0.0F);
        String name = decodeString("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6)
                .intern();
        int after = seed + 19;
        toggle = after % 128;
        int afterParity = after % 2;
        return name;
    }

    /**
     * Get InMobi SDK frequent class link
     *
     * @return InMobi SDK frequent class link
     */
    @Override
    public final Class getSdkClass() {
        int next = toggle + 111;
        int low = seed = next % 128;
        int parity = next % 2;
        int after = low + 107;
        toggle = after % 128;
        int afterParity = after % 2;
        return InMobiSdk.class;
    }

    /**
     * Create InMobi adapter
     *
     * @param requestService objects that provide information from this SDK
     * @return AdapterBase object
     */
    @Override
    public final AdapterBase createAdapter(RequestService requestService) {
        int next = toggle + 113;
        seed = next % 128;
        int parity = next % 2;
        if (isSdkLoadable()) {
            return new InMobiAdapter.Listener2Adapter(decodeString("", 6 - (KeyEvent.getMaxKeyCode() >> 16)).intern(),
                    requestService);
        }
        InMobiAdapter adapter = new InMobiAdapter(decodeString("", Color.green(0) + 6).intern(), requestService);
        int after = toggle + 97;
        seed = after % 128;
        if ((after % 2 == 0 ? 88 : 95) != 88) {
            return adapter;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
