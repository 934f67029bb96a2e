/*
 * Checks the phone-boost flow. Usage access is granted, one package is installed with matching
 * usage stats, and MainActivity opens straight on FmPhoneBoost. The test waits until the scan
 * lists that one app with it selected, taps the boost button, and waits for FmResult. It then
 * reads which package ActivityManager was asked to stop. The waits use AppStart's waitFor because
 * the scan and the boost run on threads the main looper does not drive.
 */
package com.welnoren.phone.security.ui.screen.boost_phone;

import static com.welnoren.phone.security.AppStart.idle;
import static com.welnoren.phone.security.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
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


/** Phone boost: the app used in the last hours is listed, "Boost now" stops it, and the result screen follows. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J1PhoneBoostTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void boostStopsTheRecentlyUsedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit is synchronous, so the flags are stored before MainActivity is built.
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // Usage access granted in the settings
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A user app used for ten minutes within the last hour
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.heavy";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(app.getPackageManager()).installPackage(game);
        long now = System.currentTimeMillis();
        // addUsageStats files the entry under INTERVAL_DAILY, so a daily usage query covering the
        // last hour returns it with 600,000 ms of foreground time.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(game.packageName)
                        .setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now - 60_000).setLastTimeUsed(now - 60_000)
                        .setTotalTimeInForeground(600_000).build());

        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.PHONE_BOOST.id)).setup().get();
        // One second of looper time lets the start extra's fragment transaction run before the tag
        // lookup.
        idle(1);
        FmPhoneBoost boost = (FmPhoneBoost) home.getSupportFragmentManager().findFragmentByTag(FmPhoneBoost.class.getName());
        assertNotNull(boost);
        // the scan runs on real IO threads (at least 3.5 s)
        waitFor(() -> boost.getLstApp().size() == 1 && boost.checkItemSelect() == 1, 20_000);

        boost.requireView().findViewById(R.id.phoneBoost_tv_boost).performClick();
        // The result screen counts as reached once any fragment in the manager is an FmResult.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FmResult), 20_000);

        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Robolectric's ShadowActivityManager records the last package passed to
        // killBackgroundProcesses, so this shows the boost stopped the listed app.
        assertEquals("com.example.heavy", shadowOf(activityManager).getBackgroundPackage());
    }
}
