/*
 * Handles the app's own "ACTION_LOCALE_HAS_CHANGED" broadcast. It rebuilds ServiceManager's stored
 * context with the saved language, then recreates the notification channel and refreshes the
 * notification. It shares the "language receiver time" timestamp with AlarmWarning, so both
 * receivers skip work within one second of either one's last run.
 */
package com.welnoren.phone.security.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import com.welnoren.phone.security.service.ServiceManager;
import com.welnoren.phone.security.utils.ContextUtils;
import com.welnoren.phone.security.utils.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LanguageRvr extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only intent is null-checked. Context may be null, and that case skips all service work
        // but still stamps the time below.
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // Skip when the locale change was handled less than a second ago
        long currentTime = System.currentTimeMillis();
        PreferenceUtils pre = PreferenceUtils.Companion.getInstance(null);
        // When no time is stored, the 300000 ms default puts the difference far above 1000, so the
        // first broadcast is handled.
        long timeLanguageReceiver = pre.getPreferences() != null ? pre.getPreferences().getLong("language receiver time", 300000L) : 300 * 1000;
        if (currentTime - timeLanguageReceiver < 1000) {
            return;
        }
        // Any other action returns without writing the timestamp.
        if (Intrinsics.areEqual(action, "ACTION_LOCALE_HAS_CHANGED")) {
            if (context != null) {
                if (ServiceManager.instance != null) {
                    ServiceManager service = ServiceManager.instance;
                    String lang = PreferenceUtils.Companion.getInstance(null).getLanguage();
                    // With no saved language, service.mContext keeps its previous locale, but the
                    // channel and notification are still refreshed.
                    if (lang != null) {
                        // Rebuild the service context with the saved app language
                        Context serviceContext = service.mContext;
                        Locale locale = new Locale(lang);
                        Resources resources = serviceContext.getResources();
                        Configuration configuration = resources.getConfiguration();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            LocaleList localeList = new LocaleList(locale);
                            // On API 24 and higher the process-wide default LocaleList is also
                            // replaced, not only this configuration.
                            LocaleList.setDefault(localeList);
                            configuration.setLocales(localeList);
                        } else {
                            configuration.locale = locale;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            // On API 25 and higher createConfigurationContext returns a new
                            // context and leaves the resources untouched. Older versions update
                            // the existing resources in place.
                            serviceContext = serviceContext.createConfigurationContext(configuration);
                        } else {
                            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                        }
                        // Later notifications that ServiceManager builds through mContext use this
                        // wrapped, relocalized context.
                        service.mContext = new ContextUtils(serviceContext);
                    }
                }
                if (ServiceManager.instance != null) {
                    // The channel is created with the receiver's own context, not the relocalized
                    // service context.
                    ServiceManager.instance.createNotificationChannel(context);
                }
                if (ServiceManager.instance != null) {
                    ServiceManager.instance.updateNotification();
                }
                Log.e("Check_update", "LanguageRvr: ");
            }
            // The timestamp is written whenever the action matched, even when context was null and
            // nothing was refreshed.
            SharedPreferences preferences = PreferenceUtils.Companion.getInstance(null).getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    editor.putLong("language receiver time", System.currentTimeMillis()).apply();
                }
            }
        }
    }
}
