/*
 * Switches do-not-disturb on from its screen and sets the quiet hours from the start of the
 * previous hour to 59 minutes past the next one. The test then checks the displayed start time and
 * that SystemUtil.checkDNDDoing returns false. pickTime opens a time picker from a row and
 * confirms a chosen time. idle gives each click's posted work two seconds of looper time.
 */
package com.welnoren.phone.security.ui.screen.disturb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.utils.Config;
import com.welnoren.phone.security.utils.SystemUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/** Do not disturb: switching it on with quiet hours around now makes the app's reminders hold back. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J3NotDisturbTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void quietHoursAroundNowHoldRemindersBack() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.DO_NOT_DISTUB.id)).setup().get();
        idle();
        FmNotDisturb screen = (FmNotDisturb) home.getSupportFragmentManager().findFragmentByTag(FmNotDisturb.class.getName());
        assertNotNull(screen);

        // The switch row is tapped before the start and stop rows are set.
        screen.requireView().findViewById(R.id.rlDND).performClick();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Wrapping through % 24 keeps the window around now across midnight: at hour 0 the start
        // is 23:00 and the stop 01:59, and at hour 12 they are 11:00 and 13:59.
        pickTime(screen, R.id.rl_DND_start, (hour + 23) % 24, 0);
        pickTime(screen, R.id.rl_DND_stop, (hour + 1) % 24, 59);

        // The start label is zero-padded, so at hour 9 the start wraps to 8 and reads "08:00".
        assertEquals(String.format("%02d:00", (hour + 23) % 24),
                ((TextView) screen.requireView().findViewById(R.id.tv_DND_start_time)).getText().toString());
        // checkDNDDoing() is what the reminders ask before they show: false inside the quiet hours
        assertFalse(SystemUtil.checkDNDDoing());
    }

    /**
     * Clicks the row and takes the most recent dialog as the TimePickerDialog it opened. It then
     * sets the time and presses the positive button, idling after each click so the dialog and its
     * callback run.
     */
    private static void pickTime(FmNotDisturb screen, int row, int hour, int minute) {
        screen.requireView().findViewById(row).performClick();
        idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Two seconds of main-looper time, run without a real wait.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
