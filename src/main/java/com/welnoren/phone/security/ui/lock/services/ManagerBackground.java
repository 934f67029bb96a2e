package com.welnoren.phone.security.ui.lock.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.core.app.JobIntentService;

/**
 * Starts and stops the app-lock services. The alarm hands ServiceLock its work again every minute,
 * through LockAlarmReceiver, so the lock keeps watching after the system stops its job. setContext
 * returns this for chaining.
 */
public class ManagerBackground {
    private static final long ALARM_INTERVAL = 60 * 1000L;
    private static final int ALARM_REQUEST_CODE = 10089;
    private static ManagerBackground instance;

    public Context ctx;

    public static synchronized ManagerBackground getInstance() {
        if (instance == null) {
            instance = new ManagerBackground();
        }
        return instance;
    }

    public ManagerBackground setContext(Context context) {
        this.ctx = context;
        return this;
    }

    public void startService(Class<?> service) {
        if (ctx == null) return;
        try {
            ctx.startService(new Intent(ctx, service));
        } catch (Exception e) {
            // Started from the background on Android 8+; the service runs when the app is in front.
            e.printStackTrace();
        }
    }

    public void stopService(Class<?> service) {
        if (ctx == null) return;
        ctx.stopService(new Intent(ctx, service));
    }

    @SuppressWarnings("unchecked")
    public void startJobIntentService(Class<?> service, int jobId) {
        if (ctx == null) return;
        JobIntentService.enqueueWork(ctx, (Class) service, jobId, new Intent(ctx, service));
    }

    /** From Android 8 on a JobIntentService ignores a plain start, so the alarm enqueues the work. */
    public static class LockAlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            new ManagerBackground().setContext(context).startJobIntentService(ServiceLock.class, 10089);
        }
    }

    private PendingIntent alarmIntent(int flags) {
        Intent intent = new Intent(ctx, LockAlarmReceiver.class);
        return PendingIntent.getBroadcast(ctx, ALARM_REQUEST_CODE, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    public void startAlarmManager() {
        if (ctx == null) return;
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + ALARM_INTERVAL, ALARM_INTERVAL,
                alarmIntent(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void stopAlarmManager() {
        if (ctx == null) return;
        PendingIntent operation = alarmIntent(PendingIntent.FLAG_NO_CREATE);
        if (operation != null) {
            AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(operation);
            operation.cancel();
        }
    }
}
