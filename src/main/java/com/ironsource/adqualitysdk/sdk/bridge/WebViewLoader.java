/*
 * Finds the WebViewClient and WebChromeClient attached to a WebView, and also opens intent URIs
 * and loads Base64-encoded content. On newer Android versions, when the SDK settings allow it, the
 * public getters are used after a one-time check that a proxy set on a scratch WebView reads back
 * as the same object. Otherwise initClients runs once, installs known proxy clients on a scratch
 * WebView, and records in LoadFlags how a reflective field search reaches them. resolveClient then
 * repeats that search on the real WebView. Static flags and caches keep these one-time results for
 * the whole process, and decrypt and decode build the strings used in logs, errors, intents and
 * URLs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

public final class WebViewLoader {

    public static int counter = 1;
    /**
     * Character table indexed by decrypt; keyMultiplier scales the position in each character's
     * XOR mask.
     */
    public static char[] keyChars = {};
    public static long keyMultiplier = 7344747456875404131L;
    /**
     * strictMode, decodeReady, decodeOffset and decodeKeys are read by decode while it holds
     * DecodeBuffers.lock.
     */
    public static boolean strictMode = true;
    public static boolean decodeReady = true;
    public static int decodeOffset = 1;
    public static char[] decodeKeys = {};
    /**
     * One-shot guard: initClients clears it before probing, so the probe runs at most once per
     * process even if it throws.
     */
    public static boolean clientsPending = true;
    /**
     * One-shot guards for the getter probes; the matching Ready flags stay false until a probe
     * succeeds, and while they are false the getters fall back to reflection.
     */
    public static boolean webViewClientPending = true;
    public static boolean webChromeClientPending = true;
    public static boolean webViewClientReady = false;
    public static boolean webChromeClientReady = false;
    /**
     * Results of buildClientCache; both flags start false, so resolveClient returns null and the
     * reflective fallback throws until initClients has succeeded.
     */
    public static LoadFlags webViewCache = new LoadFlags((byte) 0);
    public static LoadFlags webChromeCache = new LoadFlags((byte) 0);
    public static FinderHolder reflector = new FinderHolder();
    public static int tick;

    static {
        int i = counter + 77;
        tick = i % 128;
        int i1 = i % 2;
    }

    /**
     * Searches the WebView's own fields, via reflectiveLoad, for a value whose field the matcher
     * accepts; list and i come from the settings' names and name depth and are passed through
     * unchanged.
     */
    public static <T> ValueSource<T> loadClient(WebView webView, ValueMatcher valueMatcher, List<String> list, int i) {
        int i1 = counter + 79;
        tick = i1 % 128;
        if (i1 % 2 == 0) {
            ValueSource<T> reflectiveLoad = reflectiveLoad(webView, valueMatcher, list, i);
            int i2 = counter + 109;
            tick = i2 % 128;
            int i3 = i2 % 2;
            return reflectiveLoad;
        }
        reflectiveLoad(webView, valueMatcher, list, i);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the WebView's client, or throws RuntimeException when the reflective search finds
     * nothing. On API 26 and later with the settings flag set, the first call attaches a
     * DelegatingWebViewClient to a scratch WebView and checks whether getWebViewClient returns
     * that same instance; only then are calls answered by the public getter. In the other cases
     * initClients prepares webViewCache once, and resolveClient searches the WebView's fields.
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        boolean z = true;
        if (Build.VERSION.SDK_INT >= 26) {
            int i = tick + 115;
            counter = i % 128;
            if (i % 2 == 0) {
                getConfig().isFlagSet();
                try {
                    Objects.requireNonNull(null);
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            if (getConfig().isFlagSet()) {
                Context context = webView.getContext();
                int i2 = counter + 11;
                tick = i2 % 128;
                if (i2 % 2 != 0) {
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (webViewClientPending) {
                    // Cleared first, so if building the scratch WebView throws, later calls skip
                    // the probe and use reflection.
                    webViewClientPending = false;
                    WebView webView2 = new WebView(context);
                    DelegatingWebViewClient viewClientProxy = new DelegatingWebViewClient(null, new PlainWebViewClient());
                    webView2.setWebViewClient(viewClientProxy);
                    // Identity check: any other object coming back leaves webViewClientReady
                    // false.
                    if (viewClientProxy == webView2.getWebViewClient()) {
                        int i3 = tick;
                        int i4 = i3 + 21;
                        counter = i4 % 128;
                        int i5 = i4 % 2;
                        int i6 = i3 + 39;
                        counter = i6 % 128;
                        int i7 = i6 % 2;
                    } else {
                        z = false;
                    }
                    webViewClientReady = z;
                }
                if (webViewClientReady) {
                    return webView.getWebViewClient();
                }
            }
        }
        int i8 = counter + 11;
        tick = i8 % 128;
        int i9 = i8 % 2;
        // Reached below API 26, when the flag is off, or when the probe did not confirm the
        // getter; after its first call initClients does nothing.
        initClients(webView.getContext());
        WebViewClientMatcher webViewClientMatcher = new WebViewClientMatcher();
        int i10 = counter + 17;
        tick = i10 % 128;
        int i11 = i10 % 2;
        ValueSource resolveClient = resolveClient(webView, webViewClientMatcher, webViewCache);
        int i12 = counter + 119;
        tick = i12 % 128;
        if (i12 % 2 != 0) {
            try {
                int i13 = 9 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Null means no access path was recorded, or the search threw and was logged.
        if (resolveClient == null) {
            throw new RuntimeException(decrypt((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 56809),
                    33 - TextUtils.indexOf("", ""), (ViewConfiguration.getFadingEdgeLength() >> 16) + 104).intern());
        }
        WebViewClient webViewClient = (WebViewClient) resolveClient.getValue();
        int i14 = counter + 77;
        tick = i14 % 128;
        int i15 = i14 % 2;
        return webViewClient;
    }

    /**
     * Reads the settings from the SdkConfig singleton on every call; synchronized, so concurrent
     * callers are serialised.
     */
    public static synchronized SettingsReader getConfig() {
        int i = tick + 33;
        counter = i % 128;
        int i1 = i % 2;
        SettingsReader config = SdkConfig.getInstance().getSettingsReader();
        int i2 = tick + 43;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return config;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Launches an intent URI from the WebView's context and reports whether an activity was
     * started. Parsing uses flag 1, Intent.URI_INTENT_SCHEME, and a malformed URI returns false. A
     * category is added, and the explicit component is cleared on the intent and on its selector,
     * so the system resolves the handler. The host package name is added as an extra. A missing
     * handler returns false, and any other failure is logged and returns false.
     */
    public static boolean openIntentUrl(WebView webView, String str) {
        int i = tick + 61;
        counter = i % 128;
        int i1 = i % 2;
        try {
            Context context = webView.getContext();
            Intent intent;
            try {
                intent = Intent.parseUri(str, 1);
            } catch (Exception unused) {
                return false;
            }
            int i2 = counter + 91;
            tick = i2 % 128;
            if (i2 % 2 == 0) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                intent.addCategory(decrypt((char) (AndroidCharacter.getMirror('0') - 48),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 33,
                        27 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern());
            } else {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                intent.addCategory(decrypt((char) (15 >> AndroidCharacter.getMirror('4')),
                        0 % (ViewConfiguration.getScrollBarSize() * 125),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 31).intern());
            }
            intent.setComponent(null);
            Intent selector = intent.getSelector();
            if (selector != null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                selector.addCategory(decrypt((char) TextUtils.getOffsetBefore("", 0),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 32,
                        26 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
                selector.setComponent(null);
                int i3 = tick + 101;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
            intent.putExtra(decode(null, 127 - Color.argb(0, 0, 0, 0), null, "").intern(), context.getPackageName());
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException unused) {
                return false;
            }
        } catch (Throwable th) {
            String intern = decrypt((char) Gravity.getAbsoluteGravity(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 13,
                    59 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
            float f = PointF.length(0.0F, 0.0F);
            char length = (char) (f > 0.0F ? 1 : f == 0.0F ? 0 : -1);
            int offsetBefore = 33 - TextUtils.getOffsetBefore("", 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Logger2.log(intern, decrypt(length, offsetBefore,
                    71 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), th, false);
            return false;
        }
    }

    /**
     * Builds a new matcher on each call that accepts a field only when its declared type is
     * exactly WebChromeClient.
     */
    public static ValueMatcher chromeClientMatcher() {
        ValueMatcher matcher = new ValueMatcher() {
            @Override
            public final boolean matches(ValueSource valueSource) {
                return WebChromeClient.class.equals(valueSource.getField().getType());
            }
        };
        int i = tick + 81;
        counter = i % 128;
        int i1 = i % 2;
        return matcher;
    }

    /**
     * Loads a decrypted prefix, then the Base64 of str's bytes in the platform default charset,
     * then a decrypted suffix, through loadUrl. It does nothing when webView is null or has no
     * Handler, as with a view that is not attached to a window.
     */
    public static void loadEncodedHtml(WebView webView, String str) {
        int i = tick + 75;
        int i1 = i % 128;
        counter = i1;
        int i2 = i % 2;
        if (webView != null) {
            i1 += 97;
            tick = i1 % 128;
            int i3 = i1 % 2;
            if (webView.getHandler() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(decrypt((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 58815), 22 - TextUtils.indexOf("", ""), KeyEvent.normalizeMetaState(0)).intern());
                sb.append(Base64Encoder.encode(str.getBytes()));
                sb.append(decrypt((char) (46340 - (ViewConfiguration.getEdgeSlop() >> 16)), TextUtils.getTrimmedLength("") + 4, TextUtils.indexOf("", "", 0, 0) + 22).intern());
                webView.loadUrl(sb.toString());
            }
        }
        int i4 = counter + 85;
        tick = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Builds a string of length i from keyChars starting at offset i2: character k is keyChars[i2
     * + k] XOR (k * keyMultiplier) XOR c, computed as a long and narrowed to its low 16 bits. For
     * example, i = 3 and i2 = 10 read keyChars[10] to [12]. The shared CipherState.index is the
     * loop counter, so the lock keeps concurrent calls from disturbing each other.
     */
    public static String decrypt(char c, int i, int i2) {
        synchronized (CipherState.lock) {
            final char[] array = new char[i];
            CipherState.index = 0;
            while (CipherState.index < i) {
                array[CipherState.index] = (char) (keyChars[i2 + CipherState.index] ^ CipherState.index * keyMultiplier ^ c);
                int index = CipherState.index;
                ++index;
                CipherState.index = index;
            }
            return new String(array);
        }
    }

    /**
     * Chrome-client counterpart of getWebViewClient. It is gated on the settings' isEnabled rather
     * than isFlagSet, and it probes a ChromeClientProxy around PlainWebChromeClient. Otherwise it
     * falls back to initClients and a search using webChromeCache, and throws RuntimeException
     * when nothing is found.
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        int i = counter + 41;
        int i1 = i % 128;
        tick = i1;
        if (i % 2 != 0 ? Build.VERSION.SDK_INT >= 74 : Build.VERSION.SDK_INT >= 26) {
            i1 += 125;
            counter = i1 % 128;
            int i2 = i1 % 2;
            if (getConfig().isEnabled()) {
                Context context = webView.getContext();
                int i3 = tick + 51;
                counter = i3 % 128;
                if (i3 % 2 == 0) {
                    try {
                        Objects.requireNonNull(null);
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (webChromeClientPending) {
                    // Cleared before probing, so the scratch WebView is built at most once.
                    webChromeClientPending = false;
                    WebView webView2 = new WebView(context);
                    ChromeClientProxy chromeClientProxy = new ChromeClientProxy(null, new PlainWebChromeClient());
                    webView2.setWebChromeClient(chromeClientProxy);
                    boolean z;
                    if (chromeClientProxy != webView2.getWebChromeClient()) {
                        z = false;
                    } else {
                        int i4 = tick + 29;
                        counter = i4 % 128;
                        int i5 = i4 % 2;
                        z = true;
                    }
                    webChromeClientReady = z;
                }
                if (webChromeClientReady) {
                    int i6 = tick + 83;
                    counter = i6 % 128;
                    int i7 = i6 % 2;
                    return webView.getWebChromeClient();
                }
            }
        }
        int i8 = counter + 9;
        tick = i8 % 128;
        if (i8 % 2 != 0) {
            initClients(webView.getContext());
            resolveClient(webView, chromeClientMatcher(), webChromeCache);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        initClients(webView.getContext());
        ValueSource resolveClient = resolveClient(webView, chromeClientMatcher(), webChromeCache);
        // Null when both cache flags are false or when the search failed.
        if (resolveClient == null) {
            throw new RuntimeException(decode(null, TextUtils.getOffsetBefore("", 0) + 127, null, "").intern());
        }
        return (WebChromeClient) resolveClient.getValue();
    }

    /**
     * Runs once per process: clientsPending is cleared before any work, so neither success nor
     * failure is retried. It attaches proxies around empty anonymous clients to a scratch WebView,
     * then lets buildClientCache learn how reflection reaches each proxy. Any Throwable is logged
     * and leaves both caches unchanged, so the reflective fallback later throws.
     */
    public static void initClients(Context context) {
        int i = counter + 125;
        tick = i % 128;
        if (i % 2 != 0) {
            boolean z = clientsPending;
            try {
                int i1 = 50 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (!z) {
                return;
            }
        } else if (!clientsPending) {
            return;
        }
        clientsPending = false;
        try {
            WebView webView = new WebView(context);
            // The proxy references are kept so that buildClientCache can compare found values
            // against them by identity.
            DelegatingWebViewClient viewClientProxy = new DelegatingWebViewClient(null, new WebViewClient() {
            });
            webView.setWebViewClient(viewClientProxy);
            ChromeClientProxy chromeClientProxy = new ChromeClientProxy(null, new WebChromeClient() {
            });
            webView.setWebChromeClient(chromeClientProxy);
            WebViewClientMatcher webViewClientMatcher = new WebViewClientMatcher();
            int i1 = counter + 17;
            tick = i1 % 128;
            int i2 = i1 % 2;
            webViewCache = buildClientCache(webView, viewClientProxy, webViewClientMatcher);
            webChromeCache = buildClientCache(webView, chromeClientProxy, chromeClientMatcher());
        } catch (Throwable th) {
            char threadPriority = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Logger2.log(decrypt(threadPriority, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12,
                    58 - MotionEvent.axisFromString("")).intern(),
                    decode(null, 126 - TextUtils.indexOf("", '0', 0), null, "").intern(), th, false);
            return;
        }
        int i3 = counter + 117;
        tick = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Learns how a known client t is held inside webView. If the field search on the WebView
     * yields t itself, loaded is set. If it yields another object whose own fields, searched with
     * the settings' items and item depth, hold t, failed is set instead, meaning one extra unwrap
     * is needed. Otherwise both flags stay false. Comparisons use identity, not equals.
     */
    public static <T> LoadFlags buildClientCache(WebView webView, T t, ValueMatcher valueMatcher) {
        LoadFlags loadFlags = new LoadFlags((byte) 0);
        ValueSource source = loadClient(webView, valueMatcher, getConfig().getNames(), getConfig().getNameDepth());
        if (source != null) {
            Object value = source.getValue();
            if (value == t) {
                int i = tick + 53;
                counter = i % 128;
                if (i % 2 == 0) {
                    loadFlags.loaded = true;
                    try {
                        int i1 = 37 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    loadFlags.loaded = true;
                }
            } else {
                ValueSource resolveWrapped = resolveWrapped(value, valueMatcher, getConfig().getItems(), getConfig().getItemDepth());
                if (resolveWrapped != null && resolveWrapped.getValue() == t) {
                    loadFlags.failed = true;
                }
            }
        }
        int i2 = tick + 61;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 95 / 0;
                return loadFlags;
            } catch (Throwable th) {
                throw th;
            }
        }
        return loadFlags;
    }

    /**
     * Applies the path recorded in loadFlags to a real WebView; with neither flag set it returns
     * null without searching. When failed is set and the found value's runtime class differs from
     * the field's declared type, it searches one level inside that value. A null value or an exact
     * type match is returned as found. Any throwable is logged and yields null.
     */
    public static <T> ValueSource<T> resolveClient(WebView webView, ValueMatcher valueMatcher, LoadFlags loadFlags) {
        int i = tick + 87;
        counter = i % 128;
        int i1 = i % 2;
        try {
            if (!loadFlags.loaded && !loadFlags.failed) {
                return null;
            }
            ValueSource valueSource = loadClient(webView, valueMatcher, getConfig().getNames(), getConfig().getNameDepth());
            if (loadFlags.failed && valueSource != null) {
                int i2 = counter + 61;
                tick = i2 % 128;
                int i3 = i2 % 2;
                Object value = valueSource.getValue();
                if (value == null || value.getClass().equals(valueSource.getField().getType())) {
                    return valueSource;
                }
                valueSource = resolveWrapped(value, valueMatcher, getConfig().getItems(), getConfig().getItemDepth());
            }
            return valueSource;
        } catch (Throwable th) {
            Logger2.log(decrypt((char) (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 12,
                    59 - (ViewConfiguration.getTouchSlop() >> 8)).intern(),
                    decode(null, TextUtils.getOffsetAfter("", 0) + 127, null, "").intern(), th, false);
            return null;
        }
    }

    /**
     * Asks the resolver from reflector to find, starting at obj, a value the matcher accepts,
     * passing list and i through. For each target the resolver visits, the field list comes from
     * FieldFinder.getAllFields on that target's runtime class, with list forwarded as well.
     */
    public static <T> ValueSource<T> reflectiveLoad(Object obj, ValueMatcher valueMatcher, final List<String> list, int i) {
        ValueSource resolve = reflector.getHelper().resolve(obj, valueMatcher, new FieldProvider() {
            @Override
            public final Field[] getFields(Object target) {
                int current = WebViewLoader.counter;
                int i3 = current + 73;
                WebViewLoader.tick = i3 % 128;
                int i4 = i3 % 2;
                FinderHolder finderHolder = WebViewLoader.reflector;
                int i5 = current + 51;
                WebViewLoader.tick = i5 % 128;
                if (i5 % 2 != 0) {
                    try {
                        int i6 = 71 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                finderHolder.getFieldFinder();
                return FieldFinder.getAllFields(target.getClass(), true, -1, list);
            }
        }, list, i);
        int i1 = counter + 43;
        tick = i1 % 128;
        if (i1 % 2 == 0) {
            return resolve;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Same reflective search as loadClient, but starting at an arbitrary object; used to look
     * inside a client found in a WebView field.
     */
    public static <T> ValueSource<T> resolveWrapped(T t, ValueMatcher valueMatcher, List<String> list, int i) {
        int i1 = counter + 45;
        tick = i1 % 128;
        int i2 = i1 % 2;
        ValueSource<T> reflectiveLoad = reflectiveLoad(t, valueMatcher, list, i);
        int i3 = counter + 117;
        tick = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int i4 = 31 / 0;
                return reflectiveLoad;
            } catch (Throwable th) {
                throw th;
            }
        }
        return reflectiveLoad;
    }

    /**
     * Maps the bytes of s2 through decodeKeys in reverse order: output position p takes
     * bytes[count - 1 - p], adds n, indexes decodeKeys and subtracts decodeOffset. For three
     * bytes, output[0] comes from bytes[2]. The array and s arguments are not read. The loop runs
     * on the shared DecodeBuffers counters, so it holds their lock. Any throwable is rethrown
     * as-is through rethrow.
     */
    public static String decode(final int[] array, int n, final String s, final String s2) {
        try {
            final byte[] bytes = s2.getBytes("");
            String result;
            synchronized (DecodeBuffers.lock) {
                final char[] keys = WebViewLoader.decodeKeys;
                final int offset = WebViewLoader.decodeOffset;
                if (!WebViewLoader.decodeReady) {
                    if (WebViewLoader.strictMode) {
                        throw null;
                    }
                    throw null;
                }
                DecodeBuffers.count = bytes.length;
                final char[] array3 = new char[DecodeBuffers.count];
                DecodeBuffers.position = 0;
                while (DecodeBuffers.position < DecodeBuffers.count) {
                    array3[DecodeBuffers.position] = (char) (keys[bytes[DecodeBuffers.count - 1 - DecodeBuffers.position] + n] - offset);
                    ++DecodeBuffers.position;
                }
                result = new String(array3);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Outcome of buildClientCache for one client kind: loaded means the WebView field holds the
     * client directly, and failed means the client sits one level inside that field's value.
     */
    public static final class LoadFlags {
        public boolean loaded = false;
        public boolean failed = false;

        public LoadFlags(byte b) {
        }
    }
}
