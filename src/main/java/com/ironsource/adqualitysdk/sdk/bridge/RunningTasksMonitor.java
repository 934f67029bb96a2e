/*
 * Polling strategy that reads up to ten running tasks from ActivityManager.getRunningTasks and
 * forwards the top activity of each task whose base activity is in the tracked package.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

public final class RunningTasksMonitor extends TaskPoller
{
    public RunningTasksMonitor(Context context, TaskListener listener) {
        super(context, listener);
    }

    @Override
    public void checkTasks() {
        for (ActivityManager.RunningTaskInfo info : activityManager.getRunningTasks(10)) {
            if(info != null && isTrackedPackage(info.baseActivity.getPackageName())){
                onActivityChanged(info.topActivity);
            }
        }
    }
}
