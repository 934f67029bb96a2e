// Stand-in for the ad-quality SDK bridge type SearchOptions, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class SearchOptions {
    public int getCount() {
        return 0;
    }
    public boolean isEnabled() {
        return false;
    }
}
