/*
 * Polling strategy that walks this app's own tasks from ActivityManager.getAppTasks. For each task
 * whose base activity belongs to the tracked package, it passes the task's top activity to
 * onActivityChanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

public final class RecentTasksMonitor extends TaskPoller
{
    public RecentTasksMonitor(Context context, TaskListener listener) {
        super(context, listener);
    }

    @Override
    public void checkTasks() {
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && info.baseActivity != null &&
                    isTrackedPackage(info.baseActivity.getPackageName())) {
                onActivityChanged(info.topActivity);
            }
        }
    }
}
