/*
 * Refreshes the app's persistent notification when this alarm fires, or starts ServiceManager if
 * no instance is running. It shares the "language receiver time" timestamp with LanguageRvr, so a
 * run of either receiver within the last second makes this one return early. After acting, it
 * marks the warning notification default as on and stamps the current time.
 */
package com.welnoren.phone.security.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.welnoren.phone.security.service.ServiceManager;
import com.welnoren.phone.security.utils.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;

public final class AlarmWarning extends BroadcastReceiver {
    @Override
    public void onReceive(Context newContext, Intent intent) {
        Intrinsics.checkNotNullParameter(newContext, "newContext");
        try {
            Log.e("Check_update", "AlarmWarning: ");

            // Skip when the notification was refreshed less than a second ago
            long currentTime = System.currentTimeMillis();
            PreferenceUtils pre = PreferenceUtils.Companion.getInstance(null);
            // The 300000 ms default is used both when no timestamp is stored and when preferences
            // are null. Current time minus 300000 is far above 1000, so a first run is never
            // skipped.
            long timeLanguageReceiver = pre.getPreferences() != null ? pre.getPreferences().getLong("language receiver time", 300000L) : 300 * 1000;
            if (currentTime - timeLanguageReceiver < 1000) {
                return;
            }
            if (ServiceManager.instance != null) {
                // The static instance is read again before each call, so each call is guarded by
                // its own null check.
                if (ServiceManager.instance != null) {
                    ServiceManager.instance.createNotificationChannel(newContext);
                }
                if (ServiceManager.instance != null) {
                    ServiceManager.instance.updateNotification();
                }
            } else {
                Intent intentService = new Intent(newContext, ServiceManager.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        // On API 26 and higher a background start must go through
                        // startForegroundService. A Throwable thrown here is caught, so the
                        // timestamp below is still written.
                        ContextCompat.startForegroundService(newContext, intentService);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                } else {
                    newContext.startService(new Intent(newContext, ServiceManager.class));
                }
            }
            // This runs whether the notification was refreshed or the service was started instead.
            PreferenceUtils.Companion.getInstance(null).setWarningNotifyDefault(true);
            SharedPreferences preferences = PreferenceUtils.Companion.getInstance(null).getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    editor.putLong("language receiver time", System.currentTimeMillis()).apply();
                }
            }
        } catch (Exception e) {
            // The exception is swallowed here. The built message only goes through a null check,
            // so onReceive returns normally and no timestamp is written.
            Intrinsics.checkNotNullParameter("updateNotification, " + ExceptionsKt.stackTraceToString(e), "message");
        }
    }
}
