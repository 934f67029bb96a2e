/*
 * Turns web view callbacks into EventBridge events. Each on-callback casts its untyped arguments
 * to WebView and View, then calls the matching dispatch method, which decodes an event name and
 * passes it to invokeWebEvent. invokeWebEvent prepends a second decoded string and packs json, web
 * view, extra argument and view into a four-element list. It then calls EventBridge.invokeEvent
 * with the immediate field as the first flag. The static counters only choose between branches and
 * carry no event data.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

public final class EventBridge$9 extends WebViewListener {

    /**
     * An add-then-modulo-128 counter pair; the parity of each sum picks between branches, and both
     * counters are shared by every instance.
     */
    public static int flowCounter;

    public static int flowMirror = 1;

    public EventBridge bridge;

    /**
     * Set at construction and passed as invokeEvent's first flag for every event this listener
     * sends.
     */
    public boolean immediate;

    public EventBridge$9(EventBridge bridge, boolean immediate) {
        this.bridge = bridge;
        this.immediate = immediate;
    }

    @Override
    public final void onLoaded(JSONObject json, Object webView, Object args) {
        int step = flowCounter + 91;
        flowMirror = step % 128;
        int parity = step % 2;
        // The casts throw ClassCastException if the caller passes objects of other types; the
        // plain variants carry no extra argument.
        dispatchLoaded(json, (WebView) webView, (View) args);
        int afterStep = flowCounter + 93;
        flowMirror = afterStep % 128;
        if ((afterStep % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onShown(JSONObject json, Object webView, Object args) {
        int step = flowMirror + 103;
        flowCounter = step % 128;
        int parity = step % 2;
        dispatchShown(json, (WebView) webView, (View) args);
        int afterStep = flowMirror + 123;
        flowCounter = afterStep % 128;
        if ((afterStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 89 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onHidden(JSONObject json, Object webView, Object args) {
        int step = flowCounter + 77;
        flowMirror = step % 128;
        int parity = step % 2;
        dispatchHidden(json, (WebView) webView, (View) args);
        int afterStep = flowMirror + 75;
        flowCounter = afterStep % 128;
        if ((afterStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 24 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onRemoved(JSONObject json, Object webView, Object args) {
        int step = flowCounter + 83;
        flowMirror = step % 128;
        int parity = step % 2 == 0 ? 1 : 0;
        dispatchRemoved(json, (WebView) webView, (View) args);
        if (parity == 1) {
            try {
                int trap = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onClicked(JSONObject json, Object webView, Object args) {
        int step = flowMirror + 93;
        flowCounter = step % 128;
        int parity = step % 2;
        dispatchClicked(json, (WebView) webView, (View) args);
        int afterStep = flowMirror + 7;
        flowCounter = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    @Override
    public final void onLoadedWithExtra(JSONObject json, Object webView, Object args, Object view) {
        int step = flowMirror + 9;
        flowCounter = step % 128;
        int parity = step % 2;
        // The extra argument is passed through without a cast, so it may be any object or null.
        dispatchLoadedWithExtra(json, (WebView) webView, args, (View) view);
        int afterStep = flowMirror + 113;
        flowCounter = afterStep % 128;
        if ((afterStep % 2 != 0 ? 34 : 47) != 34) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onShownWithExtra(JSONObject json, Object webView, Object args, Object view) {
        int step = flowCounter + 19;
        flowMirror = step % 128;
        int parity = step % 2;
        dispatchShownWithExtra(json, (WebView) webView, args, (View) view);
        int afterStep = flowMirror + 111;
        flowCounter = afterStep % 128;
        if ((afterStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void dispatchLoadedWithExtra(JSONObject json, WebView webView, Object args, View view) {
        int step = flowMirror + 11;
        flowCounter = step % 128;
        // Counter parity picks between two key expressions for decode.
        invokeWebEvent(decode("",
                (step % 2 != 0 ? 22 : 16) != 22 ? 37781 - View.resolveSizeAndState(0, 0, 0)
                : 37781 % View.resolveSizeAndState(1, 0, 0)).intern(), json, webView, args, view);
        int afterStep = flowCounter + 43;
        flowMirror = afterStep % 128;
        if ((afterStep % 2 == 0 ? 69 : 18) == 18) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onHiddenWithExtra(JSONObject json, Object webView, Object args, Object view) {
        int step = flowMirror + 75;
        flowCounter = step % 128;
        int parity = step % 2;
        int enabled = 1;
        int odd = parity != 0 ? 1 : 0;
        dispatchHiddenWithExtra(json, (WebView) webView, args, (View) view);
        if (odd != 1) {
            int afterStep = flowCounter + 111;
            flowMirror = afterStep % 128;
            if ((afterStep % 2 == 0 ? 0 : enabled) != 0) {
                return;
            }
            try {
                int trap = 89 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void dispatchClicked(JSONObject json, WebView webView, View view) {
        int step = flowCounter + 115;
        flowMirror = step % 128;
        // Plain callbacks pass null as the extra argument; Arrays.asList keeps the null, so the
        // list still has four slots.
        invokeWebEvent(decode("",
                (step % 2 == 0 ? 39 : 75) != 75 ? TextUtils.indexOf("", ')') * 63440 : TextUtils.indexOf("", '0') + 63440)
                .intern(), json, webView, null, view);
    }

    @Override
    public final void dispatchHidden(JSONObject json, WebView webView, View view) {
        int step = flowMirror + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        // Each dispatch method supplies its own key to decode, and that key is computed from
        // platform calls at each invocation.
        invokeWebEvent(decode("",
                37950 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), json, webView, null, view);
        int afterStep = flowCounter + 27;
        flowMirror = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    @Override
    public final void dispatchLoaded(JSONObject json, WebView webView, View view) {
        int step = flowMirror + 37;
        flowCounter = step % 128;
        invokeWebEvent(decode("",
                60811 - ((step % 2 != 0 ? 1 : 0) != 1 ? Color.red(0) : Color.red(1))).intern(), json, webView, null, view);
        int afterStep = flowCounter + 83;
        flowMirror = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    @Override
    public final void dispatchRemoved(JSONObject json, WebView webView, View view) {
        int step = flowMirror + 79;
        flowCounter = step % 128;
        int parity = step % 2;
        invokeWebEvent(decode("",
                View.combineMeasuredStates(0, 0) + 16087).intern(), json, webView, null, view);
        int afterStep = flowMirror + 101;
        flowCounter = afterStep % 128;
        if ((afterStep % 2 != 0 ? 26 : 5) == 5) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void dispatchShown(JSONObject json, WebView webView, View view) {
        int step = flowMirror + 99;
        flowCounter = step % 128;
        invokeWebEvent(decode("",
                (step % 2 != 0 ? 1 : 0) != 1 ? View.resolveSize(0, 0) + 64951 : 64951 >> View.resolveSize(1, 1)).intern(),
                json, webView, null, view);
        int afterStep = flowMirror + 83;
        flowCounter = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    public final void invokeWebEvent(String str, JSONObject json, WebView webView, Object args, View view) {
        // The full name is the decoded prefix followed by str, and the second flag passed here is
        // false. Arrays.asList returns a fixed-size list of the four values in the order json, web
        // view, extra, view.
        EventBridge.invokeEvent(bridge,
                new StringBuilder()
                .append(decode("",
                5987 - (KeyEvent.getMaxKeyCode() >> 16)).intern()).append(str).toString(), immediate, false,
                Arrays.asList(json, webView, args, view));
        int step = flowMirror + 65;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void dispatchHiddenWithExtra(JSONObject json, WebView webView, Object args, View view) {
        int step = flowCounter + 73;
        flowMirror = step % 128;
        int parity = step % 2;
        // The key includes Process.myTid() shifted right by 22, so it is taken from the calling
        // thread at each call.
        invokeWebEvent(decode("", (android.os.Process.myTid() >> 22) + 45893)
                .intern(), json, webView, args, view);
        int afterStep = flowCounter + 83;
        flowMirror = afterStep % 128;
        if ((afterStep % 2 == 0 ? 30 : 57) == 57) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void dispatchShownWithExtra(JSONObject json, WebView webView, Object args, View view) {
        int step = flowCounter + 87;
        flowMirror = step % 128;
        int parity = step % 2;
        invokeWebEvent(decode("",
                (ViewConfiguration.getTapTimeout() >> 16) + 42899).intern(), json, webView, args, view);
        int afterStep = flowMirror + 97;
        flowCounter = afterStep % 128;
        if ((afterStep % 2 != 0 ? 38 : 82) != 82) {
            try {
                int trap = 81 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string literal with a position-dependent XOR key.
    public static String decode(String str, int key) {
        char[] chars = str.toCharArray();
        // The lock covers the shared static key and index, which each call overwrites before its
        // loop.
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] result = new char[chars.length];
            XorDecodeState.index = 0;
            while (true) {
                int pos = XorDecodeState.index;
                if (pos >= chars.length) {
                    return new String(result);
                }
                // Multiplication binds tighter than XOR, so each char is XORed with key times its
                // position and with the long constant, and the char cast keeps only the low 16
                // bits. At position 0 the key term is 0, so only the constant affects the first
                // char.
                result[pos] = (char) (int) (chars[pos] ^ XorDecodeState.key * pos ^ 0x37c1a858d4c21e53L);
                XorDecodeState.index++;
            }
        }
    }
}
