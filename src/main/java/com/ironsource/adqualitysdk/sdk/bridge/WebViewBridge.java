/*
 * Links one or more WebViews to the tracking layer it extends. attach creates or reuses a monitor
 * per view, registers a fresh BridgeListener on it and a layout listener on the view, then
 * refreshes tracking; release undoes all registrations. Incoming messages are tagged with whether
 * the view is attached to a window before going to the superclass, and state messages lose their
 * request id. The first attached monitor is kept as the default source for webView() and
 * currentSession(). Subclasses supply createTarget, which turns a view into the payload type
 * passed along with every message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge between WebView and SDK events.
 */
public abstract class WebViewBridge<T> extends BaseTracker implements View.OnLayoutChangeListener
{
    public static char[] charTable = {};
    /**
     * Holds one listener per attached view, in attach order; release removes all of them from
     * every monitor.
     */
    public List<WebViewEventListener> listeners = new ArrayList<>();
    /**
     * Because keys are weak, a WebView that is no longer reachable elsewhere drops out of the map
     * along with its monitor.
     */
    public Map<WebView, WebViewMonitor> observers = new WeakHashMap<>();
    public WebViewTracker2 tracker;
    /**
     * The monitor of the first view attached since creation or the last release; later attaches do
     * not replace it.
     */
    public WebViewMonitor webViewObserver;
    /**
     * Read by BridgeListener.onResourceRequest; null or empty lets every URL through.
     */
    public List<String> allowedPrefixes;
    public String bridgeName;
    public boolean autoAttach;
    public boolean sharedWebViews;
    public boolean logEnabled;

    /**
     * Initialize the bridge to WebView.
     */
    public final void init(final String domain,
                           final List<String> alloWebViewEventPrefixes,
                           final boolean shouldShareWebViews,
                           final boolean isLogEnabled,
                           final boolean autoAttach)
    {
        // attach reads logEnabled and onResourceRequest reads autoAttach and allowedPrefixes, so
        // these settings only affect calls made after init.
        sharedWebViews = shouldShareWebViews;
        logEnabled = isLogEnabled;
        tracker = new WebViewTracker2(domain);
        this.autoAttach = autoAttach;
        allowedPrefixes = alloWebViewEventPrefixes;
    }

    public final void refreshView(final WebView webView)
    {
        // The view is looked up in observers, so it must already be registered by attach before
        // this is called.
        final WebViewMonitor observer = observers.get(webView);


        // Tracking runs only when views are shared and the monitor reports ready; otherwise this
        // call does nothing.
        if (sharedWebViews) {
            if (observer.isReady()) {
                tracker.track(webView);
            }
        }
    }

    /**
     * Set the name returned by {@link #nameOf(Object)}.
     */
    public final void setBridgeName(final String name)
    {
        bridgeName = name;
    }

    @Override
    public final void handleStateMessage(final JSONObject params, final Object target, final Object payload)
    {
        final WebView webView = (WebView) target;
        // The request id is removed before the superclass sees the state message, mirroring what
        // BridgeListener does for its dispatch action.
        params.remove(StringDecoder2.REQUEST_ID);
        super.handleStateMessage(params, webView, (T) payload);
    }

    @Override
    public final String nameOf(final Object target)
    {
        // Every target gets the same name, the one set by setBridgeName, or null if it was never
        // set.
        return bridgeName;
    }

    @Override
    public final void handleMessage(final JSONObject params, final Object target, final Object payload)
    {
        // Routes generic messages through handleWebViewMessage so that they also get the attached
        // flag.
        handleWebViewMessage(params, (WebView) target, (T) payload);
    }

    public final void handleWebViewMessage(final JSONObject params, final WebView webView, final T payload)
    {
        // The flag is added before super.handleMessage, so the superclass always sees the view's
        // current attachment state.
        putAttachedState(params, webView);
        super.handleMessage(params, webView, payload);
    }

    /**
     * Remove all listeners from the attached view.
     */
    public final void release()
    {
        // Every listener is removed from every monitor, not only the listener created for that
        // monitor's view.
        for (WebView webView : observers.keySet()) {
            webView.removeOnLayoutChangeListener(this);
            WebViewMonitor observer = observers.get(webView);

            for (WebViewEventListener listener : listeners) {
                observer.removeListener(listener);
            }
        }
        listeners.clear();

        // With the map and default monitor cleared, the same views can be attached again later.
        webViewObserver = null;
        observers.clear();
    }

    /**
     * Attach the bridge to a view to observing events.
     */
    public final void attach(final WebView view)
    {
        if (view == null) {
            return;
        }

        // A view already in the map is ignored, so repeated attach calls never add duplicate
        // listeners.
        if (!observers.containsKey(view)) {
            final WebViewMonitor observer = WebViewMonitor.getOrCreate(view,
                    decode(null, Gravity.getAbsoluteGravity(0, 0) + 127, null, "").intern(),
                    logEnabled);

            if (webViewObserver == null) {
                webViewObserver = observer;
            }

            // The view has to be in the map before refreshView below, because refreshView looks
            // its monitor up there.
            observers.put(view, observer);
            final BridgeListener listener = new BridgeListener(this);
            listeners.add(listener);
            observer.addListener(listener);
            refreshView(view);
            view.addOnLayoutChangeListener(this);
        }
    }

    /**
     * A null list is ignored; null entries are skipped by attach.
     */
    public final void attachAll(final List<WebView> webViews)
    {
        if (webViews != null) {
            for (WebView webView : webViews) {
                attach(webView);
            }
        }
    }

    public final WebView webView()
    {
        // Returns the view of the first attached monitor, or null before any attach or after
        // release.
        if (webViewObserver != null) {
            return webViewObserver.getWebView();
        }
        return null;
    }

    public final BridgeSession currentSession()
    {
        if (webViewObserver != null) {
            return webViewObserver.getHolder();
        }
        return null;
    }

    @Override
    public void onLayoutChange(final View v,
                               final int left,
                               final int top,
                               final int right,
                               final int bottom,
                               final int oldLeft,
                               final int oldTop,
                               final int oldRight,
                               final int oldBottom)
    {
        // Only views this bridge has attached are refreshed. Any Throwable is caught and logged so
        // that it never propagates into the view's layout pass.
        try {
            if (v instanceof WebView) {
                WebView view = (WebView) v;

                if (observers.containsKey(view)) {
                    refreshView(view);
                }
            }
        } catch (Throwable e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            LogReporter.logSafely(
                    decode(null, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128, null,
                            "").intern(),
                    decode(null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null, "").intern(),
                    e, false);
        }
    }

    /**
     * Called once per incoming message or event to build the payload for the given view.
     */
    public abstract T createTarget(final WebView webView);

    public static void putAttachedState(final JSONObject message, final WebView view)
    {
        if (view != null) {
            try {
                // The flag is true when the view currently has a window token, which happens only
                // while it is attached to a window.
                message.put(StringDecoder2.ATTACHED,
                        view.getWindowToken() != null);
            } catch (JSONException e) {
            }

        }
    }

    /**
     * The message must start with a decoded prefix. Its first character is removed, the rest is
     * URL-decoded and parsed as JSON. A missing prefix, empty text or any parse failure yields a
     * new empty JSONObject, so callers never get null.
     */
    public static JSONObject parseMessage(final String message)
    {
        try {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            if (message.startsWith(decode(null,
                    128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), null,
                    "").intern())) {
                String parsed = URLDecoder.decode(message.substring(1),
                        decode(null, View.resolveSize(0, 0) + 127, null, "").intern());
                if (!TextUtils.isEmpty(parsed)) {
                    return new JSONObject(parsed);
                }
            }
        } catch (Exception e) {
            Logger3.logErrorQuiet(
                    decode(null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), null, "").intern(),
                    decode(null, 127 - KeyEvent.normalizeMetaState(0), null, "").intern(), e);
        }

        return new JSONObject();
    }

    // Decodes a string constant by reading the character table in reverse byte order.
    public static String decode(final int[] unused, final int offset, final String unusedText, final String encoded)
    {
        try {
            // Any exception here, including from getBytes, is rethrown unchanged through
            // rethrowUnchecked, even when it is a checked exception.
            byte[] bytes = encoded.getBytes("");
            String result;
            synchronized (CharDecodeState.lock) {
                char[] table = charTable;
                char[] chars = new char[CharDecodeState.length = bytes.length];
                CharDecodeState.index = 0;
                while (CharDecodeState.index < CharDecodeState.length) {
                    int index = CharDecodeState.index;
                    // Bytes are read from the end: for bytes {2, 5} and offset 127, character 0 is
                    // table[132] - 268 and character 1 is table[129] - 268.
                    chars[index] = (char) (table[bytes[CharDecodeState.length - 1 - index] + offset] - 268);
                    CharDecodeState.index = index + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static <E extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws E
    {
        // The unchecked generic cast is erased at run time, so the original throwable is thrown as
        // is without being declared or wrapped.
        throw (E) thrown;
    }
}
