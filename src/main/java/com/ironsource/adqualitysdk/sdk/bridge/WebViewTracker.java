/*
 * Finds web views inside a configured container view class, attaches a bridge state to each one,
 * and receives that bridge's events through its onSuccess-style callbacks. The constructor parses
 * the JSON config and registers a LayoutHook with ViewTracker, which puts the shared layout
 * listener on views. Each layout change calls trackView, which checks the current activity and the
 * listed activity classes, then posts a background scan. The scan fills pendingViews and calls
 * trackViews. Without useCache, trackViews walks each container for WebViews and sets up a
 * DirectRootFinder for each new one; with useCache, it reports the container itself. Weak maps
 * record which views are already handled, so entries go away once views are garbage-collected.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewTracker extends BaseTracker {

    /**
     * Bridge state for each web view, added in trackViews; weak keys let a discarded WebView drop
     * its entry.
     */
    public Map<WebView, WebViewBridge> webViewStates = new WeakHashMap<>();
    /**
     * Marks a view as already handled; trackViews checks it so each web view gets one bridge, and,
     * in cache mode, so a container is reported once unless checkParent is set.
     */
    public Map<View, WebViewTracker> trackedViews = new WeakHashMap<>();
    /**
     * Views that currently carry layoutListener; the attach hook adds and removes entries.
     */
    public Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();

    public TrackerConfig config = new TrackerConfig();
    /**
     * Loaded from containerName on the first trackView call and reused after that.
     */
    public Class targetClass;
    /**
     * One listener instance is shared by every hooked view, so removing it from a view needs this
     * same reference.
     */
    public View.OnLayoutChangeListener layoutListener;
    /**
     * Optional; when null, every collected view is accepted.
     */
    public ViewFilter viewFilter;

    public LayoutHook attachHook;

    /**
     * Scratch list refilled by each background scan; the scan task passes trackViews a copy, never
     * this list.
     */
    public List<View> pendingViews = new ArrayList<>();

    /**
     * configure runs first because trackView reads config. The hook is registered last, after
     * layoutListener exists, because attach passes that listener to each view.
     */
    public WebViewTracker(final JSONObject data, ViewFilter viewFilter) {
        configure(data, viewFilter);

        layoutListener = new WebViewTracker$4(this);

        attachHook = new WebViewTracker$2(this);
        ViewTracker.getInstance().addListener(attachHook);
    }

    /**
     * Settings read from the tracker's JSON object. A missing key gives an empty string for
     * optString and false for optBoolean, except ignoreNulls and sendEvents, which default to
     * true. The three lists keep their empty defaults unless the JSON array converts to a non-null
     * list.
     */
    public static final class TrackerConfig {
        public static char[] sKeyChars = {};
        public static int[] sKeyInts = {};
        /**
         * When true, trackViews runs on the main thread after a scan; when false, it runs on the
         * scanning thread.
         */
        public boolean sendEvents;
        public boolean recurse;
        /**
         * In cache mode, lets a container that is already tracked be reported again on every scan.
         */
        public boolean checkParent;
        /**
         * Fully qualified class name, loaded with Class.forName, that gives the view type to scan
         * for.
         */
        public String containerName;
        public List<Integer> numbers = new ArrayList<>();
        /**
         * Views whose activity class name is listed here are not scanned.
         */
        public List<String> activityClassNames = new ArrayList<>();
        public List<String> viewClassNames = new ArrayList<>();
        /**
         * Only web views whose runtime class name starts with this prefix get a bridge.
         */
        public String webViewPrefix;
        public String jsName;
        public boolean enableScan;
        /**
         * Switches trackViews from setting up a bridge per web view to reporting each container
         * view directly.
         */
        public boolean useCache;
        /**
         * Split on a separator into the list passed to the bridge's init; an empty value passes
         * null.
         */
        public String extraKey;
        public boolean flagDeep;
        public boolean ignoreNulls;

        public TrackerConfig() {}

        public TrackerConfig(final JSONObject data) {
            containerName = data.optString(decode("", new int[]{}, false).intern());
            webViewPrefix = data.optString(
                    decode("", new int[]{}, true).intern()
            );
            jsName = data.optString(decodeChars(
                    new int[]{},
                    10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)
            ).intern());
            enableScan = data.optBoolean(decode("", new int[]{}, false).intern());
            data.optBoolean(decode("", new int[]{}, false).intern());
            extraKey = data.optString(decode("", new int[]{}, true).intern());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            useCache = data.optBoolean(
                    decodeChars(new int[]{}, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9).intern()
            );
            float maxVolume = AudioTrack.getMaxVolume();
            checkParent = data.optBoolean(
                    decodeChars(new int[]{}, 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern()
            );
            recurse = data.optBoolean(
                    decodeChars(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9).intern()
            );
            ignoreNulls = data.optBoolean(decode("", new int[]{}, false).intern(), true);
            flagDeep = data.optBoolean(decode("", new int[]{}, true).intern());
            sendEvents = data.optBoolean(
                    decode("", new int[]{}, true).intern(),
                    true
            );
            List<Integer> list = JsonUtils.toObjectList(data.optJSONArray(decodeChars(new int[]{}, 7 - Color.argb(0, 0, 0, 0)).intern()));

            // A null result keeps the empty default list, so numbers, activityClassNames and
            // viewClassNames are never null.
            if (null != list) {
                numbers = list;
            }

            List<String> list1 = JsonUtils.toStringList(data.optJSONArray(decode("", new int[]{}, true).intern()));
            if (list1 != null) {
                activityClassNames = list1;
            }

            final List<String> list2 = JsonUtils.toStringList(
                    data.optJSONArray(decodeChars(new int[]{}, KeyEvent.normalizeMetaState(0) + 13).intern())
            );
            if (list2 != null) {
                viewClassNames = list2;
            }
        }

        /**
         * Static accessors for the tracker's helper classes; each returns the field itself, so a
         * returned list is the live config list.
         */
        public static String getExtraKey(TrackerConfig trackerConfig) {
            return trackerConfig.extraKey;
        }

        public static boolean isUseCache(TrackerConfig trackerConfig) {
            return trackerConfig.useCache;
        }

        public static List getNumbers(TrackerConfig trackerConfig) {
            return trackerConfig.numbers;
        }

        public static List getActivityClassNames(TrackerConfig trackerConfig) {
            return trackerConfig.activityClassNames;
        }

        public static boolean isRecurse(TrackerConfig trackerConfig) {
            return trackerConfig.recurse;
        }

        public static String getContainerName(TrackerConfig trackerConfig) {
            return trackerConfig.containerName;
        }

        public static List getViewClassNames(TrackerConfig trackerConfig) {
            return trackerConfig.viewClassNames;
        }

        // Decodes pairs of ints as 64-bit blocks with a 16-round Feistel cipher.
        public static String decodeChars(int[] data, int length) {
            // CipherState keeps the two halves and the index in shared static fields, so the lock
            // serializes callers.
            synchronized (CipherState.lock) {
                char[] block = new char[4];
                // Output has two chars per input int and is then cut to length; data must hold an
                // even number of ints, because each pass reads two.
                char[] out = new char[data.length << 1];
                // Works on a clone, so whatever permuteKeys does to the array stays local to this
                // call.
                int[] keys = (int[]) sKeyInts.clone();
                CipherState.index = 0;
                while (true) {
                    int index = CipherState.index;
                    if (index >= data.length) {
                        return new String(out, 0, length);
                    }
                    // Each int splits into its high and low 16 bits, so two ints form the four
                    // chars of one block.
                    block[0] = (char) (data[index] >> 16);
                    block[1] = (char) data[index];
                    index++;
                    block[2] = (char) (data[index] >> 16);
                    block[3] = (char) data[index];
                    CipherState.left = (block[0] << 16) + block[1];
                    CipherState.right = (block[2] << 16) + block[3];
                    CipherState.permuteKeys(keys);
                    // Each round XORs the left half with that round's key, mixes the result
                    // through roundFunction into the right half, then swaps the halves.
                    for (int round = 0; round < 16; round++) {
                        CipherState.right = CipherState.roundFunction(CipherState.left ^= keys[round])
                                ^ CipherState.right;
                        int left = CipherState.left;
                        CipherState.left = CipherState.right;
                        CipherState.right = left;
                    }
                    // Undoes the last swap, then XORs the halves with keys[16] and keys[17].
                    int left = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = left;
                    CipherState.right = left ^ keys[16];
                    CipherState.left ^= keys[17];
                    int leftOut = CipherState.left;
                    block[0] = (char) (leftOut >>> 16);
                    block[1] = (char) leftOut;
                    int rightOut = CipherState.right;
                    block[2] = (char) (rightOut >>> 16);
                    block[3] = (char) rightOut;
                    CipherState.permuteKeys(keys);
                    // Each block writes four chars starting at twice its first int's index; for
                    // example, the block from ints 2 and 3 fills out[4] through out[7].
                    int position = CipherState.index;
                    int outIndex = position << 1;
                    out[outIndex] = block[0];
                    out[outIndex + 1] = block[1];
                    out[outIndex + 2] = block[2];
                    out[outIndex + 3] = block[3];
                    CipherState.index = position + 2;
                }
            }
        }

        /**
         * Runs the same four-step transform as WebViewTracker$4.decode over this class's own
         * sKeyChars, and rethrows any failure unchecked through sneakyThrow.
         */
        public static String decode(String buffer, int[] keys, boolean reverse) {
            try {
                byte[] bytes = buffer.getBytes("");
                String result;
                synchronized (DecodeState.lock) {
                    int sourceOffset = keys[0];
                    int sourceLength = keys[1];
                    int deltaKey = keys[2];
                    int localeKey = keys[3];
                    char[] source = new char[sourceLength];
                    System.arraycopy(sKeyChars, sourceOffset, source, 0, sourceLength);
                    if (bytes != null) {
                        char last = 0;
                        DecodeState.index = 0;

                        char[] last2;
                        for (last2 = new char[sourceLength]; DecodeState.index < sourceLength; ++DecodeState.index) {
                            if (bytes[DecodeState.index] == 1) {
                                last2[DecodeState.index] = (char) ((source[DecodeState.index] << 1) + 1 - last);
                            } else {
                                last2[DecodeState.index] = (char) ((source[DecodeState.index] << 1) - last);
                            }

                            last = last2[DecodeState.index];
                        }
                        source = last2;
                    }

                    if (localeKey > 0) {
                        char[] tail = new char[sourceLength];
                        System.arraycopy(source, 0, tail, 0, sourceLength);
                        System.arraycopy(tail, 0, source, sourceLength - localeKey, localeKey);
                        System.arraycopy(tail, localeKey, source, 0, sourceLength - localeKey);
                    }

                    if (reverse) {
                        char[] reversed = new char[sourceLength];
                        DecodeState.index = 0;

                        while (DecodeState.index < sourceLength) {
                            reversed[DecodeState.index] = source[sourceLength - DecodeState.index - 1];
                            ++DecodeState.index;
                        }

                        source = reversed;
                    }

                    if (deltaKey > 0) {
                        for (DecodeState.index = 0; DecodeState.index < sourceLength; ++DecodeState.index) {
                            source[DecodeState.index] = (char) (source[DecodeState.index] - keys[2]);
                        }
                    }

                    result = new String(source);
                }
                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Replaces the whole config. targetClass is not reset, so a new containerName has effect only
     * while targetClass is still null.
     */
    public final void configure(JSONObject data, ViewFilter viewFilter) {
        config = new TrackerConfig(data);
        this.viewFilter = viewFilter;
    }

    @Override
    public final String getLabel(Object labelData) {
        getEmptyLabel();
        return null;
    }

    public final void trackView(View view) {
        try {
            // The class loads on the first call; a ClassNotFoundException lands in the catch below
            // and is logged with the container name.
            if (targetClass == null) {
                targetClass = Class.forName(TrackerConfig.getContainerName(config));
            }
            // Without a current activity nothing is scanned; the scan gets this current activity,
            // not the view's own.
            Activity currentActivity = ActivityMonitorRegistry.getInstance().getCurrentActivity();
            if (currentActivity == null) {
                return;
            }
            // An empty list turns the activity check off.
            if (!TrackerConfig.getActivityClassNames(config).isEmpty()) {
                Activity viewActivity = ViewUtils.findActivity(view);
                // views that belong to one of the listed activities are skipped
                if (viewActivity != null
                        && TrackerConfig.getActivityClassNames(config).contains(viewActivity.getClass().getName())) {
                    return;
                }
            }
            // The scan is posted to a background thread rather than run inside the layout
            // callback.
            ThreadUtils.postToBackground(new WebViewTracker$3(this, currentActivity, view));
        } catch (Throwable e) {
            // Failures are logged as a warning with the container name and the exception message,
            // and are not rethrown.
            Logger3.logWarningQuiet(
                    decode("", new int[]{}, false).intern(),
                    decode("", new int[]{}, false).intern() + TrackerConfig.getContainerName(config) + decode("", new int[]{}, true).intern() + e.getLocalizedMessage())
            ;
        }
    }

    /**
     * For each container the view filter accepts: without useCache, every WebView in or under it
     * whose class name starts with webViewPrefix and that is not yet in trackedViews gets a
     * DirectRootFinder bridge. With useCache, the container itself is reported through onSuccess
     * once, or on every call when checkParent is set.
     */
    public static void trackViews(WebViewTracker tracker, List<View> hierarchy) {
        // A null tracker fails here at once with NullPointerException.
        Objects.requireNonNull(tracker);
        for (int i = 0; i < hierarchy.size(); i++) {
            View hierarchyView = (View) hierarchy.get(i);
            TrackerConfig thisConfig = tracker.config;
            boolean accept = true;
            if (tracker.viewFilter != null) {
                accept = tracker.viewFilter.accepts(
                        hierarchyView
                );
            }
            if (accept) {
                final View finalHierarchyView = hierarchyView;
                if (!TrackerConfig.isUseCache(thisConfig)) {
                    List childWebViews = new ArrayList();
                    ViewUtils.collectViews(
                            hierarchyView,
                            android.webkit.WebView.class,
                            false,
                            TrackerConfig.isRecurse(thisConfig),
                            TrackerConfig.getNumbers(thisConfig),
                            TrackerConfig.getViewClassNames(thisConfig),
                            childWebViews
                    );
                    // A container that is itself a WebView is checked the same way as the ones
                    // found beneath it.
                    if ((hierarchyView instanceof WebView)) {
                        childWebViews.add((WebView) hierarchyView);
                    }
                    for (Iterator it = childWebViews.iterator(); it.hasNext(); ) {
                        WebView webView = (WebView) it.next();
                        // trackedViews keeps later layout passes from attaching a second bridge to
                        // the same web view.
                        if (tracker.trackedViews.get(webView) == null) {
                            String javaClassName = webView.getClass().getName();

                            if (javaClassName.startsWith(thisConfig.webViewPrefix)) {
                                // Setup order is init with config values, then set the listener
                                // that routes events back to this tracker, then attach to the web
                                // view. The bridge is then named after the view's hash code in
                                // hex; for example, hash 255 gives ff.
                                DirectRootFinder state = new DirectRootFinder();
                                tracker.webViewStates.put(webView, state);
                                String jsName = thisConfig.jsName;
                                List<String> extraKeys = TextUtils.isEmpty(TrackerConfig.getExtraKey(thisConfig)) ? null : Arrays.asList(
                                        TrackerConfig.getExtraKey(thisConfig).split(decode("", new int[]{}, false).intern())
                                );
                                boolean a = thisConfig.ignoreNulls;
                                boolean b = thisConfig.flagDeep;
                                boolean c = thisConfig.enableScan;
                                state.init(jsName, extraKeys, a, b, c);
                                WebViewTracker$5 listener = new WebViewTracker$5(tracker);
                                state.setListener(listener);
                                state.attach(webView);
                                state.setBridgeName(Integer.toHexString(webView.hashCode()));

                                // The view is marked only after setup, so an exception before this
                                // point leaves it unmarked and a later scan tries it again.
                                tracker.trackedViews.put(webView, tracker);
                            }
                        }
                    }
                } else if (tracker.trackedViews.get(hierarchyView) == null) {
                    tracker.trackedViews.put(hierarchyView, tracker);
                    JSONObject result = new JSONObject();
                    tracker.onSuccess(result, finalHierarchyView, null);
                } else if (thisConfig.checkParent) {
                    JSONObject result = new JSONObject();
                    tracker.onSuccess(result, finalHierarchyView, null);
                }
            }
        }
    }

    /**
     * Static accessors for the helper classes. They return the live objects, not copies, so
     * callers such as the scan task and the attach hook change the pending list and listener map
     * in place.
     */
    public static Class getTargetClass(WebViewTracker tracker) {
        return tracker.targetClass;
    }

    public static String getEmptyLabel() {
        return null;
    }

    public static Map getLayoutListeners(WebViewTracker tracker) {
        return tracker.layoutListeners;
    }

    public static List getPendingViews(WebViewTracker tracker) {
        return tracker.pendingViews;
    }

    public static TrackerConfig getConfig(WebViewTracker tracker) {
        return tracker.config;
    }

    public static View.OnLayoutChangeListener getLayoutListener(WebViewTracker tracker) {
        return tracker.layoutListener;
    }

    /**
     * Character table that decode copies its slice from, with keys[0] as the offset and keys[1] as
     * the length.
     */
    public static char[] sKeyChars = {};

    /**
     * Steps run in a fixed order: chaining by flag bytes, left rotation by keys[3], optional
     * reverse, then subtraction of keys[2]. For example, abcde with rotation 2 and reverse set
     * gives cdeab and then baedc.
     */
    public static String decode(String buffer, int[] keys, boolean reverse) {
        try {
            byte[] bytes = buffer.getBytes("");
            String result;
            synchronized (DecodeState.lock) {
                int sourceOffset = keys[0];
                int sourceLength = keys[1];
                int deltaKey = keys[2];
                int localeKey = keys[3];
                char[] source = new char[sourceLength];
                System.arraycopy(sKeyChars, sourceOffset, source, 0, sourceLength);
                // Chaining runs only when bytes is non-null, and it reads one byte for each char
                // up to sourceLength.
                if (bytes != null) {
                    char last = 0;
                    DecodeState.index = 0;

                    char[] last2;
                    for (last2 = new char[sourceLength]; DecodeState.index < sourceLength; ++DecodeState.index) {
                        if (bytes[DecodeState.index] == 1) {
                            last2[DecodeState.index] = (char) ((source[DecodeState.index] << 1) + 1 - last);
                        } else {
                            last2[DecodeState.index] = (char) ((source[DecodeState.index] << 1) - last);
                        }

                        last = last2[DecodeState.index];
                    }
                    source = last2;
                }

                if (localeKey > 0) {
                    char[] tail = new char[sourceLength];
                    System.arraycopy(source, 0, tail, 0, sourceLength);
                    System.arraycopy(tail, 0, source, sourceLength - localeKey, localeKey);
                    System.arraycopy(tail, localeKey, source, 0, sourceLength - localeKey);
                }

                if (reverse) {
                    char[] reversed = new char[sourceLength];
                    DecodeState.index = 0;

                    while (DecodeState.index < sourceLength) {
                        reversed[DecodeState.index] = source[sourceLength - DecodeState.index - 1];
                        ++DecodeState.index;
                    }

                    source = reversed;
                }

                if (deltaKey > 0) {
                    for (DecodeState.index = 0; DecodeState.index < sourceLength; ++DecodeState.index) {
                        source[DecodeState.index] = (char) (source[DecodeState.index] - keys[2]);
                    }
                }

                result = new String(source);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Lets checked exceptions such as UnsupportedEncodingException leave decode without a throws
     * clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
