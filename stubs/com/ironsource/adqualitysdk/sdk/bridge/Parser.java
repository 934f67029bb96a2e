// Stand-in for the ad-quality SDK bridge type Parser, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class Parser {
    public static List<Token> parse(String p0, String p1, String p2) {
        return null;
    }
}
