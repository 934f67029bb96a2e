/*
 * Tests the notification cleaner. An installed chat app with a launcher activity is set up, and
 * NotificationListener is granted notification access; its service is created and connected by
 * hand. MainActivity opens on ActNotifiCleanSetting, where the test waits for the app list,
 * switches cleaning on, ticks the chat row, and goes back to ActNotifiClean. A
 * StatusBarNotification from the chat package is then passed straight to the listener's
 * onNotificationPosted, which must produce the app's own notification and one row in the cleaner's
 * list. Clean all must empty the listener's list, cancel that notification, and show FmResult.
 */
package com.welnoren.phone.security.ui.screen.notification_clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.service.NotificationListener;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.result.FmResult;
import com.welnoren.phone.security.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/** Notification cleaner: an app picked on its settings screen right after cleaning is switched on has its notification taken in and drawn, and "clean all" empties the list. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J2NotificationCleanTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void pickedAppsNotificationIsCollectedAndCleanAllEmptiesIt() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // An installed chat app, and notification access granted to the cleaner's listener.
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.example.chat";
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = chat.packageName;
        shadowOf(app.getPackageManager()).installPackage(chat);
        ComponentName chatMain = new ComponentName(chat.packageName, "com.example.chat.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chatMain);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chatMain, launcher);
        // The secure setting lists the enabled listeners as flattened component names, which is
        // how the system records notification access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        // Only create is run on the controller, and onListenerConnected is called directly,
        // because nothing binds the listener in a Robolectric test.
        ServiceController<NotificationListener> listener = Robolectric.buildService(NotificationListener.class).create();
        listener.get().onListenerConnected();

        // The settings screen: turn cleaning on, pick the chat app by tapping its row, then go back.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.NOTIFICATION_MANAGER.id)).setup().get();
        // Three seconds of looper time let the start extra open the settings fragment before the
        // tag lookup.
        idle(3);
        ActNotifiCleanSetting settings = (ActNotifiCleanSetting) home.getSupportFragmentManager().findFragmentByTag(ActNotifiCleanSetting.class.getName());
        assertNotNull(settings);
        RecyclerView apps = settings.requireView().findViewById(R.id.notifySetting_rcv_social_network);
        // the installed apps may be read on a real background thread
        for (long end = System.currentTimeMillis() + 20_000; apps.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            idle(1);
        }
        assertEquals(1, apps.getChildCount());
        settings.requireView().findViewById(R.id.notifySetting_sw_clean_notification).performClick();
        // The switch's change is given a second of looper time before the row is checked.
        idle(1);
        // the row follows the switch at once (a disabled row takes no tap)
        assertTrue(apps.getChildAt(0).isEnabled());
        // The tap on the now-enabled row ticks the chat app.
        apps.getChildAt(0).performClick();
        settings.requireView().findViewById(R.id.im_back_toolbar).performClick();
        // Three seconds after the back press let the settings screen give way to the cleaner,
        // which is then found by its tag.
        idle(3);
        ActNotifiClean cleaner = (ActNotifiClean) home.getSupportFragmentManager().findFragmentByTag(ActNotifiClean.class.getName());
        assertNotNull(cleaner);

        // The picked app posts a notification: the listener takes it and the cleaner's list draws it.
        Notification posted = new Notification.Builder(app, "chat").setContentTitle("hi").build();
        // The arguments are the package and op package, id 7, no tag, this process's uid, pid 0,
        // the notification, this user, no override group key, and the current time as the post
        // time.
        listener.get().onNotificationPosted(new StatusBarNotification("com.example.chat", "com.example.chat", 7, null,
                Process.myUid(), 0, posted, Process.myUserHandle(), null, System.currentTimeMillis()));
        idle(1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(10002));
        RecyclerView collected = cleaner.requireView().findViewById(R.id.cleanNotify_rcv_notification);
        // getChildCount counts laid-out rows, so one child means the posted notification was
        // drawn.
        assertEquals(1, collected.getChildCount());

        cleaner.mBinding.cleanNotifyTvClean.performClick();
        idle(3);

        // The emptiness check reads the collected list from the listener's singleton rather than
        // from the view.
        assertTrue(NotificationListener.Companion.getInstance().getMListCleanNotify().isEmpty());
        assertNull(shadowOf(nm).getNotification(10002));
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FmResult));
        // The listener service is destroyed once the checks have passed.
        listener.destroy();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
