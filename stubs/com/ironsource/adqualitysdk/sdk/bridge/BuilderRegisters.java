// Stand-in for the ad-quality SDK bridge type BuilderRegisters, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class BuilderRegisters {
    public static int counter;
    public static int curChar;
    public static char current;
    public static int currentChar;
    public static int index;
    public static int key;
    public static int keyByte;
    public static int keyIndex;
    public static Object lock = new Object();
    public static int pointer;
    public static int pos;
    public static int prevChar;
    public static int previous;
    public static int step;
    public static int xorMask;
}
