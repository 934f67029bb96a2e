/*
 * Runs the junk-file cleaner, opened by a launch extra, against a real 2 MiB file in the Downloads
 * folder. Storage permissions and all-files access are granted, and the last-clean timestamp is
 * set just before the screen opens. After the scan, every header checkbox is ticked and the clean
 * button is pressed. The file must then be gone, the timestamp must have moved forward, and
 * FmResult must be shown. viewsWithId is needed because several headers share one id, and
 * findViewById returns only the first.
 */
package com.welnoren.phone.security.ui.screen.junkfile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.result.FmResult;
import com.welnoren.phone.security.utils.Config;

import com.welnoren.phone.security.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Junk files from the menu: the scan lists the downloads, the clean button deletes what is ticked. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolsJunkCleanTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void menuJunkScreenCleansTheTickedFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the storage runtime permissions through the shadow, so no permission request is
        // shown.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // "All files access" granted in the settings (the junk screen asks for it first on Android 11+)
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SharedPreferences prefs = app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE);
        // The timestamp recorded here lets the final check prove that the clean wrote a newer one.
        long before = System.currentTimeMillis();
        prefs.edit().putLong("KEY_LAST_JUNK_FILE_SUCCESS", before).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        File download = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "old.zip");
        // mkdirs creates the Downloads folder, which may not exist yet in the test file system.
        download.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(download, "rw")) {
            // setLength makes the file 2 × 1024 × 1024 = 2,097,152 bytes long without writing its
            // contents.
            file.setLength(2L * 1024 * 1024);
        }

        // As the dashboard's junk card, a notification or a shortcut opens it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.JUNK_FILES.id)).setup().get();
        // Ten seconds of looper time for the screen to open and its scan to post its results.
        idle(10);
        FmJunkFile junk = (FmJunkFile) home.getSupportFragmentManager().findFragmentByTag(FmJunkFile.class.getName());
        assertNotNull(junk);

        for (View header : viewsWithId(junk.requireView(), R.id.ckHeader)) {
            // Only unticked headers are clicked, since clicking a ticked one would untick it.
            if (!((CheckBox) header).isChecked()) header.performClick();
        }
        junk.requireView().findViewById(R.id.junkFile_btnCleanUp).performClick();
        idle(10);

        assertFalse(download.exists());
        // The value must be strictly greater than the one written before the scan.
        assertTrue(prefs.getLong("KEY_LAST_JUNK_FILE_SUCCESS", 0) > before);
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FmResult));
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Walks the tree depth-first and returns every view under root that carries the id, root
     * included, in layout order. The list is empty when none match.
     */
    private static List<View> viewsWithId(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(viewsWithId(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }
}
