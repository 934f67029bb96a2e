/*
 * Runs the Facebook entry of the social-app cleaner through MainActivity on an emulated shared
 * storage where com.facebook.katana is installed with a launcher activity. The scan finds files
 * written under Pictures/Facebook and the app's Android/data cache folder. The tests wait in real
 * time for the scan animation to hide, then drive CleanCacheAppOtherMain, its images list
 * CleanCacheAppOtherDetail and the delete dialog, and check which files still exist and what text
 * is shown. installFacebook, openImages and write are the shared setup steps.
 */
package com.welnoren.phone.security.ui.screen.clean_app;

import static com.welnoren.phone.security.AppStart.idle;
import static com.welnoren.phone.security.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Social-app cleaner (Facebook): the app's saved photo is counted and listed at its size, and "clean" empties the
 * app's cache folder, then the result screen shows the size cleaned.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolsSocialAppCleanTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void sizesAreShownAndCleanEmptiesTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Facebook is installed, with a 300 KB photo it saved and 200 KB in its cache folder
        File root = installFacebook(app);
        // 300 * 1024 = 307200 bytes for the photo and 200 * 1024 = 204800 bytes for the cache
        // file, all zeros.
        write(new File(root, "Pictures/Facebook/beach.jpg"), 300 * 1024);
        File cache = write(new File(root, "Android/data/com.facebook.katana/cache/images/blob.0"), 200 * 1024);

        // The function id in the extra opens MainActivity straight on the Facebook cleaner.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.FACEBOOK.id)).setup().get();
        idle(1);
        CleanCacheAppOtherMain cleaner = (CleanCacheAppOtherMain) home.getSupportFragmentManager()
                .findFragmentByTag(CleanCacheAppOtherMain.class.getName());
        assertNotNull(cleaner);
        // the scan runs on real IO threads, and the screen keeps scanning for at least 4 s
        waitFor(() -> cleaner.mBinding.cleanDataAnimAppCleaner.getVisibility() != android.view.View.VISIBLE, 20_000);
        // The shown total of 300 KB is the photo's 307200 bytes divided by 1024, so the 204800
        // cache bytes are not counted in it. The number and its unit sit in two separate views.
        assertEquals("300", cleaner.mBinding.cleanDataScreenjunkFileTvTotal.getText().toString());
        assertEquals("KB", cleaner.mBinding.cleanDataScreenTvTypeUnit.getText().toString());

        // the photo's row in the images list
        cleaner.requireView().findViewById(R.id.cleanScreenbtnViewImage).performClick();
        // Two seconds of looper time let the images fragment attach and bind its rows.
        idle(2);
        CleanCacheAppOtherDetail images = (CleanCacheAppOtherDetail) home.getSupportFragmentManager()
                .findFragmentByTag(CleanCacheAppOtherDetail.class.getName());
        assertNotNull(images);
        RecyclerView rows = images.requireView().findViewById(R.id.rcv_details);
        TextView size = null;
        // The loop stops at the first row that has a tvSize, skipping rows without one.
        for (int i = 0; i < rows.getChildCount() && size == null; i++) {
            size = rows.getChildAt(i).findViewById(R.id.tvSize);
        }
        assertNotNull(size);
        // The row spells the unit "Kb", unlike the "KB" in the cleaner's header.
        assertEquals("300 Kb", size.getText().toString());
        // ticking the photo and unticking it again leaves nothing for Delete to remove
        View tick = null;
        // The first row with a ckItem is the photo's tick; clicking it twice ticks and then
        // unticks it.
        for (int i = 0; i < rows.getChildCount() && tick == null; i++) {
            tick = rows.getChildAt(i).findViewById(R.id.ckItem);
        }
        tick.performClick();
        tick.performClick();
        images.mBinding.btnDelete.performClick();
        idle(1);
        // Delete is confirmed with nothing ticked, so the photo must still be on disk afterwards.
        images.getDialogDelete().getDialog().findViewById(R.id.btn_oke).performClick();
        idle(1);
        assertTrue(new File(root, "Pictures/Facebook/beach.jpg").exists());
        // Back returns to the cleaner fragment, whose view is still held in cleaner.
        home.onBackPressed();
        idle(1);

        // Cleaning the caches ends on FmResult; the wait allows up to 20 s of real time.
        cleaner.requireView().findViewById(R.id.cleanScreentxtSizeBtnClearFileCaches).performClick();
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FmResult), 20_000);
        idle(1);
        assertFalse(cache.exists());
        // the result carries the cleaned size: the 200 KB cache (with its folders, as the scan measures them)
        String cleaned = "2\\d\\d kB " + app.getString(R.string.junk_clean);
        // On failure, the message lists every visible text.
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.visibleTexts(home).stream().anyMatch(t -> t.matches(cleaned)));
        // Cleaning the cache leaves the saved photo in place.
        assertTrue(new File(root, "Pictures/Facebook/beach.jpg").exists());
    }

    /** "Newest first" puts the later date's photos first, in whatever month the days fall. */
    @Test
    public void newestFirstSortsTheImagesByDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = installFacebook(app);
        // The sort preference is stored before the screen opens, so the images list is built in
        // that order.
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit().putInt("sort data function", 2).commit();
        // The January file has the larger day of the month, so a sort by day alone would put it
        // first; the expected headers, written as day.month.year, put the March date first.
        write(new File(root, "Pictures/Facebook/winter.jpg"), 1024).setLastModified(new GregorianCalendar(2026, Calendar.JANUARY, 20, 12, 0).getTimeInMillis());
        write(new File(root, "Pictures/Facebook/spring.jpg"), 1024).setLastModified(new GregorianCalendar(2026, Calendar.MARCH, 5, 12, 0).getTimeInMillis());

        RecyclerView rows = openImages(app).requireView().findViewById(R.id.rcv_details);
        List<String> headers = new ArrayList<>();
        // Only section header rows have a text_section, so this collects the headers in on-screen
        // order.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.text_section);
            if (title != null) headers.add(title.getText().toString());
        }
        assertEquals(Arrays.asList("05.03.2026", "20.01.2026"), headers);
    }

    /** Two photos of one day, both ticked, are both deleted. */
    @Test
    public void deleteRemovesEveryTickedPhotoOfADay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = installFacebook(app);
        // Both files are written now, on the same day, so they fall into one date section.
        File one = write(new File(root, "Pictures/Facebook/one.jpg"), 1024);
        File two = write(new File(root, "Pictures/Facebook/two.jpg"), 2048);

        CleanCacheAppOtherDetail images = openImages(app);
        RecyclerView rows = images.requireView().findViewById(R.id.rcv_details);
        // Every row that has a ckItem is ticked once, and rows without one are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View tick = rows.getChildAt(i).findViewById(R.id.ckItem);
            if (tick != null) tick.performClick();
        }
        images.mBinding.btnDelete.performClick();
        idle(1);
        images.getDialogDelete().getDialog().findViewById(R.id.btn_oke).performClick();
        idle(1);
        // Both files of the day must be gone after the delete is confirmed.
        assertFalse(one.exists());
        assertFalse(two.exists());
    }

    /** The Facebook cleaner from the start, once its scan ends, and its images list. */
    private static CleanCacheAppOtherDetail openImages(Application app) throws Exception {
        // Each call builds its own MainActivity opened on the Facebook cleaner.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.FACEBOOK.id)).setup().get();
        idle(1);
        CleanCacheAppOtherMain cleaner = (CleanCacheAppOtherMain) home.getSupportFragmentManager()
                .findFragmentByTag(CleanCacheAppOtherMain.class.getName());
        // The scan animation stays visible while the scan runs, so the wait allows up to 20 s.
        waitFor(() -> cleaner.mBinding.cleanDataAnimAppCleaner.getVisibility() != android.view.View.VISIBLE, 20_000);
        cleaner.requireView().findViewById(R.id.cleanScreenbtnViewImage).performClick();
        idle(2);
        // Returns null if the images fragment did not attach within the two seconds of idling.
        return (CleanCacheAppOtherDetail) home.getSupportFragmentManager().findFragmentByTag(CleanCacheAppOtherDetail.class.getName());
    }

    /** Facebook is installed, and shared storage is one folder tree, as on a phone. */
    private static File installFacebook(Application app) {
        // Adds an emulated external storage directory, grants the storage permissions and the
        // usage-stats op, and commits the accepted-terms flag and a recent junk-clean time.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        String facebook = "com.facebook.katana";
        // Installs a package named com.facebook.katana whose application info carries the same
        // package name.
        PackageInfo info = new PackageInfo();
        info.packageName = facebook;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = facebook;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The LoginActivity component gets a MAIN/LAUNCHER filter, so the package shows up as a
        // launchable app.
        ComponentName main = new ComponentName(facebook, facebook + ".LoginActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // Files written under this root are the ones the scan sees.
        File root = Environment.getExternalStorageDirectory();
        // one shared storage, as on a phone: its public folders (Android/, Pictures/ ...) are under its root
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        return root;
    }

    /**
     * Writes the given number of zero bytes, creating the parent folders first, and returns the
     * file so callers can chain setLastModified.
     */
    private static File write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }
}
