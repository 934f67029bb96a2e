/*
 * One Robolectric test of the app manager. It registers a fake user app with a launcher activity
 * in the shadow package manager and opens home with the APP_UNINSTALL id. It polls until the list
 * shows that app as its only row. Ticking the row must start no uninstall, even after a pause and
 * resume. Only the bulk button followed by the confirm dialog's OK produces an
 * ACTION_UNINSTALL_PACKAGE intent for the package. A RESULT_CANCELED reply must start no further
 * prompt and leave the row unticked.
 */
package com.welnoren.phone.security.ui.screen.system_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** App manager: lists the user's installed apps; ticking one and confirming asks the system to uninstall it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J3AppUninstallTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void tickedAppGoesToTheSystemUninstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // a user app with a launcher entry
        PackageInfo info = new PackageInfo();
        // Both name and nonLocalizedLabel are Notes, the text the row must show, and the apk path
        // lies under /data/app.
        info.packageName = "org.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.name = "Notes";
        info.applicationInfo.nonLocalizedLabel = "Notes";
        info.applicationInfo.publicSourceDir = "/data/app/notes.apk";
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(info.packageName, info.packageName + ".Main");
        // Adds a Main activity with a MAIN/LAUNCHER intent filter, so queries for launchable
        // activities return this package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.APP_UNINSTALL.id)).setup();
        MainActivity home = controller.get();
        FmAppUninstall manager = null;
        RecyclerView list = null;
        // Polls for up to 10 seconds. Each pass advances the looper by a second, looks up the
        // fragment and stops once the list has a row, and the 50 ms sleep gives background loading
        // time. On timeout, manager may be null or the list empty, and the asserts below report
        // it.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            idle(1);
            manager = (FmAppUninstall) home.getSupportFragmentManager().findFragmentByTag(FmAppUninstall.class.getName());
            if (manager != null && (list = manager.requireView().findViewById(R.id.appManager_rcv)).getChildCount() > 0) break;
            Thread.sleep(50);
        }
        assertNotNull(manager);
        // Exactly one row, so only the installed Notes app is listed.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Notes", ((TextView) row.findViewById(R.id.itemApp_tvName)).getText().toString());

        row.findViewById(R.id.itemApp_btnUninstall).performClick();
        // ticking alone asks for nothing, also when the screen comes back to the front
        controller.pause().resume();
        // Drains every intent started so far and fails on any uninstall request.
        for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
            assertNotEquals(Intent.ACTION_UNINSTALL_PACKAGE, next.getAction());
        }
        manager.requireView().findViewById(R.id.manager_btnUninstall).performClick();
        idle(1);
        // The confirm dialog is looked up by the "DialogDeleteUninstall" tag. A null result means
        // the bulk button showed no dialog.
        DialogFragment confirm = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("DialogDeleteUninstall");
        assertNotNull(confirm);
        // getDialog is non-null only while the dialog is showing. btn_oke confirms the uninstall.
        confirm.getDialog().findViewById(R.id.btn_oke).performClick();
        idle(1);

        Intent uninstall = shadowOf(home).getNextStartedActivity();
        // Skips other started intents up to the first uninstall one. If none appears, uninstall
        // ends up null and the assertion fails.
        while (uninstall != null && !Intent.ACTION_UNINSTALL_PACKAGE.equals(uninstall.getAction())) {
            uninstall = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull(uninstall);
        // The data URI is "package:" followed by the package name.
        assertEquals("package:org.example.notes", uninstall.getDataString());

        // The user cancels the system prompt and comes back: no new prompt, and the row is unticked.
        controller.pause();
        // Delivers the cancelled result between pause and resume, the same order in which a real
        // return from the system prompt arrives.
        shadowOf(home).receiveResult(uninstall, Activity.RESULT_CANCELED, null);
        controller.resume();
        idle(1);
        for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
            assertNotEquals(Intent.ACTION_UNINSTALL_PACKAGE, next.getAction());
        }
        // The row is read again from the list, since it may have been rebound after the result.
        assertFalse(((CompoundButton) list.getChildAt(0).findViewById(R.id.itemApp_btnUninstall)).isChecked());
    }

    /**
     * Advances the paused main looper by the given seconds of virtual time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
