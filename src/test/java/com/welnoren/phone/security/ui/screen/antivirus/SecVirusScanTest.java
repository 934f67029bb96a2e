/*
 * Installs a sideloaded package whose sourceDir points at a temporary file holding "abc", and
 * gives it a launcher activity. It then inserts a row with that content's MD5 into the virus table
 * of DataHelper's database. SecurityViewModel's unknown-source scan is run and its LiveData
 * polled. The result must contain the package carrying the threat name from that row, so the match
 * is expected to come through the hash of the file at sourceDir.
 */
package com.welnoren.phone.security.ui.screen.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.welnoren.phone.security.data.DataHelper;
import com.welnoren.phone.security.model.TaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The unknown-source app scan of the security screen (FragmentScanSecurity). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class SecVirusScanTest {

    @Test
    public void sideloadedAppWhoseFileIsListedGetsTheThreatName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // createTempFile puts the file in the JVM's temp directory with a generated name; its
        // content is what the hash in the inserted row is computed from.
        File apk = File.createTempFile("sideload", ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write("abc".getBytes("UTF-8"));
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.sideload";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // sourceDir is where the scan is expected to find the app's file.
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(info.packageName, info.packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN/LAUNCHER filter makes the package resolve as launchable.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);

        DataHelper helper = new DataHelper(app);
        // createDataBase runs before the writable database is opened, so the virus table exists
        // for the insert.
        helper.createDataBase();
        // MD5 of "abc".
        helper.getWritableDatabase().execSQL("INSERT INTO virus (vid, md5, vname) VALUES (?, ?, ?)",
                new Object[]{7, "900150983cd24fb0d6963f7d28e17f72", "Trojan.Test"});

        LiveData<ArrayList<TaskInfo>> result = new SecurityViewModel()
                .getAllFileSecurityAppUnknow(app, 0L, (pkg, virus, count, progress) -> { });
        // Polls up to 100 times, sleeping 50 ms and idling the main looper on each pass, about 5
        // seconds in all, until the LiveData holds a value.
        for (int i = 0; i < 100 && result.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result.getValue());
        TaskInfo found = null;
        // Other installed apps may also be in the list, so the task is picked out by package name.
        for (TaskInfo task : result.getValue()) {
            if (info.packageName.equals(task.getPackageName())) found = task;
        }
        assertNotNull(found);
        // The threat name must be the vname from the inserted row.
        assertEquals("Trojan.Test", found.getVirusName());
    }
}
