// Stand-in for the ad-quality SDK bridge type ViewFilter, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewFilter {
    default boolean accept(View p0) {
        return false;
    }
    default boolean accepts(View p0) {
        return false;
    }
}
