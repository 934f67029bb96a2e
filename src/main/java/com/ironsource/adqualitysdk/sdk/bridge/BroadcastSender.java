/*
 * Sends a JSON object to in-process receivers. sendJsonBroadcast puts the object's text form as a
 * string extra on an Intent whose action is the given name, then hands that Intent to the
 * LocalBroadcaster for the context. Two public static counters are advanced modulo 128, once when
 * the class loads and again on each send.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import org.json.JSONObject;

public final class BroadcastSender {
    public static int stepState = 1;
    public static int stepCount;

    static {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        // With stepState at its initial 1, the sum is 32, so stepCount becomes 32. The even sum
        // selects 53, which equals 53, so the throw is skipped.
        int step = stepState + 31;
        stepCount = step % 128;
        if ((step % 2 != 0 ? 13 : 53) != 53) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void sendJsonBroadcast(Context context, String str, JSONObject jSONObject, Object... objArr) {
        // The broadcast goes out before any counter check. A null jSONObject throws
        // NullPointerException from toString before anything is sent.
        LocalBroadcaster.getInstance(context).sendBroadcast(new Intent(str).putExtra(StringDecoder2.decodedText11, jSONObject.toString()));
        int step = stepCount + 107;
        // Starting from the stepCount of 32 set at load, the first call gives 139 and stores 11 in
        // stepState. The odd sum picks 17, which is not 24, so the method returns.
        stepState = step % 128;
        if ((step % 2 == 0 ? 24 : 17) != 24) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
