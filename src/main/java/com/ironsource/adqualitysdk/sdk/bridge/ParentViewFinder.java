package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

public final class ParentViewFinder
        extends WebViewBridge
{
    // Walks up to the topmost view in the hierarchy.
    @Override
    public final Object createTarget(WebView target)
    {
        Object v = target;
        while ((((View)v).getParent() instanceof View)) {
            v = (View)((View)v).getParent();
        }
        return v;
    }
}
