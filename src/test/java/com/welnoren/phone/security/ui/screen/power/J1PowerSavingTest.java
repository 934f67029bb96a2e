/*
 * Drives the home activity into its power-saving screens under Robolectric and checks what each
 * flow leaves in the shadowed system services and shared preferences. Each test first writes the
 * same two keys into the clean_app_sf preferences. It then builds MainActivity with a "data open
 * function" extra that picks the screen, waits through the static idle and waitFor helpers, taps
 * views with performClick and asserts on the outcome. The first test fakes the battery capacity,
 * an installed package and that package's usage stats before launch. The other two go through
 * openTool, which also switches the ViewPager2 tab.
 */
package com.welnoren.phone.security.ui.screen.power;

import static com.welnoren.phone.security.AppStart.idle;
import static com.welnoren.phone.security.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.provider.Settings;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.dialog.DialogShowPowerBattery;
import com.welnoren.phone.security.ui.screen.battery.ActPowerSaving;
import com.welnoren.phone.security.ui.screen.battery.FmScheduleSwitch;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.result.FmResult;
import com.welnoren.phone.security.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;


/** Power saving: the draining app is listed with the battery level, "Optimize" stops it, then the result screen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J1PowerSavingTest {

    /**
     * Runs before each test, ahead of any activity being built, so the test starts from AppStart's
     * reset state.
     */
    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void optimizeStopsTheDrainingApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Writes the current time for KEY_LAST_JUNK_FILE_SUCCESS and true for KEY_TERM_AND_POLICY.
        // commit, unlike apply, finishes writing before it returns, so the activity built below
        // already sees both values.
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // Sets the usage-stats app op to MODE_ALLOWED for this process's uid and package, so a
        // check of that op by the app finds it granted.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The capacity of 34 is what the battery_level view must later show as the text "34".
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 34);
        // Adds a second installed package besides the app itself, with its applicationInfo filled
        // and carrying the same package name.
        PackageInfo drain = new PackageInfo();
        drain.packageName = "com.example.drain";
        drain.applicationInfo = new ApplicationInfo();
        drain.applicationInfo.packageName = drain.packageName;
        shadowOf(app.getPackageManager()).installPackage(drain);
        long now = System.currentTimeMillis();
        // One daily usage record for that package: first seen an hour ago (3_600_000 ms), last
        // used a minute ago (60_000 ms), and 600_000 ms (ten minutes) in the foreground. This is
        // the package the screen is expected to list.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(drain.packageName)
                        .setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now - 60_000).setLastTimeUsed(now - 60_000)
                        .setTotalTimeInForeground(600_000).build());

        // The extra's id selects the POWER_SAVING function, and setup() takes the activity through
        // create, start and resume.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.POWER_SAVING.id)).setup().get();
        idle(1);
        // The screen is looked up by its tag, which is its full class name. A null result would
        // mean the extra did not route to this screen.
        FmPowerSavingHome power = (FmPowerSavingHome) home.getSupportFragmentManager().findFragmentByTag(FmPowerSavingHome.class.getName());
        assertNotNull(power);
        // Ready only when the list holds exactly the one seeded package, one item is selected, and
        // the battery view shows the capacity set above.
        waitFor(() -> power.getLstApp().size() == 1 && power.checkItemSelect() == 1
                && "34".contentEquals(((TextView) power.requireView().findViewById(R.id.battery_level)).getText()), 20_000);

        // tv_boost is the Optimize control. An FmResult among the fragments marks that the run has
        // finished.
        power.requireView().findViewById(R.id.tv_boost).performClick();
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FmResult), 20_000);

        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The ActivityManager shadow records the package last passed to killBackgroundProcesses,
        // so this shows the seeded package was the one stopped.
        assertEquals("com.example.drain", shadowOf(activityManager).getBackgroundPackage());
    }

    /** The power-saving tool (FUNCTION 20): its sleep-mode row, confirmed in its dialog, sets the screen brightness. */
    @Test
    public void powerSavingToolAppliesTheChosenMode() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // Tab 0 is the modes page, whose sleep-mode row is tapped next.
        MainActivity home = openTool(app, 0);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(ActPowerSaving.class.getName()));
        home.findViewById(R.id.btn_sleepMode).performClick();
        idle(1);
        // The dialog is found by its simple class name, while the screens in these tests are
        // tagged with their full class names.
        DialogShowPowerBattery dialog = (DialogShowPowerBattery) home.getSupportFragmentManager().findFragmentByTag(DialogShowPowerBattery.class.getSimpleName());
        assertNotNull(dialog);
        dialog.requireDialog().findViewById(R.id.btn_use_mode).performClick();
        idle(1);
        // -1 is returned only if screen_brightness was never written, so 30 shows that the
        // confirmed mode wrote the brightness.
        assertEquals(30, Settings.System.getInt(app.getContentResolver(), "screen_brightness", -1));
    }

    /** The power-saving tool's switch mode: the scheduled switch's OK keeps its times and turns the schedule on. */
    @Test
    public void scheduledSwitchOkKeepsTheTimes() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // the battery's last state, which a phone always holds
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
        // Tab 1 is the switch-mode page, which holds the scheduled-switch row.
        MainActivity home = openTool(app, 1);
        home.findViewById(R.id.btn_scheduledSwitch).performClick();
        idle(2);
        FmScheduleSwitch schedule = (FmScheduleSwitch) home.getSupportFragmentManager().findFragmentByTag(FmScheduleSwitch.class.getName());
        assertNotNull(schedule);
        // OK is pressed without editing either time, so whatever gets stored is the screen's own
        // starting times.
        schedule.requireView().findViewById(R.id.actScheduleOk).performClick();
        idle(2);
        SharedPreferences prefs = app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE);
        assertEquals("8:00", prefs.getString("setTimeSchedulePowerStart", null));
        assertEquals("12:00", prefs.getString("setTimeSchedulePowerEnd", null));
        // coming back to the switch mode, it shows the schedule on, with its times
        home = openTool(app, 1);
        // A freshly built activity reads the saved state back, so a checked switch shows the
        // schedule flag was persisted rather than held only in the previous view.
        assertTrue(((Switch) home.findViewById(R.id.switch_scheduledSwitch)).isChecked());
        assertTrue(((TextView) home.findViewById(R.id.descibe_switch_mode)).getText().toString().startsWith("From 8:00 to 12:00"));
    }

    /** The power-saving tool (FUNCTION 20), on its given tab: 0 the modes, 1 the switch mode. */
    private static MainActivity openTool(Application app, int tab) {
        // Follows the same start path as the first test but with POWER_SAVING_TOOL's id.
        // setCurrentItem with false jumps straight to the page without a scroll animation.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.POWER_SAVING_TOOL.id)).setup().get();
        idle(2);
        ((ViewPager2) home.findViewById(R.id.appManager_viewPager)).setCurrentItem(tab, false);
        idle(1);
        return home;
    }
}
