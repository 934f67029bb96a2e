// Stand-in for the ad-quality SDK bridge type CharCodec, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class CharCodec {
    public static int c1;
    public static int c2;
    public static int charA;
    public static int charB;
    public static int col1;
    public static int col2;
    public static int colA;
    public static int colB;
    public static int first;
    public static int index;
    public static Object lock = new Object();
    public static int m;
    public static int p1;
    public static int p2;
    public static int quotientA;
    public static int quotientB;
    public static int remainderA;
    public static int remainderB;
    public static int row1;
    public static int row2;
    public static int rowA;
    public static int rowB;
    public static int second;
}
