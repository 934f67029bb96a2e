/*
 * Holds one shared static lock object and two static int fields for code that synchronizes on it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SyncHolder
{
    public static final Object lock = new Object();
    public static int instanceCount = 0;
    public static int position = 0;
}
