/*
 * One Robolectric test of the settings reminder. With the junk-clean time and terms flag preset,
 * it opens home, taps the settings entry and clicks the phone-boost reminder switch twice. It then
 * checks the stored alarm time and that the shadow AlarmManager holds a pending intent whose saved
 * intent carries "alarm phone boost" as true.
 */
package com.welnoren.phone.security.ui.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

/** Settings from the dashboard: switching the phone-boost reminder back on saves it and sets its alarm. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J3SettingReminderTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void phoneBoostReminderSwitchSetsTheAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idle();
        // llSetting is found on the activity itself. The settings fragment is then looked up by
        // its class-name tag after idling.
        home.findViewById(R.id.llSetting).performClick();
        idle();
        SettingFragment settings = (SettingFragment) home.getSupportFragmentManager().findFragmentByTag(SettingFragment.class.getName());
        assertNotNull(settings);

        // on by default: off, then on again
        settings.requireView().findViewById(R.id.sw_phone_boost).performClick();
        // The second click turns the switch back on, and handling of the on state must write the
        // time and schedule the alarm.
        settings.requireView().findViewById(R.id.sw_phone_boost).performClick();
        idle();

        // The stored value must be exactly 4200000. The default of 0 would mean nothing was saved.
        assertEquals(4200000L, app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).getLong("time alarm phone boost", 0));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        // Passes if any scheduled alarm matches. Alarms without a PendingIntent operation are
        // skipped, and the extra reads false when absent.
        assertTrue(alarms.getScheduledAlarms().stream().anyMatch(alarm -> alarm.operation != null
                && shadowOf(alarm.operation).getSavedIntent().getBooleanExtra("alarm phone boost", false)));
    }

    /**
     * Each call advances three seconds of looper time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
