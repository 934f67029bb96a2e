// Stand-in for the ad-quality SDK bridge type s$5, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class s$5 {
    public s ｋ;
}
