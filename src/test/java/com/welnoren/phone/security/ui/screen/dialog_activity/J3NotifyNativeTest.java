package com.welnoren.phone.security.ui.screen.dialog_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.boost_phone.FmPhoneBoost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The CPU reminder dialog shows the temperature; its button opens the app on the CPU cooler. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J3NotifyNativeTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void cpuReminderOpensTheCooler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        NotifyNativeAB dialog = Robolectric.buildActivity(NotifyNativeAB.class, new Intent(app, NotifyNativeAB.class)
                .putExtra("KEY_NOTIFICATION_ID", 10005).putExtra("KEY_VALUE", "48°C")).setup().get();
        assertTrue(((TextView) dialog.findViewById(R.id.notificationDialogNative_des2)).getText().toString().contains("48°C"));

        dialog.findViewById(R.id.notificationDialogNative_action).performClick();
        assertTrue(dialog.isFinishing());
        Intent open = shadowOf(dialog).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(2, open.getIntExtra("alarm open funtion", 0));

        Activity screen = AppStart.follow(open, 16_000, 5);
        assertNotNull(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(FmPhoneBoost.class.getName()));
    }
}
