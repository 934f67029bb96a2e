/*
 * Empty WebViewClient subclass that the view-client proxy wraps during probing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public final class PlainWebViewClient extends WebViewClient {
}
