package com.welnoren.phone.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.robolectric.RuntimeEnvironment;

import com.welnoren.phone.security.data.ProgressKillApp;
import com.welnoren.phone.security.model.TaskInfo;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Phone boost / power saving: only the apps left checked in the scan list are stopped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppProgressKillAppTest {

    /**
     * An ApplicationInfo with only packageName set is enough to build the TaskInfo here.
     */
    private static TaskInfo task(Context context, String pkg, boolean checked) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        TaskInfo taskInfo = new TaskInfo(context, info);
        taskInfo.setChecked(checked);
        return taskInfo;
    }

    @Test
    public void stopsOnlyTheCheckedApps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<TaskInfo> list = Arrays.asList(task(context, "com.example.kept", false), task(context, "com.example.heavy", true));

        // runBlocking lets Java call the suspend function; the continuation is passed last.
        Object stopped = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ProgressKillApp().startProgress(context, list, false, continuation));

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // startProgress returns the number of apps stopped, boxed as an Object. Only the checked
        // one counts.
        assertEquals(1, stopped);
        // The shadow records the package last passed to killBackgroundProcesses.
        assertEquals("com.example.heavy", shadowOf(activityManager).getBackgroundPackage());
    }
}
