// Stand-in for the ad-quality SDK bridge type FinderLocks, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class FinderLocks {
    public Object getHelper() {
        return null;
    }
}
