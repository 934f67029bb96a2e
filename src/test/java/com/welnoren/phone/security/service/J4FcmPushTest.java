/*
 * Builds the intent the platform delivers for a Firebase messaging event and checks that the
 * manifest routes it to CleanFCMFirebaseMessagingService. It then starts that service with the
 * intent. The notification fields and data fields travel as extras. The test reads notification
 * 91998's title and text and fires its content intent. It expects SplashActivity with a fixed
 * action and the open_screen value copied into another extra.
 */
package com.welnoren.phone.security.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push delivered to the app's messaging service shows as notification 91998, whose tap opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class J4FcmPushTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void pushShowsNotificationThatOpensSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent the system sends to the manifest's MESSAGING_EVENT service.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("gcm.notification.title", "Phone is slow?")
                .putExtra("gcm.notification.body", "Boost it now")
                .putExtra("open_screen", "PHONE_BOOST")
                .putExtra("data1", "promo");
        // If no service matches, resolveService returns null and .serviceInfo throws, so a missing
        // manifest entry fails here.
        assertEquals(CleanFCMFirebaseMessagingService.class.getName(),
                app.getPackageManager().resolveService(push, 0).serviceInfo.name);
        // Starting the service with the push intent drives message handling; the idle that follows
        // runs whatever it posts to the main looper.
        Robolectric.buildService(CleanFCMFirebaseMessagingService.class, push).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks the notification up by id 91998; null means it was posted under another id or not
        // at all.
        Notification shown = shadowOf(nm).getNotification(91998);
        assertNotNull(shown);
        assertEquals("Phone is slow?", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Boost it now", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // No looper idle runs between send and the check, so the content intent must start the
        // activity directly rather than through a broadcast.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("CLEAN_FCM_ACTION", opened.getAction());
        // The push's open_screen value "PHONE_BOOST" must reach the splash under the extra
        // CLEAN_FCM_OPEN_SCREEN.
        assertEquals("PHONE_BOOST", opened.getStringExtra("CLEAN_FCM_OPEN_SCREEN"));
    }
}
