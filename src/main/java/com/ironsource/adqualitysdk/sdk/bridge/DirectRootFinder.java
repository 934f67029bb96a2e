package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public final class DirectRootFinder
        extends WebViewBridge
{
    @Override
    public final Object createTarget(WebView target)
    {
        return ViewUtils.findActivity(target);
    }
}
