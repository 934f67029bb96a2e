// Stand-in for the ad-quality SDK bridge type hz, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class hz {
    public static Object ﮐ;
}
