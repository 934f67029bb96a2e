/*
 * Drives the deep-clean duplicate-image flow through MainActivity under Robolectric on an emulated
 * external storage. Two tests write byte-identical 5000-byte files named beach.jpg into several
 * public folders, open the image scan, tick rows, confirm the delete dialog and then count which
 * files remain. The third test calls ScanFileFragment.contentEquals directly on two temporary
 * files. scanImages and clean hold the shared steps and advance the main looper through idle, and
 * find and findAll search the view tree depth first by id.
 */
package com.welnoren.phone.security.ui.deepclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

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
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Deep clean: the image scan finds two copies of a picture, and cleaning the ticked copy deletes it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J2DeepCleanDuplicateTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
        Application app = RuntimeEnvironment.getApplication();
        // Grants both the runtime storage permissions and the all-files access app op for this
        // app's uid, so storage access is allowed whichever of the two the scan checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // commit, unlike apply, returns only after the write, so the accepted-terms flag and a
        // last junk-clean time of now are stored before any activity is built.
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
    }

    @Test
    public void imageScanCleansTheTickedDuplicate() throws Exception {
        // Two byte-identical files of one name, one in Pictures and one in Download, form a single
        // duplicate group of two.
        File one = picture(Environment.DIRECTORY_PICTURES);
        File two = picture(Environment.DIRECTORY_DOWNLOADS);
        DuplicateFragment list = scanImages();
        MainActivity home = (MainActivity) list.requireActivity();
        // find returns the first ckItem in depth-first order, which is the tick of one copy's row.
        View tick = find(list.requireView(), R.id.ckItem);
        assertNotNull(tick);
        tick.performClick();
        clean(list);

        // The != of the two exists flags is true only when exactly one copy is left, so this fails
        // if both or neither were deleted.
        assertTrue(one.exists() != two.exists());
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ActResultDeepClean));
    }

    /** Two ticked copies of one group are both deleted; a header ticked and unticked again deletes nothing more. */
    @Test
    public void cleanDeletesEveryTickedCopyAndNoUntickedOne() throws Exception {
        // Three identical copies in Pictures, Download and DCIM make one group of three.
        File[] copies = {picture(Environment.DIRECTORY_PICTURES), picture(Environment.DIRECTORY_DOWNLOADS), picture(Environment.DIRECTORY_DCIM)};
        DuplicateFragment list = scanImages();
        // check_item is clicked twice, with a second of looper time after each click, ticking the
        // group header and unticking it again; per the test's contract this must leave no copy
        // ticked.
        for (int i = 0; i < 2; i++) {
            find(list.requireView(), R.id.check_item).performClick();
            idle(1);
        }
        List<View> ticks = new ArrayList<>();
        findAll(list.requireView(), R.id.ckItem, ticks);
        // A group of three shows one ckItem per copy.
        assertEquals(3, ticks.size());
        ticks.get(0).performClick();
        ticks.get(1).performClick();
        clean(list);

        // Two of the three copies were ticked, so exactly one file survives.
        assertEquals(1, Arrays.stream(copies).filter(File::exists).count());
    }

    /**
     * Starts MainActivity with the deep-clean function id as the extra, taps the image-duplicate
     * entry of MainDupFragment, and returns the DuplicateFragment once the scan has attached it.
     */
    private static DuplicateFragment scanImages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.DEEP_CLEAN.id)).setup().get();
        idle(3);
        MainDupFragment main = (MainDupFragment) home.getSupportFragmentManager().findFragmentByTag(MainDupFragment.class.getName());
        assertNotNull(main);
        main.requireView().findViewById(R.id.mainDup_imageDupContainer).performClick();

        // the scan walks the storage on a real IO thread
        DuplicateFragment list = null;
        // Polls every 50 ms for up to 20 s of wall time, advancing the main looper one second each
        // round, and stops as soon as the fragment is found by its class-name tag.
        for (long end = System.currentTimeMillis() + 20_000; list == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle(1);
            list = (DuplicateFragment) home.getSupportFragmentManager().findFragmentByTag(DuplicateFragment.class.getName());
        }
        assertNotNull(list);
        idle(1);
        return list;
    }

    /**
     * Taps the clear button, finds the confirmation dialog by its tag, confirms it, and then gives
     * the delete and the switch to the result screen ten seconds of main-looper time.
     */
    private static void clean(DuplicateFragment list) {
        list.mBinding.btnClearFile.performClick();
        idle(1);
        DialogFragment confirm = (DialogFragment) list.requireActivity().getSupportFragmentManager().findFragmentByTag("DialogDeleteFileDeepclean");
        confirm.getDialog().findViewById(R.id.btn_oke).performClick();
        idle(10);
    }

    /** Same-sized files that differ only near their end, in bytes that are no text, are not duplicates. */
    @Test
    public void filesDifferingNearTheirEndAreNotDuplicates() throws Exception {
        File a = File.createTempFile("same", ".jpg");
        File b = File.createTempFile("same", ".jpg");
        // Both files are 5000 zero bytes except at index 4990, where one holds 0x80 and the other
        // 0x81. Both values are above 0x7F, so neither is an ASCII character, and only a
        // comparison of the raw bytes near the end can tell the files apart.
        byte[] bytes = new byte[5000];
        bytes[4990] = (byte) 0x80;
        Files.write(a.toPath(), bytes);
        bytes[4990] = (byte) 0x81;
        Files.write(b.toPath(), bytes);

        assertFalse(new ScanFileFragment().contentEquals(a, b));
    }

    private static File picture(String dir) throws Exception {
        // Every copy has the same name and 5000 zero bytes, so copies differ only in their folder;
        // the parent folders are created first.
        File file = new File(new File(Environment.getExternalStorageDirectory(), dir), "beach.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[5000]);
        }
        return file;
    }

    /**
     * Adds every view with the id to found, the root included, in depth-first order.
     */
    private static void findAll(View root, int id, List<View> found) {
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) findAll(((ViewGroup) root).getChildAt(i), id, found);
        }
    }

    /**
     * Returns the first view with the id in depth-first order, or null when there is none.
     */
    private static View find(View root, int id) {
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * idleFor moves Robolectric's main-looper clock forward and runs the tasks due in that span,
     * without waiting in real time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
