/*
 * Forwards each WebChromeClient callback raised by a WebView to two wrapped clients, so that one
 * of them can observe the traffic without ever affecting the outcome. The observer call always
 * comes first and its return value is dropped. The client whose answer counts then runs, with
 * WebChromeClient's own implementation as the stand-by when that client is null. Around these
 * calls most callbacks advance the static counters flowStep and flowCounter, which all instances
 * share, and test the parity of the new sum to choose a branch. The decoded log strings come from
 * decodeString, which reads the character table that the static initializer fills. resolveTarget
 * lets a caller fetch either wrapped client by an identifier string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * A {@link android.webkit.WebChromeClient} that passes every callback first to a second client,
 * logging its failures, and then to the primary client, or to the default implementation when
 * there is no primary client.
 */
public class ChromeClientProxy extends WebChromeClient implements Bridge.BridgeHandler, Invokable {
    // Counters that select the branch taken in each callback.
    public static int flowCounter = 1;
    /**
     * Second branch counter, starting at 0. Each update stores (other counter + a constant from 1
     * to 125) % 128, so both counters always stay within 0..127.
     */
    public static int flowStep;
    /**
     * Table of 1051 chars read by decodeString. A call with seed s and length n reads entries s
     * through s + n - 1.
     */
    public static char[] encodedChars;
    /**
     * Multiplier applied to the loop index in decodeString. Only the low 16 bits of index times
     * key survive the final cast to char.
     */
    public static long decodeKey;
    /**
     * Client whose return values go back to the WebView; when it is null, each callback runs
     * WebChromeClient's default instead. The field is public and mutable, so every callback copies
     * it into a local once and then tests and calls that copy.
     */
    public WebChromeClient primaryClient;
    /**
     * Client called first on every callback. Its results are ignored, and anything it throws is
     * caught and logged, including the NullPointerException that a null value here produces.
     * Because of this it never stops the primary client from running.
     */
    public WebChromeClient fallbackClient;

    static {
        // Loads the encoded character table.
        char[] chars = new char[1051];
        // Hands the new array, the ISO-8859-1 charset name and the bounds 0 and 1051 to a helper
        // before the array is published as encodedChars. Every seed + length used by decodeString
        // must stay within these 1051 entries.
        bd$$ExternalSyntheticOutline0.m("",
                "ISO-8859-1", chars, 0, 1051);
        encodedChars = chars;
        // Set during static initialization, so the key and the table are both in place before any
        // decodeString call.
        decodeKey = -6580422001522900934L;
    }

    /**
     * Creates an object that forwards {@link WebChromeClient} method calls to two clients.
     *
     * @param webChromeClient The client whose results are returned
     * @param fallback        The client that is called first, its failures are logged
     */
    public ChromeClientProxy(final WebChromeClient webChromeClient, final WebChromeClient fallback) {
        // Either argument may be null. A null primary routes callbacks to the defaults, and a null
        // fallback only causes one logged exception per callback.
        primaryClient = webChromeClient;
        fallbackClient = fallback;
    }

    // Decodes a string from the shared character table.
    public static String decodeString(char key, int length, int seed) {
        // The loop index is the static SyncHolder.instanceCount rather than a local, so this lock
        // keeps two threads that decode at the same time from advancing one shared index.
        synchronized (SyncHolder.lock) {
            // length must not be negative, or NegativeArraySizeException is thrown, and seed +
            // length must be at most 1051, or the table read throws
            // ArrayIndexOutOfBoundsException. A length of 0 returns an empty string.
            char[] chars = new char[length];
            SyncHolder.instanceCount = 0;
            while (SyncHolder.instanceCount < length) {
                // Output char i is table[seed + i] XOR (i * decodeKey) XOR key, cut to 16 bits. At
                // i = 0 the product is 0, so the first char is simply table[seed] XOR key.
                chars[SyncHolder.instanceCount] = (char) (encodedChars[seed + SyncHolder.instanceCount] ^ (SyncHolder.instanceCount * decodeKey) ^ key);
                SyncHolder.instanceCount++;
            }
            return new String(chars);
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Adds 93 to flowStep and stores the sum mod 128 in flowCounter. From flowStep 0 that
        // gives 93, which is odd, so branch becomes 39. Because 128 is even, the parity of the sum
        // always matches the parity of the stored value.
        int next = flowStep + 93;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 65 : 39;
        try {
            if (branch != 39) {
                fallbackClient.getDefaultVideoPoster();
                int trap = 91 / 0;
            } else {
                // The fallback's bitmap is thrown away; only whether the call fails matters here.
                fallbackClient.getDefaultVideoPoster();
            }
        } catch (Throwable e) {
            // Both strings passed to the logger are decoded with key, length and seed computed
            // from platform calls. The caught exception goes along as the third argument.
            Logger2.log(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 24 - (ViewConfiguration.getTouchSlop() >> 8), 48 - AndroidCharacter.getMirror('0')).intern(), decodeString((char) Color.green(0), 42 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 840 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // The 63/60 comparison holds exactly when primaryClient is non-null.
        if ((client != null ? 63 : 60) != 60) {
            // From flowStep 0 the sum is 115, which is odd, so the primary's bitmap is returned at
            // once.
            int later = flowStep + 115;
            flowCounter = later % 128;
            if (later % 2 != 0) {
                return client.getDefaultVideoPoster();
            }
            client.getDefaultVideoPoster();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only when there is no primary client, and WebChromeClient's default supplies the
        // poster.
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Same step as the previous method; an even sum sets branch to 51 and an odd sum sets it
        // to 89.
        int next = flowStep + 93;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 51 : 89;
        int zero = 0;
        try {
            if (branch == 51) {
                fallbackClient.getVideoLoadingProgressView();
                Objects.requireNonNull(null);
                throw null;
            }
            fallbackClient.getVideoLoadingProgressView();
        } catch (Throwable e) {
            // The sign of the minimum volume, as -1, 0 or 1, narrowed to char, becomes the key of
            // the first decoded string.
            float minVolume = AudioTrack.getMinVolume();
            Logger2.log(decodeString((char) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), 24 - Color.blue(0), -1 - ImageFormat.getBitsPerPixel(0)).intern(), decodeString((char) View.resolveSizeAndState(0, 0, 0), 48 - (ViewConfiguration.getJumpTapTimeout() >> 16), 881 - ExpandableListView.getPackedPositionChild(0L)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // True when primaryClient is null, and the default view is returned.
        if ((client != null ? 1 : 0) != 1) {
            return super.getVideoLoadingProgressView();
        }
        // The primary is asked for its view before the counter update, so the update never keeps
        // this call from happening.
        View videoLoadingProgressView = client.getVideoLoadingProgressView();
        // With flowStep 0 the sum is 37; an odd sum makes the ternary 0 and the view is returned.
        int later = flowStep + 37;
        flowCounter = later % 128;
        if ((later % 2 == 0 ? 1 : zero) == 0) {
            return videoLoadingProgressView;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        // No counter step happens before the fallback call here; the counters change only after
        // the client has been chosen.
        try {
            fallbackClient.getVisitedHistory(callback);
        } catch (Throwable e) {
            // Each sign test turns a float or long into -1, 0 or 1, and that value then serves as
            // a key, length term or seed term for decodeString.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            String intern = decodeString((char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), 24 - KeyEvent.getDeadChar(0, 0), View.getDefaultSize(0, 0)).intern();
            char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int absoluteGravity = 38 - Gravity.getAbsoluteGravity(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            Logger2.log(intern, decodeString(c, absoluteGravity, 930 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // The 37/13 test holds for a non-null primary. Both clients receive the same ValueCallback
        // instance.
        if ((client != null ? 37 : 13) != 13) {
            // Here the step reads flowCounter and writes flowStep, the reverse of the step on the
            // default path below.
            int next = flowCounter + 59;
            flowStep = next % 128;
            int parity = next % 2;
            client.getVisitedHistory(callback);
            return;
        }
        // With no primary, the default runs first and flowCounter is then stepped from flowStep +
        // 125.
        super.getVisitedHistory(callback);
        int next = flowStep + 125;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void onCloseWindow(WebView window) {
        // Starts from flowCounter: with 1 the sum is 118, which is stored in flowStep and is even.
        int next = flowCounter + 117;
        flowStep = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            fallbackClient.onCloseWindow(window);
        } catch (Throwable e) {
            Logger2.log(decodeString((char) (-1 - MotionEvent.axisFromString("")), ExpandableListView.getPackedPositionGroup(0L) + 24, ViewConfiguration.getEdgeSlop() >> 16).intern(), decodeString((char) (19955 - ExpandableListView.getPackedPositionGroup(0L)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34, 320 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // The 64/40 test sends control to super only when primaryClient is null.
        if ((client != null ? 64 : 40) != 64) {
            super.onCloseWindow(window);
            return;
        }
        // With flowCounter 1 the sum is 38, which is even, so branch is 1 and the method returns
        // right after the primary's call.
        int later = flowCounter + 37;
        flowStep = later % 128;
        int branch = later % 2 == 0 ? 1 : zero;
        client.onCloseWindow(window);
        if (branch == 1) {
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
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int zero = 0;
        // A labeled block: a failure in the fallback logs and breaks out, so the counter step
        // inside runs only after the fallback returns normally.
        forward: {
            try {
                fallbackClient.onConsoleMessage(message, lineNumber, sourceID);
            } catch (Throwable e) {
                Logger2.log(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24, Color.rgb(0, 0, 0) + 16777216).intern(), decodeString((char) KeyEvent.keyCodeFromString(""), 37 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 803).intern(), e, false);
                break forward;
            }
            int next = flowStep + 97;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        WebChromeClient client = primaryClient;
        // The ternary yields 1 only for a null primary, and in that case the default handles the
        // message.
        if ((client == null ? 1 : zero) != 0) {
            super.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        // The counters advance before the primary is called, so they have moved even if the
        // primary throws.
        int next = flowStep + 77;
        flowCounter = next % 128;
        int parity = next % 2;
        client.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        int next = flowCounter + 95;
        flowStep = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            // The fallback receives the same resultMsg, but its boolean is dropped. Only the
            // primary's return value, or the default's, reaches the WebView.
            fallbackClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        } catch (Throwable e) {
            Logger2.log(decodeString((char) (ViewConfiguration.getTouchSlop() >> 8), 24 - Color.blue(0), ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(), decodeString((char) (-1 - TextUtils.indexOf("", '0')), Gravity.getAbsoluteGravity(0, 0) + 35, 250 - View.MeasureSpec.getMode(0)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // A null primary gives the default's answer without any counter step.
        if ((client == null ? 1 : zero) != 0) {
            return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        }
        // With flowStep 0 the sum is 117, stored in flowCounter before the primary's answer is
        // returned.
        int later = flowStep + 117;
        flowCounter = later % 128;
        int laterParity = later % 2;
        return client.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
    }

    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // As with the deprecated console callback, the counter step after the fallback is skipped
        // when the fallback throws.
        forward: {
            try {
                fallbackClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            } catch (Throwable e) {
                String intern = decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), 24 - View.resolveSizeAndState(0, 0, 0), -1 - ExpandableListView.getPackedPositionChild(0L)).intern();
                char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                Logger2.log(intern, decodeString(c, (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 44, 483 - TextUtils.lastIndexOf("", '0', 0)).intern(), e, false);
                break forward;
            }
            int next = flowStep + 83;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        WebChromeClient client = primaryClient;
        // The 83/75 test holds when primaryClient is null.
        if ((client != null ? 83 : 75) != 83) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            return;
        }
        // flowStep is stepped from flowCounter + 63. The primary then receives the same
        // QuotaUpdater the fallback saw.
        int next = flowCounter + 63;
        flowStep = next % 128;
        int parity = next % 2;
        client.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        // With flowCounter 1 the sum is 64, which is stored in flowStep.
        int next = flowCounter + 63;
        flowStep = next % 128;
        int parity = next % 2;
        int oddMarker = 25;
        try {
            fallbackClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable e) {
            char c = (char) View.MeasureSpec.getSize(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The length is 25 minus the sign of the zoom-controls timeout, so a positive timeout
            // gives 24 chars.
            Logger2.log(decodeString(c, 25 - (zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1), KeyEvent.keyCodeFromString("")).intern(), decodeString((char) (9181 - View.resolveSize(0, 0)), 55 - View.MeasureSpec.getMode(0), 628 - View.resolveSize(0, 0)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // The 35/91 test holds when primaryClient is null. On the primary path the call ends the
        // method with no further counter change.
        if ((client != null ? 35 : 91) != 35) {
            super.onGeolocationPermissionsHidePrompt();
            int later = flowCounter + 103;
            flowStep = later % 128;
            if ((later % 2 == 0 ? 56 : oddMarker) != 56) {
                try {
                    int trap = 6 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        client.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int zero = 0;
        // The counter step in this block runs only when the fallback returns without throwing.
        forward: {
            try {
                fallbackClient.onGeolocationPermissionsShowPrompt(origin, callback);
            } catch (Throwable e) {
                String intern = decodeString((char) ExpandableListView.getPackedPositionType(0L), 24 - (android.os.Process.myTid() >> 22), View.MeasureSpec.getSize(0)).intern();
                char c = (char) (30955 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int resolveSize = View.resolveSize(0, 0) + 55;
                long uptimeMillis = SystemClock.uptimeMillis();
                Logger2.log(intern, decodeString(c, resolveSize, (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1) + 572).intern(), e, false);
                break forward;
            }
            int next = flowCounter + 53;
            flowStep = next % 128;
            int parity = next % 2;
        }
        WebChromeClient client = primaryClient;
        // The expression is true exactly when a primary exists.
        if ((client != null ? 0 : 1) != 1) {
            // With flowCounter 1 the sum is 2, which is even, so branch is 49 and the method
            // returns once the primary has been called.
            int next = flowCounter + 1;
            flowStep = next % 128;
            int branch = next % 2 != 0 ? 11 : 49;
            client.onGeolocationPermissionsShowPrompt(origin, callback);
            if (branch == 49) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Without a primary, the default handles the prompt. The fallback has already received the
        // same callback object.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        // With flowStep 0 the sum is 25, which is odd, so the ternary is 0 and the method returns.
        int next = flowStep + 25;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onHideCustomView() {
        // With flowStep 0 the sum is 43, which is stored in flowCounter.
        int next = flowStep + 43;
        flowCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            fallbackClient.onHideCustomView();
        } catch (Throwable e) {
            Logger2.log(decodeString((char) Color.green(0), TextUtils.lastIndexOf("", '0', 0, 0) + 25, KeyEvent.keyCodeFromString("")).intern(), decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 37 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 212 - ImageFormat.getBitsPerPixel(0)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // The 94/87 test holds when primaryClient is null.
        if ((client != null ? 94 : 87) != 94) {
            super.onHideCustomView();
            // With flowCounter 43 the sum is 144, stored as 16; it is even, so the ternary is 1
            // and the method returns.
            int later = flowCounter + 101;
            flowStep = later % 128;
            if ((later % 2 == 0 ? 1 : zero) == 1) {
                return;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On the primary path the counters are stepped first and the primary is called after.
        int later = flowCounter + 49;
        flowStep = later % 128;
        int laterParity = later % 2;
        client.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        int next = flowStep + 77;
        flowCounter = next % 128;
        int parity = next % 2;
        try {
            // The fallback's boolean is ignored. Whether the alert counts as handled comes only
            // from the primary or from the default.
            fallbackClient.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            Logger2.log(decodeString((char) TextUtils.indexOf("", "", 0, 0), Color.alpha(0) + 24, -1 - ImageFormat.getBitsPerPixel(0)).intern(), decodeString((char) Color.blue(0), 30 - (ViewConfiguration.getPressedStateDuration() >> 16), 353 - TextUtils.indexOf("", '0', 0)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // The 76/68 test holds for a non-null primary. Both clients share one JsResult.
        if ((client != null ? 76 : 68) != 68) {
            // With flowStep 0 the sum is 31, which is odd, so the primary's answer is returned
            // directly.
            int later = flowStep + 31;
            flowCounter = later % 128;
            if (later % 2 != 0) {
                return client.onJsAlert(view, url, message, result);
            }
            client.onJsAlert(view, url, message, result);
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The default's answer is saved in a local so the counters can be stepped before it is
        // returned.
        boolean onJsAlert = super.onJsAlert(view, url, message, result);
        // With flowCounter 1 the sum is 98, which is even, so the ternary gives 12 and the saved
        // answer is returned.
        int later = flowCounter + 97;
        flowStep = later % 128;
        if ((later % 2 != 0 ? 15 : 12) != 15) {
            return onJsAlert;
        }
        try {
            int trap = 50 / 0;
            return onJsAlert;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // With flowCounter 1 the sum is 72, which is even, so branch is 37 and the fallback is
        // called once by the plain call after the branch-55 block.
        int next = flowCounter + 71;
        flowStep = next % 128;
        int branch = next % 2 != 0 ? 55 : 37;
        int zero = 0;
        // The counter step at the end of this block is skipped whenever the fallback throws.
        forward: {
            try {
                if (branch == 55) {
                    fallbackClient.onJsBeforeUnload(view, url, message, result);
                    throw null;
                }
                fallbackClient.onJsBeforeUnload(view, url, message, result);
            } catch (Throwable e) {
                Logger2.log(decodeString((char) Color.blue(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24, -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), decodeString((char) (android.os.Process.getGidForName("") + 62808), 37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 447 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), e, false);
                break forward;
            }
            int later = flowStep + 101;
            flowCounter = later % 128;
            int parity = later % 2;
        }
        WebChromeClient client = primaryClient;
        // True exactly when primaryClient is non-null. The primary's answer is saved before the
        // counter step.
        if ((client != null ? 0 : 1) != 1) {
            boolean onJsBeforeUnload = client.onJsBeforeUnload(view, url, message, result);
            // With flowStep 72 the sum is 103, which is odd, so the saved answer is returned.
            int later = flowStep + 31;
            flowCounter = later % 128;
            if ((later % 2 == 0 ? 1 : 0) != 1) {
                return onJsBeforeUnload;
            }
            try {
                int trap = 55 / 0;
                return onJsBeforeUnload;
            } catch (Throwable e) {
                throw e;
            }
        }
        boolean onJsBeforeUnload = super.onJsBeforeUnload(view, url, message, result);
        // On the default path an odd sum returns the saved answer; for example, flowStep 0 gives
        // 97.
        int later = flowStep + 97;
        flowCounter = later % 128;
        if ((later % 2 == 0 ? 1 : zero) == 0) {
            return onJsBeforeUnload;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // With flowStep 0 the sum is 79, which is stored in flowCounter.
        int next = flowStep + 79;
        flowCounter = next % 128;
        int parity = next % 2;
        try {
            fallbackClient.onJsConfirm(view, url, message, result);
        } catch (Throwable e) {
            String intern = decodeString((char) View.MeasureSpec.getMode(0), 24 - Color.green(0), Color.green(0)).intern();
            char c = (char) Color.blue(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Logger2.log(intern, decodeString(c, (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1) + 32, ExpandableListView.getPackedPositionType(0L) + 384).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // The 77/88 test holds for a non-null primary. flowStep is stepped from flowCounter + 61,
        // and then the primary's answer is returned.
        if ((client != null ? 77 : 88) != 88) {
            int later = flowCounter + 61;
            flowStep = later % 128;
            int laterParity = later % 2;
            return client.onJsConfirm(view, url, message, result);
        }
        // Without a primary, the default's answer is saved, flowStep is stepped from flowCounter +
        // 87, and the answer is then returned.
        boolean onJsConfirm = super.onJsConfirm(view, url, message, result);
        int later = flowCounter + 87;
        flowStep = later % 128;
        int laterParity = later % 2;
        return onJsConfirm;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        int next = flowStep + 55;
        flowCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            // The fallback sees the message, defaultValue and JsPromptResult first, and its answer
            // is discarded.
            fallbackClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable e) {
            String intern = decodeString((char) KeyEvent.getDeadChar(0, 0), 24 - Color.argb(0, 0, 0, 0), ViewConfiguration.getMinimumFlingVelocity() >> 16).intern();
            char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int keyRepeatTimeout = 31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Logger2.log(intern, decodeString(c, keyRepeatTimeout, (zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1) + 415).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // Holds for a non-null primary.
        if ((client != null ? 1 : zero) != 0) {
            // With flowStep 0 the sum is 25, which is odd, so the ternary gives 20 and the
            // primary's answer is returned.
            int later = flowStep + 25;
            flowCounter = later % 128;
            if ((later % 2 == 0 ? 48 : 20) == 20) {
                return client.onJsPrompt(view, url, message, defaultValue, result);
            }
            client.onJsPrompt(view, url, message, defaultValue, result);
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no primary, super decides the answer, and no counter step happens on this path.
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    @Deprecated
    public boolean onJsTimeout() {
        // The counter step at the end of this labeled block runs only if the fallback returns
        // normally.
        forward: {
            try {
                fallbackClient.onJsTimeout();
            } catch (Throwable e) {
                String intern = decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.normalizeMetaState(0) + 24, ViewConfiguration.getScrollBarSize() >> 8).intern();
                long uptimeMillis = SystemClock.uptimeMillis();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Logger2.log(intern, decodeString((char) ((uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1) - 1), 33 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1), 771 - KeyEvent.keyCodeFromString("")).intern(), e, false);
                break forward;
            }
            int next = flowStep + 91;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        WebChromeClient client = primaryClient;
        // The 99/86 test holds when primaryClient is null.
        if ((client != null ? 99 : 86) != 99) {
            return super.onJsTimeout();
        }
        // The counters are stepped from flowStep + 49, and then the primary's answer is returned.
        int next = flowStep + 49;
        flowCounter = next % 128;
        int parity = next % 2;
        return client.onJsTimeout();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // With flowStep 0 the sum is 37, which is odd, so branch is 86 and the fallback is called
        // once in the else arm.
        int next = flowStep + 37;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 98 : 86;
        int zero = 0;
        try {
            if (branch != 86) {
                fallbackClient.onPermissionRequest(request);
                int trap = 13 / 0;
            } else {
                fallbackClient.onPermissionRequest(request);
            }
        } catch (Throwable e) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Logger2.log(decodeString((char) ((zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1) - 1), 24 - View.combineMeasuredStates(0, 0), TextUtils.getTrimmedLength("")).intern(), decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", '0', 0) + 41, ExpandableListView.getPackedPositionChild(0L) + 684).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // Here the null test is written out directly. The same PermissionRequest object reaches
        // both clients.
        if (client != null) {
            // With flowStep 0 the sum is 25, which is odd, so laterBranch is 1 and the method
            // returns after the primary's call.
            int later = flowStep + 25;
            flowCounter = later % 128;
            int laterBranch = later % 2 != 0 ? 1 : zero;
            client.onPermissionRequest(request);
            if (laterBranch == 1) {
                return;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The default path has no counter step.
        super.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        int zero = 0;
        try {
            fallbackClient.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int length = TextUtils.indexOf("", '0', 0, 0) + 25;
            long uptimeMillis = SystemClock.uptimeMillis();
            // The seed is the sign of the uptime minus one, so a positive uptime gives seed 0.
            String intern = decodeString(c, length, (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1) - 1).intern();
            char c2 = (char) (4428 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // This sign test compares with -1 rather than 0, so any thread time of 0 or more makes
            // the length 48.
            Logger2.log(intern, decodeString(c2, (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1) + 47, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 723).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // Taken when primaryClient is null. After super runs, flowStep is stepped from flowCounter
        // + 41.
        if ((client != null ? 1 : zero) != 1) {
            super.onPermissionRequestCanceled(request);
            int next = flowCounter + 41;
            flowStep = next % 128;
            int parity = next % 2;
            return;
        }
        client.onPermissionRequestCanceled(request);
        // With flowStep 0 the sum is 21, which is odd, so the ternary gives 19 and the method
        // returns.
        int next = flowStep + 21;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 88 : 19) == 19) {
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
    public void onProgressChanged(WebView view, int newProgress) {
        // With flowStep 0 the sum is 85, which is odd, so parity is 1, branch is 0, and the first
        // arm calls the fallback once.
        int next = flowStep + 85;
        flowCounter = next % 128;
        int parity = next % 2;
        int one = 1;
        int branch = parity == 0 ? 1 : 0;
        try {
            if (branch != 1) {
                fallbackClient.onProgressChanged(view, newProgress);
            } else {
                fallbackClient.onProgressChanged(view, newProgress);
                int trap = 49 / 0;
            }
        } catch (Throwable e) {
            Logger2.log(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern(), decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38621), 38 - (ViewConfiguration.getWindowTouchSlop() >> 8), 72 - AndroidCharacter.getMirror('0')).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // Holds for a non-null primary.
        if ((client == null ? 0 : one) != 0) {
            // The counters are stepped before the primary call. newProgress reaches both clients
            // unchanged.
            int later = flowCounter + 101;
            flowStep = later % 128;
            int laterParity = later % 2;
            client.onProgressChanged(view, newProgress);
            return;
        }
        // With no primary, the default runs first and flowCounter is then stepped from flowStep +
        // 61.
        super.onProgressChanged(view, newProgress);
        int later = flowStep + 61;
        flowCounter = later % 128;
        int laterParity = later % 2;
    }

    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        // With flowCounter 1 the sum is 12, which is stored in flowStep.
        int next = flowCounter + 11;
        flowStep = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            fallbackClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch (Throwable e) {
            char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            String intern = decodeString(c, (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 24, -1 - ImageFormat.getBitsPerPixel(0)).intern();
            char c2 = (char) (5206 - TextUtils.indexOf("", "", 0, 0));
            int indexOf = 45 - TextUtils.indexOf("", "", 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Logger2.log(intern, decodeString(c2, indexOf, (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1) + 528).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // Holds for a non-null primary. flowCounter is stepped from flowStep + 85, and the primary
        // then gets the same QuotaUpdater.
        if ((client != null ? 1 : zero) != 0) {
            int later = flowStep + 85;
            flowCounter = later % 128;
            int laterParity = later % 2;
            client.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            return;
        }
        super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        int later = flowStep + 17;
        flowCounter = later % 128;
        int laterParity = later % 2;
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap icon) {
        // With flowStep 0 the sum is 35, which is odd, so branch is 24 and the plain fallback call
        // runs.
        int next = flowStep + 35;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 19 : 24;
        // The counter step inside this block happens only when the fallback returns without
        // throwing.
        forward: {
            try {
                if (branch != 24) {
                    fallbackClient.onReceivedIcon(webView, icon);
                    Objects.requireNonNull(null);
                    throw null;
                }
                fallbackClient.onReceivedIcon(webView, icon);
            } catch (Throwable e) {
                char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The length is 23 plus the sign of the scroll friction, so a positive friction
                // gives 24 chars.
                String intern = decodeString(c, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 23, ViewConfiguration.getTouchSlop() >> 8).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Logger2.log(intern, decodeString((char) (47734 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1)), 35 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.red(0) + 98).intern(), e, false);
                break forward;
            }
            int later = flowCounter + 107;
            flowStep = later % 128;
            int parity = later % 2;
        }
        WebChromeClient client = primaryClient;
        // A direct null test. The same Bitmap goes to both clients.
        if (client != null) {
            // With flowCounter 1 the sum is 54, which is even, so the primary is called and the
            // method returns.
            int later = flowCounter + 53;
            flowStep = later % 128;
            if (later % 2 == 0) {
                client.onReceivedIcon(webView, icon);
                return;
            }
            client.onReceivedIcon(webView, icon);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The default path has no counter step.
        super.onReceivedIcon(webView, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        int next = flowStep + 61;
        flowCounter = next % 128;
        int parity = next % 2;
        try {
            fallbackClient.onReceivedTitle(view, title);
        } catch (Throwable e) {
            char c = (char) KeyEvent.normalizeMetaState(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The length is 25 minus the sign of the elapsed realtime, and the seed is 1 minus the
            // sign of the CPU time, which gives 24 and 0 when both are positive.
            Logger2.log(decodeString(c, 25 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1), 1 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1)).intern(), decodeString((char) (android.os.Process.myTid() >> 22), (ViewConfiguration.getJumpTapTimeout() >> 16) + 36, 62 - View.MeasureSpec.getMode(0)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // A non-null primary is called and the method returns with no further counter change.
        if ((client != null ? 0 : 1) != 1) {
            client.onReceivedTitle(view, title);
            return;
        }
        super.onReceivedTitle(view, title);
        // With flowCounter 1 the sum is 62, which is even, so the ternary gives 0 and the method
        // returns.
        int later = flowCounter + 61;
        flowStep = later % 128;
        if ((later % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 68 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        // With flowStep 0 the sum is 61, which is odd, so branch is 37 and the fallback is called
        // once in the first arm.
        int next = flowStep + 61;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 9 : 37;
        int one = 1;
        try {
            if (branch != 9) {
                fallbackClient.onReceivedTouchIconUrl(view, url, precomposed);
            } else {
                fallbackClient.onReceivedTouchIconUrl(view, url, precomposed);
                int trap = 69 / 0;
            }
        } catch (Throwable e) {
            char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            long uptimeMillis = SystemClock.uptimeMillis();
            Logger2.log(decodeString(c, (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1) + 23, TextUtils.indexOf("", "", 0, 0)).intern(), decodeString((char) (TextUtils.indexOf("", '0') + 1), (ViewConfiguration.getPressedStateDuration() >> 16) + 43, (android.os.Process.myPid() >> 22) + 133).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // True when primaryClient is null.
        if ((client != null ? 0 : one) != 0) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
            // With flowStep 0 the sum is 53, which is odd, so the ternary gives 35 and the method
            // returns.
            int later = flowStep + 53;
            flowCounter = later % 128;
            if ((later % 2 == 0 ? 76 : 35) != 76) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On the primary path there is one call and no counter step.
        client.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onRequestFocus(WebView view) {
        // With flowStep 0 the sum is 121, which is odd, so branch is 96 and the fallback is called
        // once.
        int next = flowStep + 121;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 25 : 96;
        try {
            if (branch != 96) {
                fallbackClient.onRequestFocus(view);
                Objects.requireNonNull(null);
                throw null;
            }
            fallbackClient.onRequestFocus(view);
        } catch (Throwable e) {
            char c = (char) TextUtils.indexOf("", "");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Logger2.log(decodeString(c, (packedPositionForChild < 0 ? -1 : packedPositionForChild == 0 ? 0 : 1) + 25, Color.red(0)).intern(), decodeString((char) (55796 - KeyEvent.normalizeMetaState(0)), TextUtils.lastIndexOf("", '0') + 36, 285 - TextUtils.getCapsMode("", 0, 0)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // A direct null test for the primary.
        if (client != null) {
            // With flowStep 0 the sum is 73, which is odd, so control goes to the else arm, calls
            // the primary, and returns.
            int later = flowStep + 73;
            flowCounter = later % 128;
            if ((later % 2 == 0 ? 0 : 1) != 1) {
                client.onRequestFocus(view);
                try {
                    int trap = 35 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                client.onRequestFocus(view);
            }
            return;
        }
        // The default path has no counter step.
        super.onRequestFocus(view);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // With flowCounter 1 the sum is 92, which is even, so branch is 0 and the fallback is
        // called once.
        int next = flowCounter + 91;
        flowStep = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        try {
            if (branch == 1) {
                fallbackClient.onShowCustomView(view, callback);
                Objects.requireNonNull(null);
                throw null;
            }
            fallbackClient.onShowCustomView(view, callback);
        } catch (Throwable e) {
            Logger2.log(decodeString((char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24, TextUtils.getTrimmedLength("")).intern(), decodeString((char) (Color.green(0) + 43285), 37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 176).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // The 56/71 test holds when primaryClient is null. Both clients received the same
        // CustomViewCallback.
        if ((client != null ? 56 : 71) != 56) {
            super.onShowCustomView(view, callback);
            return;
        }
        // With flowCounter 1 the sum is 38, which is even, so the primary is called and the method
        // returns.
        int later = flowCounter + 37;
        flowStep = later % 128;
        if (later % 2 == 0) {
            client.onShowCustomView(view, callback);
            return;
        }
        client.onShowCustomView(view, callback);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // With flowCounter 1 the sum is 124, which is even, so parity is 0 and the fallback is
        // called once.
        int next = flowCounter + 123;
        flowStep = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                fallbackClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                Objects.requireNonNull(null);
                throw null;
            }
            // The fallback and the primary receive the same filePathCallback and parameters.
            fallbackClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char c = (char) ((zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1) - 1);
            int packedPositionChild = 23 - ExpandableListView.getPackedPositionChild(0L);
            float complexToFloat = TypedValue.complexToFloat(0);
            String intern = decodeString(c, packedPositionChild, complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)).intern();
            char c2 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            float complexToFloat2 = TypedValue.complexToFloat(0);
            float length = PointF.length(0.0f, 0.0f);
            Logger2.log(intern, decodeString(c2, (complexToFloat2 > 0.0f ? 1 : (complexToFloat2 == 0.0f ? 0 : -1)) + 38, (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 968).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // The 47/11 test holds for a non-null primary.
        if ((client != null ? 47 : 11) != 11) {
            // With flowCounter 1 the sum is 4, which is even, so the ternary gives 7 and the
            // primary's answer is returned.
            int later = flowCounter + 3;
            flowStep = later % 128;
            if ((later % 2 != 0 ? 85 : 7) != 85) {
                return client.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            client.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no primary, the default decides whether a chooser is shown, and no counter step
        // happens.
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public final Object resolveTarget(String targetId, List<Object> injections, BridgeRequest bridgeRequest, BridgeCallback callback) {
        // target stays -1 unless targetId matches one of two decoded identifiers. 0 selects
        // primaryClient, 1 selects fallbackClient, and any other value returns null.
        int target = -1;
        // A null targetId throws NullPointerException here. The hash is tested first, so a string
        // is decoded only when the hash matches.
        int hashCode = targetId.hashCode();
        if (hashCode != 1395849045) {
            // The hash match is confirmed with equals against the decoded string, because
            // different strings can share a hash; a match sets target to 0.
            if (hashCode == 1442029578 && (targetId.equals(decodeString((char) View.resolveSizeAndState(0, 0, 0), 25 - View.MeasureSpec.makeMeasureSpec(0, 0), 1006 - ExpandableListView.getPackedPositionType(0L)).intern()) ? 1 : 0) != 0) {
                int next = flowCounter + 93;
                flowStep = next % 128;
                int parity = next % 2;
                target = 0;
            }
        } else {
            // A match on the other hash is confirmed the same way against its own decoded string,
            // and sets target to 1.
            char c = (char) (36436 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int threadPriority = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20;
            float complexToFloat = TypedValue.complexToFloat(0);
            if (targetId.equals(decodeString(c, threadPriority, 1031 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern())) {
                int next = flowCounter + 83;
                flowStep = next % 128;
                int parity = next % 2;
                target = 1;
            }
        }
        if (target != 0) {
            // An unknown id leaves target at -1, and null is returned after a counter step.
            if (target != 1) {
                int next = flowCounter + 83;
                flowStep = next % 128;
                int parity = next % 2;
                return null;
            }
            // For target 1: with flowStep 0 the sum is 25, which is odd, so the ternary gives 99
            // and fallbackClient is returned.
            int next = flowStep + 25;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 92 : 99) != 92) {
                return fallbackClient;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // For target 0 the counters are stepped twice. For example, flowCounter 1 gives flowStep
        // 44, and 44 + 111 = 155 gives flowCounter 27.
        int next = flowCounter + 43;
        int step = flowStep = next % 128;
        int parity = next % 2;
        // The field is returned as it is, so the result is null when no primary was set.
        WebChromeClient client = primaryClient;
        int later = step + 111;
        flowCounter = later % 128;
        int laterParity = later % 2;
        return client;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // With flowCounter 1 the sum is 48, which is even, so parity is 0, branch is 1, and the
        // else arm calls the fallback once.
        int next = flowCounter + 47;
        flowStep = next % 128;
        int parity = next % 2;
        int zero = 0;
        int branch = parity != 0 ? 0 : 1;
        try {
            if (branch != 1) {
                fallbackClient.onConsoleMessage(consoleMessage);
                int trap = 11 / 0;
            } else {
                fallbackClient.onConsoleMessage(consoleMessage);
            }
        } catch (Throwable e) {
            String intern = decodeString((char) Gravity.getAbsoluteGravity(0, 0), 24 - (android.os.Process.myTid() >> 22), View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Logger2.log(intern, decodeString((char) ((elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1) - 1), 38 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1), 803 - View.MeasureSpec.getMode(0)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // A direct null test. The same ConsoleMessage reaches both clients.
        if (client != null) {
            // With flowStep 48 the sum is 111, which is odd, so the primary's answer is returned.
            int later = flowStep + 63;
            flowCounter = later % 128;
            if ((later % 2 != 0 ? 1 : zero) == 1) {
                return client.onConsoleMessage(consoleMessage);
            }
            client.onConsoleMessage(consoleMessage);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no primary, the default's answer is returned with no counter step.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // With flowStep 0 the sum is 77, which is stored in flowCounter.
        int next = flowStep + 77;
        flowCounter = next % 128;
        int parity = next % 2;
        try {
            // requestedOrientation is passed unchanged to the fallback and then to the primary.
            fallbackClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            String intern = decodeString((char) (Color.rgb(0, 0, 0) + 16777216), 23 - TextUtils.indexOf("", '0', 0), TextUtils.indexOf("", '0', 0) + 1).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Logger2.log(intern, decodeString((char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 43284), 38 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1), 176 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), e, false);
        }
        WebChromeClient client = primaryClient;
        // The 17/37 test holds when primaryClient is null.
        if ((client != null ? 17 : 37) != 17) {
            super.onShowCustomView(view, requestedOrientation, callback);
            return;
        }
        // flowCounter is stepped from flowStep + 75, and then the primary receives the same view,
        // orientation and callback.
        int later = flowStep + 75;
        flowCounter = later % 128;
        int laterParity = later % 2;
        client.onShowCustomView(view, requestedOrientation, callback);
    }

    /**
     * Ignores its arguments and returns at once, as do the other JSON hooks that follow.
     */
    @Override
    public void handleJson(JSONObject json, Object first, Object second) { }

    @Override
    public void handleJson(JSONObject json, Object first, Object second, Object third) { }

    @Override
    public void applyJson(JSONObject json, Object first, Object second) { }

    @Override
    public void applyJson(JSONObject json, Object first, Object second, Object third) { }

    @Override
    public void sendJson(JSONObject json, Object first, Object second) { }

    @Override
    public void processJson(JSONObject json, Object first, Object second) { }

    @Override
    public void processJson(JSONObject json, Object first, Object second, Object third) { }

    @Override
    public void dispatchJson(JSONObject json, Object first, Object second) { }
}
