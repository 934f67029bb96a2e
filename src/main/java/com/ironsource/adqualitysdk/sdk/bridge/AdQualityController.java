/*
 * Coordinates connector loading and init for the bridge. initSdk starts a chain of main-thread
 * tasks that pick supported connectors per registry name and fetch their content. Those tasks
 * build ComponentLoader views and start them as ad units, while a timeout task reports init
 * success or failure to the listener. Ad units, recorded probes, per-key JSON and strings live in
 * collections here that the numbered inner task classes reach through static accessors. Status
 * changes go to the TaskManager event sink as posted tasks; reportAndRemoveAds drops ad units that
 * match a handler, and destroy tears down on the SDK core handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coordinates connector loading, ad units and SDK initialization.
 */
public final class AdQualityController {
    /**
     * Character table that getString slices; its params give the slice start and length.
     */
    public static char[] sDecodeChars = {};
    /**
     * Key table for getCipherString, cloned on each call.
     */
    public static int[] sDecodeKeys = {};

    /**
     * Set by the first initSdk call; later calls only run their callback.
     */
    public boolean initStarted = false;

    /**
     * Live ad units. destroy sets this to null from the SDK core handler, after which getAds
     * returns null.
     */
    public List<AdAdapterContract> adUnits = new ArrayList<>();
    /**
     * Probes whose load went through; AdQualityController$1 checks it to skip repeat attempts for
     * the same probe.
     */
    public List<ProbeProvider> connectors = new ArrayList<>();
    /**
     * Per-key JSON that buildJsonMap reports, with the keys lowercased there.
     */
    public Map<String, JSONObject> adJsonMap = new HashMap<>();
    public Map<String, String> adStrings = new HashMap<>();

    public ViewBridge sdkCore;

    public FunctionInvoker storage = new FunctionInvoker();
    public BridgeCallback settings = BridgeCallback.getInstance();
    /**
     * Replaced wholesale by setHandlers from the coordinator; hasMatchingHandler reads it.
     */
    public Map<String, ParsedAdData> handlers = new HashMap<>();
    public String appKey;
    /**
     * Set to null by destroy, so tasks posted afterwards receive a null sink.
     */
    public TaskManager eventSink;
    public ISAdQualityInitListener initListener;

    public AdQualityController(Context context, RequestDispatcher httpClient, EventManager actionProvider,
                        String appKey, TaskManager callback, ISAdQualityInitListener initListener) {
        // The SDK core is built first because the callback below is registered on its settings.
        sdkCore = new SdkBridge(context, httpClient, actionProvider);
        // Answers one action, matched by a decoded name, with the JSON map report; any other
        // action gets null.
        JsCallback responseHandler = new JsCallback() {
            // Decodes an embedded string in pairs of characters.
            public String getString(String str, int count) {
                char[] chars = str.toCharArray();
                synchronized (PairCipher.lock) {
                    char[] result = new char[chars.length];
                    PairCipher.position = 0;
                    char[] pair = new char[2];
                    while (true) {
                        int index = PairCipher.position;
                        if (index >= chars.length) {
                            return new String(result, 0, count);
                        }
                        pair[0] = chars[index];
                        index++;
                        pair[1] = chars[index];
                        // Each pair of chars goes through 16 rounds that undo add, shift and XOR
                        // mixing, with sum starting at one constant and dropping by another each
                        // round. The input length must be even, because index+1 is always read.
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 58521 ^ (pair[0] >>> 5) + 10594;
                            pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 13894 ^ (pair[1] >>> 5) + 45182;
                            sum -= 40503;
                        }
                        int start = PairCipher.position;
                        result[start] = pair[0];
                        result[start + 1] = pair[1];
                        PairCipher.position = start + 2;
                    }
                }
            }

            @Override
            public final JSONObject invoke(String action, JSONObject params) {
                if (action.equals(getString("", 8 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    return buildJsonMap();
                }
                return null;
            }
        };

        sdkCore.getSettings().addCallback(responseHandler);
        this.appKey = appKey;
        this.eventSink = callback;
        this.initListener = initListener;
    }

    /**
     * These static accessors let the numbered task classes reach controller state. The
     * synchronized getters return the live collections, not copies; only the field read is under
     * the lock.
     */
    public static Map<String, JSONObject> getJsonMapFrom(AdQualityController controller) {
        return controller.getJsonMap();
    }

    public static List<ProbeProvider> getConnectorsFrom(AdQualityController controller) {
        return controller.getConnectors();
    }

    public static Map<String, String> getStringMapFrom(AdQualityController controller) {
        return controller.getStringMap();
    }

    public static ViewBridge getSdkCoreFrom(AdQualityController controller) {
        return controller.sdkCore;
    }

    public static TaskManager getEventSinkFrom(AdQualityController controller) {
        return controller.eventSink;
    }

    public static JSONObject getAdJson(AdAdapterContract adUnit) {
        return buildAdJson(adUnit);
    }

    public static void startAdFrom(AdQualityController controller, AdAdapterContract adUnit, String appKey) {
        controller.startAd(adUnit, appKey);
    }

    public static List<AdAdapterContract> getAdsFrom(AdQualityController controller) {
        return controller.getAds();
    }

    /**
     * Replaces the map reference instead of merging, and returns the new map.
     */
    public static Map setHandlers(AdQualityController controller, Map map) {
        controller.handlers = map;
        return map;
    }

    public static boolean hasMatchingHandlerFrom(AdQualityController controller, String name) {
        return controller.hasMatchingHandler(name);
    }

    /**
     * Starts from the SDK-version JSON and adds the connector version. A ComponentLoader gets it
     * under KEY_CONNECTOR_VERSION and any other ad unit under KEY_VERSION. A JSONException is
     * logged and the partly filled object returned.
     */
    public static JSONObject buildAdJson(AdAdapterContract adUnit) {
        JSONObject json = buildNameJson(adUnit.getSdkVersion());

        String version;
        try {
            version = adUnit.getConnectorVersion();
            if (adUnit instanceof ComponentLoader) {
                json.put(JsonKeys.KEY_CONNECTOR_VERSION, version);
            } else {
                json.put(JsonKeys.KEY_VERSION, version);
            }
        } catch (JSONException e) {
            Logger.error(getString("", false, new int[]{}).intern(), getString("", false, new int[]{}).intern(), e);
        }

        return json;
    }

    /**
     * Stores the given string under KEY_SDK_VERSION; processConnectors passes the adapter's
     * version here.
     */
    public static JSONObject buildNameJson(String appName) {
        JSONObject json = new JSONObject();

        try {
            json.put(JsonKeys.KEY_SDK_VERSION, appName);
        } catch (JSONException e) {
            Logger.error(getString("", false, new int[]{}).intern(), getString("", false, new int[]{}).intern(), e);
        }

        return json;
    }

    /**
     * Copies the map into one object with lowercased keys, nested under a single decoded key. Keys
     * that differ only by case collapse to one entry, and which value is kept depends on HashSet
     * order.
     */
    public static JSONObject buildMapJson(Map<String, JSONObject> adJsonStrings) throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject adJsonObjects = new JSONObject();
        // Iterates a snapshot of the key set, not the live map.
        for (String adId : new HashSet<>(adJsonStrings.keySet())) {
            JSONObject adJsonData = adJsonStrings.get(adId);
            adJsonObjects.put(adId.toLowerCase(), adJsonData);
        }

        result.put(getCipherString(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 5).intern(), adJsonObjects);

        return result;
    }

    /**
     * Teardown is split. On the SDK core handler, ad units are destroyed from a copy, then the
     * list is cleared and set to null. The event sink's teardown task is posted from here.
     */
    public final synchronized void destroy() {
        sdkCore.getHandler().post(new SafeRunnable() {
            @Override
            public final void perform() {
                List<AdAdapterContract> adsCopy = getAdsCopy();
                for (AdAdapterContract adUnit : adsCopy) {
                    adUnit.destroy();
                }
                getAds().clear();
                adUnits = null;
            }
        });
        // The sink is passed to TaskManager$5 before the field is nulled, so that task still
        // receives it.
        MainThread.post(new TaskManager$5(eventSink));
        eventSink = null;
    }

    public static ComponentLoader createAd(AdQualityController controller, Context ctx, String adData, AdapterBase loader) {
        return controller.createConnectorView(ctx, adData, loader);
    }

    /**
     * Returns null when no content was fetched; AdQualityController$1 then does nothing for that
     * attempt.
     */
    public final ComponentLoader createConnectorView(Context ctx, String adData, AdapterBase loader) {
        if (adData != null) {
            JsonUtils dataParser = new JsonUtils(adData, settings);
            return new ComponentLoader(ctx, dataParser, sdkCore, storage, loader);
        }
        return null;
    }

    public final synchronized ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    public final synchronized List<AdAdapterContract> getAds() {
        return adUnits;
    }

    /**
     * Snapshot for iteration, so ad units added or removed during a loop do not affect it.
     */
    public final List<AdAdapterContract> getAdsCopy() {
        return new ArrayList<>(getAds());
    }

    public final synchronized List<ProbeProvider> getConnectors() {
        return connectors;
    }

    public final synchronized Map<String, JSONObject> getJsonMap() {
        return adJsonMap;
    }

    public final synchronized Map<String, String> getStringMap() {
        return adStrings;
    }

    /**
     * Any JSONException is logged and an empty object returned, so the callback never answers its
     * action with null.
     */
    public final JSONObject buildJsonMap() {
        JSONObject jsonMap;
        try {
            jsonMap = buildMapJson(getJsonMap());
        } catch (JSONException e) {
            String tag = getString("", false, new int[]{}).intern();
            float minVolume = AudioTrack.getMinVolume();
            Logger.error(tag, getCipherString(new int[]{},
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31).intern(), e);
            jsonMap = new JSONObject();
        }
        return jsonMap;
    }

    /**
     * Collects matching ad units first, then handles each in turn. It logs the ad's description,
     * marks its stored JSON through storeAdJson and posts its destroy to the SDK core handler. The
     * unit leaves the list at once, before destroy runs.
     */
    public final void reportAndRemoveAds() {
        List<AdAdapterContract> adsToRemove = new ArrayList<>();
        for (AdAdapterContract adUnit : getAdsCopy()) {
            if (hasMatchingHandler(adUnit.getName())) {
                adsToRemove.add(adUnit);
            }
        }

        for (AdAdapterContract adUnit : adsToRemove) {
            Logger.info(getString("", false, new int[]{}).intern(), getString("", false, new int[]{}).intern()
                    + adUnit.getDescription() + getString("", false, new int[]{}).intern());

            String adKey = adUnit.getName();
            AdQualityController.this.storeAdJson(adKey, AdQualityController.this.getJsonMap().get(adKey));
            sdkCore.getHandler().post(new AdQualityController$5(adUnit));

            getAds().remove(adUnit);
        }
    }

    /**
     * A null minimum version counts as supported. Otherwise the ad unit is supported unless
     * compareVersions puts the embedded version below the minimum.
     */
    public static boolean isSupported(AdAdapterContract adUnit) {
        String version = adUnit.getMinVersion();

        if (version == null)
            return true;

        if (DeviceInfo.compareVersions(getCipherString(new int[]{},
                (ViewConfiguration.getScrollBarSize() >> 8) + 5).intern(), version) < 0)
            return false;

        return true;
    }

    /**
     * Forwards the event to every ad unit in a snapshot of the list.
     */
    public final void notifyAds(String appName, List<Object> data) {
        for (AdAdapterContract adUnit : getAdsCopy()) {
            adUnit.onEvent(appName, data);
        }
    }

    /**
     * The STARTED status is posted before the start task, so the two are queued in that order on
     * the main thread.
     */
    public final void startAd(AdAdapterContract adUnit, String appKey) {
        String appName = adUnit.getName();
        MainThread.post(new TaskManager$4(eventSink, appName, SdkStatus.State.STARTED));
        MainThread.post(new AdQualityController$14(this, adUnit, appName, appKey));
    }

    /**
     * Posts a STOPPED status for the name, then sets a true flag under a decoded key in the given
     * JSON. A null JSON gets only the status, and a failing put is ignored.
     */
    public final void storeAdJson(String appName, JSONObject json) {
        MainThread.post(new TaskManager$4(eventSink, appName, SdkStatus.State.STOPPED));

        if (json != null) {
            try {
                json.put(getCipherString(new int[]{}, 3 - TextUtils.getOffsetAfter("", 0)).intern(), true);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * For each connector with a request, the adapter's version is stored under the key if there is
     * an adapter, a LOADING status is posted and the content is fetched. The response callback and
     * a fallback posted 2000 ms later both try to load a view, the fallback using whatever fetch
     * returned right away. All connectors share the key, so the version JSON keeps the last
     * adapter's version.
     */
    public final void processConnectors(final Context context, final String name, final String key, final List<ProbeProvider> connectors) {
        for (final ProbeProvider connector : connectors) {
            final Downloader.Request connectorRequest = connector.getRequest();

            if (connectorRequest != null) {
                // The adapter may be null; it is passed on unchanged to both load paths.
                final AdapterBase adapterLoader = connector.createAdapter(sdkCore);
                if (adapterLoader != null) {
                    final String version = adapterLoader.getVersion();
                    getJsonMap().put(key, buildNameJson(version));
                }
                MainThread.post(new TaskManager$4(eventSink, key, SdkStatus.State.LOADING));
                String content = sdkCore.fetch(connectorRequest, new ResponseCallback() {
                    @Override
                    public final void onResponse(String response) {
                        ComponentLoader connectorView = createAd(AdQualityController.this, context, response, adapterLoader);
                        startAdLoad(AdQualityController.this, context, name, key, connector, connectorView, false, adapterLoader);
                    }
                });

                MainThread.postDelayed(new AdQualityController$2(this, context, content, adapterLoader, name, key, connector), 2000L);
            }
        }
    }

    /**
     * Logs, then posts the init task that walks the connector registry.
     */
    public final void initAndRun(final Context context, final Runnable callback) {
        Logger.info(getString("", true, new int[]{}).intern(), getString("", false, new int[]{}).intern());
        MainThread.post(new AdQualityController$9(this, context, callback));
    }

    public final void loadConnectors(Context context, String name, String key, List<ProbeProvider> connectors) {
        MainThread.execute(new AdQualityController$11(this, key, context, name, connectors));
    }

    /**
     * The key goes into the task's name and name into its tag. connectorCached is true only on the
     * delayed fallback path.
     */
    public static void startAdLoad(AdQualityController controller, Context context, String name, String key, ProbeProvider connector, ComponentLoader connectorView, boolean connectorCached, AdapterBase loader) {
        MainThread.execute(new AdQualityController$1(controller, connectorView, connector, key, connectorCached, name, loader, context));
    }

    public final void setAdListener(ISAdQualityAdListener adListener) {
        sdkCore.getSettings().addListener(adListener);
    }

    /**
     * Every call schedules a timeout check. The first call starts init, and each later call posts
     * its callback to the main thread instead.
     */
    public final synchronized void initSdk(Context context, Runnable callback) {
        MainThread.postDelayed(new AdQualityController$8(this), AdCoordinator.getInstance().getInitTimeout());

        if (!initStarted) {
            initAndRun(context, callback);
            initStarted = true;
        } else {
            MainThread.post(new AdQualityController$10(callback));
        }
    }

    // Decodes an embedded string from the shared character table.
    public static String getString(String str, boolean reverse, int[] params) {
        // params holds start, length, shift and rotation in that order.
        try {
            byte[] bytes = str.getBytes("");
            String result;
            synchronized (MaskCipher.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = sDecodeChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                // Each char becomes twice its source, plus the bit from bytes, minus the previous
                // output: source 3, 5 with bits 1, 0 gives 7, then 10 − 7 = 3.
                if (bytes != null) {
                    char[] decoded = new char[length];
                    MaskCipher.position = 0;
                    char previous = '\0';
                    while (true) {
                        int index = MaskCipher.position;
                        if (index >= length) {
                            break;
                        }
                        if (bytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        MaskCipher.position = index;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes
                // cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // reverse flips the order; afterwards each char is lowered by shift when shift is
                // positive.
                if (reverse) {
                    char[] reversed = new char[length];
                    MaskCipher.position = 0;
                    while (true) {
                        int index = MaskCipher.position;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        MaskCipher.position = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    MaskCipher.position = 0;
                    while (true) {
                        int index = MaskCipher.position;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        MaskCipher.position = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Throws any Throwable unchecked: the cast to T is erased, so checked exceptions escape
     * without a throws clause. The return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable object) throws T {
        //noinspection unchecked
        throw (T) object;
    }

    // Decodes an embedded string stored as 32-bit blocks.
    public static String getCipherString(int[] str, int count) {
        synchronized (CipherUtil.lock) {
            char[] buffer = new char[4];
            char[] chars = new char[str.length << 1];
            // Same block decode as in AdQualityController$9$2, but keyed by a clone of sDecodeKeys
            // so rotateKeys never works on the shared table.
            int[] keys = (int[]) sDecodeKeys.clone();
            CipherUtil.position = 0;
            while (true) {
                int index = CipherUtil.position;
                if (index >= str.length) {
                    return new String(chars, 0, count);
                }
                buffer[0] = (char) (str[index] >> 16);
                buffer[1] = (char) str[index];
                index++;
                buffer[2] = (char) (str[index] >> 16);
                buffer[3] = (char) str[index];
                CipherUtil.left = (buffer[0] << 16) + buffer[1];
                CipherUtil.right = (buffer[2] << 16) + buffer[3];
                CipherUtil.rotateKeys(keys);
                for (int i = 0; i < 16; i++) {
                    CipherUtil.right = CipherUtil.round(CipherUtil.left ^= keys[i]) ^ CipherUtil.right;
                    int dv = CipherUtil.left;
                    CipherUtil.left = CipherUtil.right;
                    CipherUtil.right = dv;
                }
                int dv = CipherUtil.left;
                CipherUtil.left = CipherUtil.right;
                CipherUtil.right = dv;
                CipherUtil.right = dv ^ keys[16];
                CipherUtil.left ^= keys[17];
                int left = CipherUtil.left;
                buffer[0] = (char) (left >>> 16);
                buffer[1] = (char) left;
                int right = CipherUtil.right;
                buffer[2] = (char) (right >>> 16);
                buffer[3] = (char) right;
                CipherUtil.rotateKeys(keys);
                int position = CipherUtil.position;
                int offset = position << 1;
                chars[offset] = buffer[0];
                chars[offset + 1] = buffer[1];
                chars[offset + 2] = buffer[2];
                chars[offset + 3] = buffer[3];
                CipherUtil.position = position + 2;
            }
        }
    }

    /**
     * True only when a handler exists for the name and it matches this controller's app key.
     */
    public final boolean hasMatchingHandler(String appName) {
        return handlers.containsKey(appName) && handlers.get(appName).matches(appKey);
    }

    /**
     * Copies the string map into one object nested under a decoded key; a JSONException is logged
     * and the object returned as built so far.
     */
    public final JSONObject toJsonStrings() {
        JSONObject dataJson = new JSONObject();
        try {

            JSONObject names = new JSONObject();
            for (String appKey : new HashSet<>(getStringMap().keySet())) {
                names.put(appKey, getStringMap().get(appKey));
            }

            dataJson.put(getString("", true, new int[]{}).intern(), names);
        } catch (JSONException e) {
            Logger.error(getString("", false, new int[]{}).intern(), getString("", true, new int[]{}).intern(), e);
        }
        return dataJson;
    }
}
