// Stand-in for the ad-quality SDK bridge type ij, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public class ij {
    public void ﾇ() throws UnsupportedEncodingException {
    }
}
