/*
 * Runs the private-album vault end to end under Robolectric: PIN setup and unlock, moving photos
 * and a video out of shared storage into the vault, restoring one, and listing the vault's albums.
 * The nested Media provider answers media queries from its static photos and videos arrays. Each
 * test that picks files sets those arrays and registers the provider under the "media" authority
 * before launching. Tests open MainActivity on the PRIVATE_ALBUM function, find the resumed
 * fragment with top, enter digits with pin, tap drawn views with tap and dialog buttons with
 * dialogView. Moves are judged by files vanishing from disk or coming back to it.
 */
package com.welnoren.phone.security.ui.screen.private_album;

import static com.welnoren.phone.security.AppStart.idle;
import static com.welnoren.phone.security.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.ActTabAlbumPrivate;
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.FragmenImageAlbumLock;
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.FragmentShowDetailLock;
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.FragmentVideoAlbumPrivate;
import com.welnoren.phone.security.utils.Config;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Private album from the start: a PIN is created (a mismatched confirmation first), two photos are picked into the
 * vault, the vault lists their album, one is restored, and a second visit takes a wrong then the right PIN.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VaultPrivateAlbumTest {

    /** The device's MediaStore (Robolectric has none): the images that are still in the camera folder. */
    public static class Media extends ContentProvider {
        /**
         * Static, so every provider instance answers from the array the test assigned last.
         */
        static File[] photos;
        /**
         * Starts empty, so video queries return no rows until a test assigns it.
         */
        static File[] videos = {};

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection, so each row matches whatever columns the app
            // asks for.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File photo : uri.getPath().contains("images") ? photos : uri.getPath().contains("video") ? videos : new File[0]) {
                // Files the app has already moved away are skipped, so after a move the provider
                // stops reporting them.
                if (!photo.exists()) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Each requested column gets a value taken from the file itself, and any
                    // column not named here gets the absolute path.
                    switch (projection[i]) {
                        case "_display_name": row[i] = photo.getName(); break;
                        case "_size": row[i] = photo.length(); break;
                        // Every file reports the Camera bucket, which becomes the album title the
                        // vault later shows.
                        case "bucket_display_name": row[i] = "Camera"; break;
                        // Times are given in seconds, as lastModified's milliseconds divided by
                        // 1000 (for example, 5_500 ms gives 5). _id takes the same value.
                        case "datetaken": case "date_modified": case "_id": row[i] = photo.lastModified() / 1000; break;
                        default: row[i] = photo.getAbsolutePath();
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The provider only answers queries: type lookups, inserts, deletes and updates return
         * null or 0 and change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Runs before each test, ahead of any activity being built.
     */
    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void pinPickVaultRestoreAndUnlock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Writes the current time for KEY_LAST_JUNK_FILE_SUCCESS and true for KEY_TERM_AND_POLICY
        // with commit, so both are stored before the activity is built.
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // Adds an external storage directory, so Environment's public directories resolve under
        // it.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Allows the all-files-access app op for this app's uid, alongside the runtime storage
        // permissions granted above.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The photos live under DCIM/Camera in that storage, and Media reports them to the picker.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        File a = new File(camera, "a.jpg");
        File b = new File(camera, "b.jpg");
        // A few bytes per file are enough, because the provider takes the size from the file
        // length and the test only checks whether files exist.
        Files.write(a.toPath(), new byte[] {1, 2, 3});
        Files.write(b.toPath(), new byte[] {4, 5, 6});
        Media.photos = new File[] {a, b};
        Robolectric.buildContentProvider(Media.class).create("media");

        MainActivity home = open(app);
        // On the first visit, the permission screen's open button leads to the PIN screen.
        tap(top(home, ActCheckPermissionAlbum.class).requireView().findViewById(R.id.actCheckPerAlbum_buttonOpen));
        LockscreenActivity lock = top(home, LockscreenActivity.class);
        // A confirmation that differs from the first entry must leave isCheckEnterPass false.
        // Entering 123456 twice afterwards sets the PIN that the second visit uses.
        pin(lock, "123456");
        pin(lock, "654321");
        assertFalse(lock.isCheckEnterPass());
        pin(lock, "123456");
        pin(lock, "123456");
        // Continue on the security screen leads into the vault's image tab.
        tap(top(home, ActSecurityPrivateAlbum.class).requireView().findViewById(R.id.actSecurityPrivateAlbum_lockBtnContinue));

        // The vault's "add" opens the picker: the camera folder, then its two photos, both ticked and locked.
        tap(top(home, FragmenImageAlbumLock.class).requireView().findViewById(R.id.actTabImage_SellectGallery));
        // The fully qualified name selects the picker's folder-list class from its own package.
        RecyclerView folders = top(home, com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery.FragmentSellectImageAlbumGallery.class)
                .requireView().findViewById(R.id.rcv_detailsPrvateAlbum);
        // One row is expected, since both photos share the Camera bucket that Media reports.
        waitFor(() -> folders.getChildCount() == 1, 30_000);
        tap(folders.getChildAt(0));
        RecyclerView grid = top(home, FragmentShowDetailFileAlbum.class).requireView().findViewById(R.id.actDetailFileAlbumRcv);
        // Two cells, one for each photo in the Camera folder.
        waitFor(() -> grid.getChildCount() == 2, 30_000);
        tap(grid.getChildAt(0).findViewById(R.id.ckItemImagePrivate));
        tap(grid.getChildAt(1).findViewById(R.id.ckItemImagePrivate));
        tap(top(home, FragmentShowDetailFileAlbum.class).requireView().findViewById(R.id.actDetailFileAlbumLock));
        tap(dialogView(home, R.id.dialogConfirmAlbum_confirm));
        // The move is done once both source files are gone from the camera folder.
        waitFor(() -> !a.exists() && !b.exists(), 30_000);

        // The vault lists the photos' album with its two files; one photo comes back from the viewer.
        RecyclerView vault = top(home, FragmenImageAlbumLock.class).requireView().findViewById(R.id.actImageAlbumPrivate_rcv);
        // One header row is expected, for the Camera album, and its count text must read 2.
        waitFor(() -> vault.getChildCount() == 1, 30_000);
        assertEquals("Camera", ((TextView) vault.getChildAt(0).findViewById(R.id.layoutPrivateHeader_textSection)).getText().toString());
        assertEquals("2", ((TextView) vault.getChildAt(0).findViewById(R.id.layoutPrivateHeader_textTotalFile)).getText().toString());
        // Opening the album lists its locked files. The first file's image opens the viewer, and
        // its move button plus the confirmation's btn_oke restore it.
        tap(vault.getChildAt(0));
        RecyclerView locked = top(home, com.welnoren.phone.security.ui.screen.private_album.privateAlbum.FragmentShowDetailLock.class)
                .requireView().findViewById(R.id.actDetailFileAlbumRcv);
        waitFor(() -> locked.getChildCount() == 2, 30_000);
        tap(locked.getChildAt(0).findViewById(R.id.actPrivateAlbum_Image));
        tap(top(home, FragmentViewerDetailImage.class).requireView().findViewById(R.id.actiViewerImageDetailMove));
        tap(dialogView(home, R.id.btn_oke));
        // Exactly one of the two photos must be back on disk; which one depends on the list order.
        waitFor(() -> a.exists() != b.exists(), 30_000);

        // Second visit: the kept PIN is asked; a wrong one only clears the entry, the right one opens the vault.
        home = open(app);
        // The new activity must show the lock screen with the enter-PIN title, because a PIN is
        // already kept.
        lock = top(home, LockscreenActivity.class);
        assertEquals(app.getString(R.string.enter_pin_code), ((TextView) lock.requireView().findViewById(R.id.acOpenLockAlbum_titleSet)).getText().toString());
        pin(lock, "111111");
        // After the wrong six digits the entry is empty and no tab screen has been added, so the
        // vault stays closed.
        assertEquals("", lock.getMCurrentPassString());
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag(ActTabAlbumPrivate.class.getName()));
        pin(lock, "123456");
        // The right PIN adds ActTabAlbumPrivate and makes it the resumed fragment.
        assertNotNull(top(home, ActTabAlbumPrivate.class));
    }

    /** A vault holding two albums: tapping one lists only its photos, and the video tab, with no video, says it is empty. */
    @Test
    public void albumShowsItsOwnPhotosAndNoVideoShowsEmpty() throws Exception {
        // Starts with a PIN already stored, so the lock screen asks for that PIN instead of
        // creating one.
        Application app = vaultWithPin();
        // Vault files are written straight into the app's .clRecycleBinFolder directory. The
        // segment between the %% markers matches the album titles checked below: two Camera photos
        // and one Screenshots photo.
        File bin = app.getExternalFilesDir(".clRecycleBinFolder");
        for (String path : new String[] {"1%%Camera%%%/DCIM/Camera/CL_RECYCLE_BIN_TAG/a.jpg",
                "1%%Camera%%%/DCIM/Camera/CL_RECYCLE_BIN_TAG/b.jpg", "2%%Screenshots%%%/Pictures/Screenshots/CL_RECYCLE_BIN_TAG/c.jpg"}) {
            File photo = new File(bin, path);
            // Parent directories are created first, because each path nests several folders.
            photo.getParentFile().mkdirs();
            Files.write(photo.toPath(), new byte[] {1, 2, 3});
        }

        MainActivity home = open(app);
        // The stored PIN opens the vault directly.
        pin(top(home, LockscreenActivity.class), "123456");
        // the video tab is the pager's other page: started, with its view, but not resumed
        FragmentVideoAlbumPrivate videos = null;
        // top only returns resumed fragments, so the video tab, which is not resumed, is found by
        // scanning all fragments.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentVideoAlbumPrivate) videos = (FragmentVideoAlbumPrivate) f;
        }
        assertNotNull(videos);
        // The empty-state view must be visible because no video files were placed in the vault
        // directory.
        assertEquals(View.VISIBLE, videos.requireView().findViewById(R.id.actTabImage_notFileEmpty).getVisibility());

        RecyclerView vault = top(home, FragmenImageAlbumLock.class).requireView().findViewById(R.id.actImageAlbumPrivate_rcv);
        // Two rows are expected, one per album: Camera and Screenshots.
        waitFor(() -> vault.getChildCount() == 2, 30_000);
        View screenshots = null;
        // The row order is not assumed; the Screenshots row is found by its title text.
        for (int i = 0; i < vault.getChildCount(); i++) {
            TextView title = vault.getChildAt(i).findViewById(R.id.layoutPrivateHeader_textSection);
            if ("Screenshots".contentEquals(title.getText())) screenshots = vault.getChildAt(i);
        }
        assertNotNull(screenshots);
        tap(screenshots);
        RecyclerView locked = top(home, FragmentShowDetailLock.class).requireView().findViewById(R.id.actDetailFileAlbumRcv);
        // Waits for at least one cell, then idles once more so the adapter holds its full list
        // before counting.
        waitFor(() -> locked.getChildCount() > 0, 30_000);
        idle(1);
        // The adapter count must be 1, for the single Screenshots photo. A count of 3 would mean
        // all vault photos were listed.
        assertEquals(1, locked.getAdapter().getItemCount());
    }

    /** "Add from files" on the video tab: the video picked in the system picker moves into the vault, which lists it. */
    @Test
    public void videoPickedFromFilesMovesIntoTheVault() throws Exception {
        Application app = vaultWithPin();
        // The video is placed under DCIM/Camera and offered to the app as the only entry of
        // Media.videos.
        File video = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"), "v.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        Media.videos = new File[] {video};
        Robolectric.buildContentProvider(Media.class).create("media");

        MainActivity home = open(app);
        pin(top(home, LockscreenActivity.class), "123456");
        // Tab 1 of the album tab layout is the video tab.
        tap(((TabLayout) home.findViewById(R.id.actTabAlbum_tabLayout)).getTabAt(1).view);
        tap(top(home, FragmentVideoAlbumPrivate.class).requireView().findViewById(R.id.actTabImage_Camera));
        // The add control starts a chooser for a result. The test plays the system picker by
        // returning a content URI whose path contains "video", so Media resolves it to v.mp4.
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/1")));
        // The move is finished once the source file is gone.
        waitFor(() -> !video.exists(), 30_000);

        // A fresh activity reads the vault again, so the single row shows the video was stored and
        // not merely removed.
        home = open(app);
        pin(top(home, LockscreenActivity.class), "123456");
        tap(((TabLayout) home.findViewById(R.id.actTabAlbum_tabLayout)).getTabAt(1).view);
        RecyclerView videos = top(home, FragmentVideoAlbumPrivate.class).requireView().findViewById(R.id.actImageAlbumPrivate_rcv);
        waitFor(() -> videos.getChildCount() == 1, 30_000);
    }

    /** A vault already set up with the PIN 123456, and shared storage that the app may read and write. */
    private static Application vaultWithPin() {
        Application app = RuntimeEnvironment.getApplication();
        // KEY_PRIVATE_ALBUM set to true and private_album set to 123456 give the vault a kept PIN,
        // which is what the lock screen then checks against.
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true)
                .putBoolean("KEY_PRIVATE_ALBUM", true).putString("private_album", "123456").commit();
        // Same storage setup as the first test, but without the all-files-access app op.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        return app;
    }

    private static MainActivity open(Application app) {
        // Every visit builds a new MainActivity on the PRIVATE_ALBUM function and runs it through
        // setup.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.PRIVATE_ALBUM.id)).setup().get();
        idle(2);
        return home;
    }

    /** The newest resumed fragment of the given type (the one on screen). */
    private static <T extends Fragment> T top(FragmentActivity activity, Class<T> type) {
        // Skips fragments that are not resumed or have no view, such as the pager's other page.
        // When none qualifies, the assertion fails and names the type's simple name.
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) found = type.cast(f);
        }
        assertNotNull(type.getSimpleName() + " on screen", found);
        return found;
    }

    private static View dialogView(FragmentActivity activity, int id) {
        // The newest dialog first: the one on top, which the user taps.
        java.util.List<Fragment> fragments = new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
        java.util.Collections.reverse(fragments);
        for (Fragment f : fragments) {
            // Only dialogs whose Dialog exists are searched, and the first one holding the id
            // supplies the view.
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View v = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(id);
                if (v != null) return v;
            }
        }
        // Reaching this point fails the test, because no built dialog holds that id.
        throw new AssertionError("no dialog with that button");
    }

    private static void pin(LockscreenActivity lock, String digits) {
        // keys[d] is the button for digit d, so c - '0' maps '7' to 7 and therefore to lbtn7.
        int[] keys = {R.id.lbtn0, R.id.lbtn1, R.id.lbtn2, R.id.lbtn3, R.id.lbtn4, R.id.lbtn5, R.id.lbtn6, R.id.lbtn7, R.id.lbtn8, R.id.lbtn9};
        for (char c : digits.toCharArray()) {
            lock.requireView().findViewById(keys[c - '0']).performClick();
        }
        // One idle after the whole PIN lets the screen react to the last digit.
        idle(1);
    }

    private static void tap(View view) {
        // Fails instead of clicking a view that is hidden or has no size, because performClick
        // alone would still fire on such a view.
        assertTrue("tapped control is drawn", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        idle(1);
    }
}
