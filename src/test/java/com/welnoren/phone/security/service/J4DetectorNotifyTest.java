/*
 * Registers a content provider under the "media" authority that answers every query with one file,
 * and writes that file to external storage. It then starts ServiceManager and reports a content
 * change on an images or downloads URI. The helper polls for notification 89300, idling the main
 * looper and sleeping between checks until the notification appears or time runs out. The tests
 * check that a fresh screenshot or download posts it, and that its tap starts SplashActivity with
 * extra 1. They also check that a download five days old posts nothing.
 */
package com.welnoren.phone.security.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** A new screenshot in MediaStore, seen by the running ServiceManager, posts the heads-up "clean" reminder. */
@RunWith(RobolectricTestRunner.class)
public class J4DetectorNotifyTest {

    /** The device's MediaStore (Robolectric has none): every query answers with the one screenshot. */
    public static class Media extends ContentProvider {
        /**
         * reminderFor sets this before the provider is created. query dereferences it, so a query
         * made before then would throw NullPointerException.
         */
        static File screenshot;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection, so the cursor holds exactly the columns the
            // service asks for.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A null projection throws here.
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_display_name": row[i] = screenshot.getName(); break;
                    case "relative_path": row[i] = "Pictures/Screenshots/"; break;
                    // date_modified is in seconds, as MediaStore stores it, so the file's
                    // millisecond time is divided by 1000; 1_700_000_123_456 ms gives
                    // 1_700_000_123.
                    case "date_modified": row[i] = screenshot.lastModified() / 1000; break;
                    // Any other requested column gets the file's absolute path.
                    default: row[i] = screenshot.getAbsolutePath();
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    /** Writes a screenshot modified ageMillis ago, starts the service, reports it under uri and waits up to waitMillis for the reminder. */
    private static Notification reminderFor(Uri uri, long ageMillis, long waitMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both read permissions are granted, so the grant matches whichever storage permission the
        // running SDK level checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        File shot = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots/Screenshot_20261213.png");
        // mkdirs creates Pictures/Screenshots on the emulated external storage; without it the
        // FileOutputStream below fails.
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // 4096 zero bytes give the file a non-zero size.
            out.write(new byte[4096]);
        }
        // Backdates the file by ageMillis. 0 keeps it fresh, and five days (432,000,000 ms) puts
        // it past the two-day window described for downloads.
        shot.setLastModified(System.currentTimeMillis() - ageMillis);
        Media.screenshot = shot;
        // create("media") registers Media under the authority that MediaStore content URIs use, so
        // resolver queries on those URIs reach Media.query.
        Robolectric.buildContentProvider(Media.class).create("media");

        // The app starts its service (SplashActivity / ServiceManager start); the system then reports a new image.
        Robolectric.buildService(ServiceManager.class).create().startCommand(0, 1);
        // Fires observers registered for the collection URI with the id appended; this change is
        // what the started service must react to.
        app.getContentResolver().notifyChange(uri, null);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = null;
        // Each pass idles the main looper, sleeps 20 ms so other threads can progress, then looks
        // up id 89300. With 10_000 ms this is at most about 500 passes.
        for (long end = System.currentTimeMillis() + waitMillis; reminder == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            reminder = shadowOf(nm).getNotification(89300);
        }
        // null means no reminder was posted within waitMillis.
        return reminder;
    }

    @Test
    public void newScreenshotPostsCleanReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Notification reminder = reminderFor(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), 0, 10_000);
        assertNotNull(reminder);
        assertEquals("89300", reminder.getChannelId());

        // Its tap opens the app at the junk cleaner through the service's receiver.
        reminder.contentIntent.send();
        // Idling delivers what the PendingIntent sent, so its receiver can start the activity
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // The extra must be 1; the fallback 0 would mean it is missing.
        assertEquals(1, opened.getIntExtra("alarm open funtion", 0));
    }

    /** Downloads count within two days of their date_modified, which is in seconds. */
    @Test
    public void newDownloadPostsReminder() throws Exception {
        // A fresh download (age 0) under the downloads collection URI with id 8 must post the
        // reminder within 10 seconds.
        assertNotNull(reminderFor(Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, "8"), 0, 10_000));
    }

    @Test
    public void fiveDayOldDownloadPostsNoReminder() throws Exception {
        // A five-day age puts date_modified outside the window. The shorter 3-second wait bounds
        // how long the test polls for a reminder that must not come.
        assertNull(reminderFor(Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, "8"), 5L * 24 * 60 * 60 * 1000, 3_000));
    }
}
