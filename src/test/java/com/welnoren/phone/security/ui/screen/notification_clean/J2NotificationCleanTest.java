package com.welnoren.phone.security.ui.screen.notification_clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.service.NotificationListener;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.result.FmResult;
import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto;
import com.welnoren.phone.security.utils.Config;
import com.welnoren.phone.security.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;

/** Notification cleaner: a picked app's notification is taken in by the listener, and "clean all" empties the list. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J2NotificationCleanTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void cleanAllEmptiesTheCollectedNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // What the cleaner's settings screen saves: cleaning on, one app picked.
        PreferenceUtils prefs = PreferenceUtils.Companion.getInstance(null);
        ArrayList<AppSelectDto> picked = new ArrayList<>();
        picked.add(new AppSelectDto("com.example.chat", "Chat", 0));
        prefs.setListAppCleanNotifi(picked);
        prefs.setCleanNotification(true);

        // The system binds the granted listener and hands it a new notification of the picked app.
        ServiceController<NotificationListener> listener = Robolectric.buildService(NotificationListener.class).create();
        listener.get().onListenerConnected();
        Notification posted = new Notification.Builder(app, "chat").setContentTitle("hi").build();
        listener.get().onNotificationPosted(new StatusBarNotification("com.example.chat", "com.example.chat", 7, null,
                Process.myUid(), 0, posted, Process.myUserHandle(), null, System.currentTimeMillis()));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(10002));

        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.NOTIFICATION_MANAGER.id)).setup().get();
        idle(3);
        ActNotifiClean cleaner = (ActNotifiClean) home.getSupportFragmentManager().findFragmentByTag(ActNotifiClean.class.getName());
        assertNotNull(cleaner);
        assertEquals(1, cleaner.getLstNotifi().size());

        cleaner.mBinding.cleanNotifyTvClean.performClick();
        idle(3);

        assertTrue(NotificationListener.Companion.getInstance().getMListCleanNotify().isEmpty());
        assertNull(shadowOf(nm).getNotification(10002));
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FmResult));
        listener.destroy();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
