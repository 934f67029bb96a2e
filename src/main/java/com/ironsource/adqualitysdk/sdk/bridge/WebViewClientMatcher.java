/*
 * Accepts a ValueSource only when its field's declared type is exactly WebViewClient, not a
 * subclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public final class WebViewClientMatcher implements ValueMatcher {
    @Override
    public final boolean matches(final ValueSource valueSource) {
        return WebViewClient.class.equals(valueSource.getField().getType());
    }
}
