/*
 * Wraps a WebView, held weakly so the hook never keeps it alive, and installs delegating clients
 * on it. setWebViewClient and setChromeClient each fetch the client already on the WebView through
 * WebViewLoader, combine it with the supplied one in a proxy, and set that proxy. Only the WebView
 * client path records its proxy as owner and whether installation succeeded, which getOwner and
 * isClientSet report.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

public final class WebViewHook {
    public WeakReference<WebView> webViewRef;
    public WeakReference<BridgeSession> owner;
    public boolean clientSet;

    /**
     * Uses the same pairwise 16-round mixing as TaskPoller but with different constants, so the
     * two methods are not interchangeable for a given input.
     */
    public static String decryptString(String str, int length) {
        char[] chars = str.toCharArray();

        synchronized (DecodeState2.lock) {
            char[] chars2 = new char[chars.length];
            DecodeState2.position = 0;




            while (DecodeState2.position < chars.length) {
                char[] chars3 = new char[2];
                chars3[0] = chars[DecodeState2.position];
                chars3[1] = chars[DecodeState2.position + 1];

                int sum = 58224;
                for(int i = 0; i < 16; i++) {
                    chars3[1] -= (chars3[0] + sum) ^ ((chars3[0] << 4) + 50554)
                            ^ ((chars3[0] >>> 5) + 19722);
                    chars3[0] -= (chars3[1] + sum)
                            ^ ((chars3[1] << 4) + 49257) ^ ((chars3[1] >>> 5) + 16486);
                    sum -= 40503;
                }

                chars2[DecodeState2.position] = chars3[0];
                chars2[DecodeState2.position + 1] = chars3[1];

                DecodeState2.position += 2;
            }

            return new String(chars2, 0, length);
        }
    }
    public WebViewHook(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public final void setWebViewClient(WebViewClient client) {
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // The proxy receives the existing client first and the new one second.
                DelegatingWebViewClient originalClient =
                        new DelegatingWebViewClient(WebViewLoader.getWebViewClient(webView), client);
                // Held weakly, so getOwner returns null once nothing else holds the proxy.
                owner = new WeakReference<>(originalClient);
                webView.setWebViewClient(originalClient);
                clientSet = true;
                return;
            } catch (Exception e) {
                Logger2.log(decryptString("",
                        ExpandableListView.getPackedPositionType(0L) + 16).intern(), decryptString("",
                        27 - (android.os.Process.myPid() >> 22)).intern(), e, false);
            }
        }
        // Reached when the WebView was already collected or installation threw, so isClientSet
        // reports false in both cases.
        clientSet = false;
    }

    public final void setChromeClient(WebChromeClient client) {
        WebView webView = getWebView();
        if (webView != null) {
            try {
                ChromeClientProxy chromeClient = new ChromeClientProxy(
                        WebViewLoader.getWebChromeClient(webView), client);
                new WeakReference<>(chromeClient);
                webView.setWebChromeClient(chromeClient);
            } catch (Exception e) {
                // Failures are logged and swallowed; the Chrome client path records no state.
                Logger2.log(decryptString("",
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16).intern(), decryptString("",
                        (ViewConfiguration.getTouchSlop() >> 8) + 29).intern(), e, false);
            }
        }
    }

    public final BridgeSession getOwner() {
        return owner != null ? owner.get() : null;
    }

    public final WebView getWebView() {
        return webViewRef.get();
    }

    public final boolean isClientSet() {
        return clientSet;
    }
}
