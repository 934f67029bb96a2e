/*
 * Checks CustomCrashActivity in two ways. Its manifest entry must run in a process whose name ends
 * in ":error_activity". Opened directly, it must show the crash_message_app string somewhere in
 * its view tree. A second test runs with MyCleanApp as the application and starts the app through
 * AppStart. It then inspects the crash library's init provider, the default uncaught exception
 * handler and the library's config, without calling the handler.
 */
package com.welnoren.phone.security.ui.screen;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.MyCleanApp;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Crash screen (J28): declared in its own process, it shows the crash message when opened, and the program's start
 * installs the crash library's handler with it as the error activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiscCrashScreenTest {

    /**
     * Depth-first search of the view tree. A TextView whose text equals text matches; otherwise
     * each ViewGroup's children are searched in order until one matches. contentEquals compares
     * characters, so the CharSequence type of the shown text does not matter.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        // Neither a matching TextView nor a group that contains one.
        return false;
    }

    @Test
    public void crashScreenIsDeclaredAndShowsTheMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = app.getPackageManager().getActivityInfo(
                new ComponentName(app, CustomCrashActivity.class), 0);
        // endsWith is used because Android prefixes a process name that starts with ":" with the
        // package name.
        assertTrue(info.processName.endsWith(":error_activity"));

        Activity crash = Robolectric.buildActivity(CustomCrashActivity.class,
                new Intent(app, CustomCrashActivity.class)).setup().get();
        // The decor view is the window's top view, so the search covers the whole layout.
        assertTrue(showsText(crash.getWindow().getDecorView(), app.getString(R.string.crash_message_app)));
        // The activity must still be open after setup rather than closing itself.
        assertEquals(false, crash.isFinishing());
    }

    /** The library's provider is declared and installs the handler; it is only looked at, calling it ends the JVM. */
    @Test
    @Config(application = MyCleanApp.class)
    public void programStartInstallsTheCrashHandler() throws Exception {
        // AppStart clears earlier app state before the launch.
        AppStart.forgetPreviousApp();
        // Follows the launcher intent through the activities it starts, with the same 16_000 and 5
        // that StartApp passes, so the application's startup runs before the checks.
        AppStart.follow(AppStart.launcherIntent(), 16_000, 5);
        // The authority is the app package followed by the library's init provider name; a
        // non-null result means the manifest declares that provider.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveContentProvider(
                "com.ralrobex.phone.safe.security.customactivityoncrashinitprovider", 0));
        // The handler is identified only by its class's package; the message argument prints the
        // handler if the check fails.
        assertTrue(String.valueOf(Thread.getDefaultUncaughtExceptionHandler()), Thread.getDefaultUncaughtExceptionHandler()
                .getClass().getName().startsWith("cat.ereza.customactivityoncrash."));
        // The library config must name CustomCrashActivity as the activity to open on a crash.
        assertEquals(CustomCrashActivity.class, CustomActivityOnCrash.getConfig().getErrorActivityClass());
    }
}
