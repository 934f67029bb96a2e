/*
 * Finishes starting ServiceManager as a foreground service once a bind to it completes, then
 * releases the binding. On connection it takes the manager from the local binder, creates the
 * notification channel and starts the service through the stored intent. It then promotes the
 * service with notification id 1000, drops the view notification when the stored preference says
 * so, and unbinds itself. The other callbacks only check that the component name is non-null.
 */
package com.welnoren.phone.security.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.welnoren.phone.security.service.ServiceManager;
import kotlin.jvm.internal.Intrinsics;

public final class StartBindServiceConnection implements ServiceConnection {

    private final Context context;
    private final Intent intent;

    public StartBindServiceConnection(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onBindingDied(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
    }

    @Override
    public void onNullBinding(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        Intrinsics.checkNotNullParameter(iBinder, "service");
        try {
            // The manager is found only when the binder is a ServiceManager.LocalBinder. Otherwise
            // the steps that need it are skipped, and only the start and unbind run.
            ServiceManager manager = (ServiceManager) null;
            if (iBinder instanceof ServiceManager.LocalBinder) {
                manager = ((ServiceManager.LocalBinder) iBinder).getManager();
            }

            if (manager != null) {
                manager.createNotificationChannel(context);
            }

            context.startForegroundService(intent);

            if (manager != null) {
                manager.startForeground(1000, manager.getNotification(context));
            }

            if (!PreferenceUtils.Companion.getInstance(null).isShowHideNotificationManager()) {

                if (manager != null) {
                    manager.deleteViewNotifi();
                }
            }

            // Reached only when nothing above threw. Any exception lands in the empty catch, and
            // the binding is kept.
            context.unbindService(this);

        } catch (Exception e) {
            // Failures while starting the service are ignored
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
    }

}
