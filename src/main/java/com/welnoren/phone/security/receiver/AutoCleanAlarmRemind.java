/*
 * Shows the auto-clean reminder notification when its alarm fires, but only while a ServiceManager
 * instance exists. If a language is saved, the context is first wrapped with that locale through
 * ContextUtils, so the notification text follows the app language rather than the system one.
 */
package com.welnoren.phone.security.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnoren.phone.security.service.NotificationUtil;
import com.welnoren.phone.security.service.ServiceManager;
import com.welnoren.phone.security.utils.ContextUtils;
import com.welnoren.phone.security.utils.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AutoCleanAlarmRemind extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is only concatenated into a string for a null check. It is not compared, so
        // every action reaching this receiver is treated the same.
        Intrinsics.checkNotNullParameter("jdoe" + (intent != null ? intent.getAction() : null), "message");
        String language = PreferenceUtils.Companion.getInstance(null).getLanguage();
        if (language != null) {
            if (context != null) {
                context = ContextUtils.updateLocale(context, language);
            } else {
                // This reassigns null to a context that is already null, so the check below fails
                // and no notification is shown.
                context = null;
            }
        }
        if (context != null && ServiceManager.instance != null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
            NotificationUtil.Companion.getInstance().showNotificationAlarmAutoClean(context, 100012);
        }
    }
}
