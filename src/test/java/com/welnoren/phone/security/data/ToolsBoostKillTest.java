package com.welnoren.phone.security.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.welnoren.phone.security.model.TaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Phone boost / CPU cooler: the boost stops the apps the user left checked, never the app itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolsBoostKillTest {

    @Test
    public void boostStopsTheCheckedAppsOnlyAndNeverItself() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TaskInfo unchecked = task(app, "com.example.kept", false);
        TaskInfo game = task(app, "com.example.game", true);
        TaskInfo self = task(app, app.getPackageName(), true);

        // As FmPhoneBoost.runkillApp calls it with the scanned list.
        Integer stopped = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new ProgressKillApp().startProgress(app, Arrays.asList(unchecked, game, self), true, cont));

        assertEquals(1, stopped.intValue());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
    }

    private static TaskInfo task(Context context, String pkg, boolean checked) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        TaskInfo taskInfo = new TaskInfo(context, info);
        taskInfo.setChecked(checked);
        return taskInfo;
    }
}
