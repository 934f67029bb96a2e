// Stand-in for the ad-quality SDK bridge type ReceiverHelper, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class ReceiverHelper {
    public static Object forContext(Context p0) {
        return null;
    }
    public static void register(Object p0, BroadcastReceiver p1, IntentFilter p2) {
    }
    public static void unregister(Object p0, BroadcastReceiver p1) {
    }
}
