/*
 * Static bridge functions that each take a positional argument list and pull typed entries out by
 * index through getArg. They register or unregister a broadcast receiver on a context wrapped by
 * ReceiverHelper.forContext, return that wrapper, or read one half of an android Pair.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;

import java.util.List;

public final class BroadcastFunctions extends FunctionBase {

    public static Object getContext(List<Object> boundArgs) {
        Context context = getArg(boundArgs, 0, Context.class);
        // The caller gets ReceiverHelper's wrapper built from the Context at index 0, not that
        // Context itself.
        return ReceiverHelper.forContext(context);
    }

    public static Object registerReceiver(List<Object> boundArgs) {
        Context wrappedContext = getArg(boundArgs, 0, Context.class);
        BroadcastReceiver receiver = getArg(boundArgs, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(boundArgs, 2, IntentFilter.class);
        // Index 0 must hold the context, index 1 the receiver and index 2 the filter; the context
        // is wrapped anew on each call and the function always yields null.
        ReceiverHelper.register(ReceiverHelper.forContext(wrappedContext), receiver, filter);
        return null;
    }

    public static Object unregisterReceiver(List<Object> boundArgs) {
        Context wrappedContext = getArg(boundArgs, 0, Context.class);
        BroadcastReceiver receiver = getArg(boundArgs, 1, BroadcastReceiver.class);
        // The context is wrapped again here rather than reused, so register and unregister only
        // share what forContext returns for the same Context.
        ReceiverHelper.unregister(ReceiverHelper.forContext(wrappedContext), receiver);
        return null;
    }

    public static Object getFirst(List<Object> boundArgs) {
        // Index 0 must hold a Pair; its first and second fields are returned unchanged, null
        // included.
        Pair<Object, Object> pair = getArg(boundArgs, 0, Pair.class);
        return pair.first;
    }

    public static Object getSecond(List<Object> boundArgs) {
        Pair<Object, Object> pair = getArg(boundArgs, 0, Pair.class);
        return pair.second;
    }
}
