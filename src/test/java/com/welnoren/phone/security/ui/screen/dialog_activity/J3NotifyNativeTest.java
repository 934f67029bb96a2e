/*
 * Fires the CPU reminder alarm while the app is marked as backgrounded, then checks what the alarm
 * raises and where its dialog leads. The service is created so a CPU temperature is available, and
 * the default time zone is swapped for one where the local time is midday. The alarm is then
 * scheduled through AlarmUtils, its PendingIntent is sent at once, and the looper is pumped until
 * NotifyNativeAB is started. That intent builds the dialog activity, whose text must carry the
 * service's temperature. Its action button must finish the dialog and start an intent that
 * AppStart.follow carries to a screen showing FmPhoneBoost.
 */
package com.welnoren.phone.security.ui.screen.dialog_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.MyCleanApp;
import com.welnoren.phone.security.service.ServiceManager;
import com.welnoren.phone.security.ui.screen.boost_phone.FmPhoneBoost;
import com.welnoren.phone.security.utils.AlarmUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

/**
 * The CPU reminder's alarm, while the app is in the background: the notification, and the reminder dialog showing the
 * temperature just read; its button opens the app on the CPU cooler.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J3NotifyNativeTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void cpuReminderAlarmOpensTheCooler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // Access is granted for the uid in the app's ApplicationInfo together with its package
        // name.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The app's service runs; its screens were left (what ProcessLifecycleOwner's ON_STOP records).
        ServiceManager service = Robolectric.buildService(ServiceManager.class).create().get();
        MyCleanApp.Companion.getInstance().setMIsOnForeground(false);

        Intent shown = null;
        // Reminders keep quiet from 23:00 to 07:00: the test's clock reads midday.
        TimeZone zone = TimeZone.getDefault();
        // The offset makes local time 12:00 at any UTC hour h: for h from 1 to 23 it is 12 − h,
        // and for h = 0 it is −12. At 15:00 UTC, (48 − 15) % 24 − 12 = −3, so local time is 12:00;
        // offsets stay between −12 and +11.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((48 - ZonedDateTime.now(ZoneOffset.UTC).getHour()) % 24 - 12)));
        // The finally block restores the previous default zone even if a step throws, so later
        // tests in the same JVM see the real zone.
        try {
            AlarmUtils.setAlarm(app, "alarm cpu cooler", 0);
            // Sending the PendingIntent of the next scheduled alarm delivers the alarm now instead
            // of moving the clock to its trigger time.
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
            // the day count and the CPU read run on background threads
            for (long end = System.currentTimeMillis() + 10_000; shown == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (started.getComponent() != null && NotifyNativeAB.class.getName().equals(started.getComponent().getClassName())) shown = started;
                }
            }
        } finally {
            TimeZone.setDefault(zone);
        }
        assertNotNull(shown);
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10005));

        NotifyNativeAB dialog = Robolectric.buildActivity(NotifyNativeAB.class, shown).setup().get();
        String figure = ((TextView) dialog.findViewById(R.id.notificationDialogNative_des2)).getText().toString();
        // The expected figure is read from the same service instance after the alarm ran, followed
        // by "°C", and must appear somewhere in the dialog's second description.
        assertTrue(figure, figure.contains(service.getProgressTemPCpu() + "°C"));

        dialog.findViewById(R.id.notificationDialogNative_action).performClick();
        // The action button must close the dialog as well as start the next screen.
        assertTrue(dialog.isFinishing());
        Intent open = shadowOf(dialog).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(2, open.getIntExtra("alarm open funtion", 0));

        Activity screen = AppStart.follow(open, 16_000, 5);
        // The activity returned by follow must hold a fragment tagged with FmPhoneBoost's class
        // name.
        assertNotNull(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(FmPhoneBoost.class.getName()));
    }
}
