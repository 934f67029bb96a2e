/*
 * Empty WebChromeClient subclass that the chrome-client proxy wraps during probing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;

public final class PlainWebChromeClient extends WebChromeClient {
}
