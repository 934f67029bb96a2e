/*
 * Broadcast receiver that passes every received intent unchanged to jp_2.ﻛ, doing no filtering
 * itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards received broadcasts.
 */
public final class s$1 extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        jp_2.ﻛ(intent);
    }
}
