// Stand-in for the ad-quality SDK bridge type ContextInfoProvider, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public class ContextInfoProvider {
    public static Object getContextInfo(Context p0) {
        return null;
    }
}
