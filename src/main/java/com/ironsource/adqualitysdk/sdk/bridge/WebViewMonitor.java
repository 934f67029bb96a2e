/*
 * Attaches a WebViewClient and a WebChromeClient to a WebView through a WebViewHook and turns
 * their callbacks into four events, which it forwards to every registered listener. Navigations
 * whose URL starts with urlPrefix are cancelled and the rest of the URL is reported through
 * onPageNavigated. Other navigations report through onPageLoadStatus whether the page changed and
 * may be handed to WebViewLoader.openIntentUrl. Page start, page finish and full progress all
 * raise onPageReady, JavaScript prompts raise onPromptMessage, and getOrCreate keeps one monitor
 * per WebView in a static map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewMonitor implements WebViewEventListener {
    /**
     * Prefix that marks a URL as a message for listeners instead of a page to load.
     */
    public String urlPrefix;
    public WebViewHook controller;
    /**
     * Receivers of the forwarded events; being a HashSet, adding the same listener twice registers
     * it only once.
     */
    public Set<WebViewEventListener> listeners = new HashSet<>();
    /**
     * When set and no custom client is wrapped, URLs without the prefix go to
     * WebViewLoader.openIntentUrl, and its result decides whether the load is cancelled.
     */
    public boolean handleLinks;

    public WebViewMonitor(WebView view, String urlPrefix, boolean handleLinks) {
        this.urlPrefix = urlPrefix;
        controller = new WebViewHook(view);
        this.handleLinks = handleLinks;
        controller.setWebViewClient(new WebViewClient() {
            // Per-client state: loading is true from onPageStarted until the next finish or
            // handled navigation, loaded becomes true after either of those, and originalUrl keeps
            // the first original URL recorded.
            private boolean loading = false;
            private boolean loaded = false;
            private String originalUrl = null;

            @Override
            public final void onPageFinished(WebView view, String url) {
                // onPageReady fires on both start and finish, so listeners may receive it more
                // than once per page.
                onPageReady(view);
                loading = false;
                loaded = true;
                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                onPageReady(view);
                loading = true;
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Both overloads share one path, so the behaviour is the same whichever one the
                // WebView calls.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean consumed = false;
                if (url.startsWith(WebViewMonitor.this.urlPrefix)) {
                    consumed = true;
                    originalUrl = view.getOriginalUrl();
                    String data = url.substring(WebViewMonitor.this.urlPrefix.length());
                    onPageNavigated(view, WebViewMonitor.this.urlPrefix, data);
                }

                if (consumed) {
                    // Returning true stops the WebView from loading the prefixed URL.
                    return true;
                }

                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
                // The page counts as changed when a load started after an earlier one had
                // finished, or when the view's original URL differs from the recorded one:
                // recorded "a" and current "b" gives true.
                boolean pageChanged = loading && loaded || view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl);
                onPageLoadStatus(view, url, pageChanged);

                // Reset after reporting, so the next check starts from a finished state.
                loaded = true;
                loading = false;

                BridgeSession h = getHolder();
                // A wrapped client counts as custom when it is not null and its class is not
                // exactly WebViewClient, so any subclass qualifies; then link handling is skipped
                // and returning false lets the WebView load the URL itself.
                boolean customClientPresent = h.getWrappedClient() != null && !h.getWrappedClient().getClass().equals(WebViewClient.class);

                if (!customClientPresent) {
                    if (WebViewMonitor.this.handleLinks) {
                        return WebViewLoader.openIntentUrl(view, url);
                    }
                }
                return false;
            }
        });
        attachChromeClient();
    }

    public static Map<WebView, WebViewMonitor> instances = new WeakHashMap<>();

    public static WebViewMonitor getOrCreate(WebView view, String urlPrefix, boolean handleLinks) {
        // A later call for the same WebView returns the stored monitor and ignores its urlPrefix
        // and handleLinks arguments.
        WebViewMonitor v = instances.get(view);
        if (v == null) {
            v = new WebViewMonitor(view, urlPrefix, handleLinks);
            instances.put(view, v);
        }
        return v;
    }

    public final void attachChromeClient() {
        controller.setChromeClient(new WebChromeClient() {
            // Limits the progress-based onPageReady to the first time progress reaches 100 for
            // this chrome client.
            private boolean readyNotified = false;

            @Override
            public final void onProgressChanged(WebView view, int progress) {
                if (progress == 100 && !readyNotified) {
                    readyNotified = true;
                    onPageReady(view);
                }
            }

            @Override
            public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                onPromptMessage(view, message);
                // Returning false leaves the prompt to the WebView's default handling, so this
                // client only observes the message.
                return false;
            }
        });
    }

    public final BridgeSession getHolder() {
        return controller.getOwner();
    }

    public final void removeListener(WebViewEventListener listener) {
        listeners.remove(listener);
    }

    public final void attachViewClient() {
        // Installs a fresh client with the same logic as the constructor's, so its loading, loaded
        // and originalUrl state starts over.
        controller.setWebViewClient(new WebViewClient() {
            private boolean loading = false;
            private boolean loaded = false;
            private String originalUrl = null;

            @Override
            public final void onPageFinished(WebView view, String url) {
                onPageReady(view);
                loading = false;
                loaded = true;
                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                onPageReady(view);
                loading = true;
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean consumed = false;
                if (url.startsWith(WebViewMonitor.this.urlPrefix)) {
                    consumed = true;
                    originalUrl = view.getOriginalUrl();
                    String data = url.substring(WebViewMonitor.this.urlPrefix.length());
                    onPageNavigated(view, WebViewMonitor.this.urlPrefix, data);
                }

                if (consumed) {
                    return true;
                }

                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
                boolean pageChanged = loading && loaded || view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl);

                onPageLoadStatus(view, url, pageChanged);

                loaded = true;
                loading = false;

                BridgeSession h = getHolder();
                boolean customClientPresent = h.getWrappedClient() != null && !h.getWrappedClient().getClass().equals(WebViewClient.class);

                if (!customClientPresent) {
                    // handleLinks here reads the monitor's field, since the anonymous client
                    // declares none.
                    if (handleLinks) {
                        return WebViewLoader.openIntentUrl(view, url);
                    }
                }

                return false;
            }
        });
    }

    public final void addListener(WebViewEventListener listener) {
        listeners.add(listener);
    }

    public final WebView getWebView() {
        return controller.getWebView();
    }

    public final boolean isReady() {
        // Readiness is whatever the hook reports about its client being set.
        return controller.isClientSet();
    }

    @Override
    public final void onPageNavigated(final WebView view, final String prefix, final String data) {
        // Iterates over a copy so a listener can add or remove listeners during its callback
        // without a ConcurrentModificationException; null entries are skipped.
        for (WebViewEventListener client : new HashSet<>(listeners)) {
            if (client != null) {
                client.onPageNavigated(view, prefix, data);
            }
        }
    }

    @Override
    public final void onPageReady(final WebView view) {
        // Same copy-then-skip-null dispatch as onPageNavigated.
        for (WebViewEventListener client : new HashSet<>(listeners)) {
            if (client != null) {
                client.onPageReady(view);
            }
        }
    }

    @Override
    public final void onPageLoadStatus(final WebView view, final String url, final boolean loaded) {
        // loaded here carries the page-changed result computed by the view client, not a
        // load-finished flag.
        for (WebViewEventListener client : new HashSet<>(listeners)) {
            if (client != null) {
                client.onPageLoadStatus(view, url, loaded);
            }
        }
    }

    @Override
    public final void onPromptMessage(final WebView view, final String message) {
        for (WebViewEventListener client : new HashSet<>(listeners)) {
            if (client != null) {
                client.onPromptMessage(view, message);
            }
        }
    }
}
