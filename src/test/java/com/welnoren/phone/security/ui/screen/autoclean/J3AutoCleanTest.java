/*
 * Opens FmAutoClean through MainActivity, switches it on, confirms the time dialog and then reads
 * the alarm recorded by Robolectric's AlarmManager: its daily interval and the
 * AutoCleanAlarmRemind broadcast it carries. One test passes that broadcast to the receiver
 * directly and looks for the posted notification. The other leaves and reopens the screen and
 * checks that the switch cancels the alarm and then arms it again without asking for a time.
 * switchOnWithATime holds the shared steps, and idle gives each step two seconds of main-looper
 * time.
 */
package com.welnoren.phone.security.ui.screen.autoclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.receiver.AutoCleanAlarmRemind;
import com.welnoren.phone.security.service.ServiceManager;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

/** Auto clean: switching it on and confirming a time arms a daily alarm; the alarm posts the reminder. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J3AutoCleanTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void dailyAlarmPostsTheReminder() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // the app's service runs from the splash on
        Robolectric.buildService(ServiceManager.class, new Intent(app, ServiceManager.class)).create();
        MainActivity home = switchOnWithATime(app);

        // peekNextScheduledAlarm returns the alarm due next; a daily reminder repeats every
        // AlarmManager.INTERVAL_DAY.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // getSavedIntent reads the intent wrapped in the PendingIntent, so the test can hand it to
        // the receiver itself.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AutoCleanAlarmRemind.class.getName(), fired.getComponent().getClassName());

        // The receiver is called directly with the application context instead of waiting a day
        // for the alarm.
        new AutoCleanAlarmRemind().onReceive(app, fired);
        idle();
        // After idling for anything the receiver posts, a notification with id 100012 must exist.
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100012));
    }

    /** Left and opened again, the screen's switch cancels the armed alarm, then arms it again at the saved time. */
    @Test
    public void reopenedScreenCancelsAndRearmsTheAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        MainActivity home = switchOnWithATime(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        FmAutoClean first = (FmAutoClean) home.getSupportFragmentManager().findFragmentByTag(FmAutoClean.class.getName());
        // The toolbar's back arrow leaves the screen, and openScreenFunction opens it again.
        first.mBinding.actAutoCleanHeader.imBackToolbar.performClick();
        idle();
        home.getHomeFragment().openScreenFunction(Config.FUNCTION.AUTO_CLEAN, false);
        idle();
        FmAutoClean screen = (FmAutoClean) home.getSupportFragmentManager().findFragmentByTag(FmAutoClean.class.getName());
        // A new fragment instance means the switch state has to come from saved values, not from
        // the old fragment's fields.
        assertNotSame(first, screen);
        View onOff = screen.requireView().findViewById(R.id.actAutoClean_swicthTimeAutoClean);

        // The first click switches auto clean off, and no alarm is left scheduled.
        onOff.performClick();
        idle();
        assertNull(alarms.peekNextScheduledAlarm());
        // Switching on again shows no time dialog and arms the reminder alarm again with the saved
        // time.
        onOff.performClick();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("DialogAutoCleanTimeRemind"));
        assertEquals(AutoCleanAlarmRemind.class.getName(),
                shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Opens MainActivity on the auto-clean function, switches the screen on and confirms the time
     * dialog with its preset time.
     */
    private static MainActivity switchOnWithATime(Application app) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.AUTO_CLEAN.id)).setup().get();
        idle();
        FmAutoClean screen = (FmAutoClean) home.getSupportFragmentManager().findFragmentByTag(FmAutoClean.class.getName());
        assertNotNull(screen);

        screen.requireView().findViewById(R.id.actAutoClean_swicthTimeAutoClean).performClick();
        idle();
        // The time dialog is found by its tag, and btn_oke confirms it.
        DialogFragment time = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("DialogAutoCleanTimeRemind");
        assertNotNull(time);
        time.getDialog().findViewById(R.id.btn_oke).performClick();
        idle();
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
