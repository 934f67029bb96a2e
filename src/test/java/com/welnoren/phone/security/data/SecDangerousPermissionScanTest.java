/*
 * Installs one package that requests four permissions and has a launcher activity. It then runs
 * two CleanConnectManager calls on it. checkForLaunchIntent must keep the app in the list it
 * returns. scanDangerousPermissionCount must return [4, 1] for the package.
 */
package com.welnoren.phone.security.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The scan behind the sensitive-permission screen (DangerousPermissionsAB). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class SecDangerousPermissionScanTest {

    @Test
    public void launchableAppIsKeptAndItsPermissionsGroupedByKind() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.chat";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The order of these entries is what the expected [4, 1] order depends on, since kinds are
        // listed as they are first met.
        info.requestedPermissions = new String[]{"android.permission.READ_SMS", "android.permission.INTERNET",
                "android.permission.READ_CONTACTS", "android.permission.SEND_SMS"};
        // installPackage only registers the package. The launcher activity and its MAIN/LAUNCHER
        // filter are added separately below; without them nothing resolves as a launch intent for
        // it.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(info.packageName, info.packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // With this filter, a MAIN/LAUNCHER query for the package resolves to .Main, which makes
        // the app count as launchable.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);

        CleanConnectManager manager = new CleanConnectManager();
        List<ApplicationInfo> launchable = manager.checkForLaunchIntent(app,
                Collections.singletonList(info.applicationInfo));
        // A size of 1 means the single app passed in was kept rather than dropped.
        assertEquals(1, launchable.size());
        // SMS (4) is met first, then contacts (1); INTERNET is not sensitive.
        assertEquals(Arrays.asList(4, 1), manager.scanDangerousPermissionCount(app, info.packageName));
    }
}
