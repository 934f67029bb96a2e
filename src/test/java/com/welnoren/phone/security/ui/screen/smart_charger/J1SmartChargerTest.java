/*
 * Two Robolectric tests of the smart-charger screen, opened from home with the SMART_CHARGE id in
 * the "data open function" extra. Both first save the clean prefs and allow the write-settings app
 * op. The first expects "on off smart charger" to be true after opening, and "recharger
 * brightness" to go from false to true after one click on the brightness switch. The second opens
 * the screen in two fresh activities that share the same prefs. The first visit shows the intro
 * until turn-on is tapped, and the second shows the content straight away.
 */
package com.welnoren.phone.security.ui.screen.smart_charger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Smart charger: opening it turns the feature on; the brightness switch is saved for the next charge; the intro shows
 * until "turn on" is tapped, and not on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J1SmartChargerTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void openingTurnsItOnAndSwitchesAreSaved() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE);
        prefs.edit().putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // "Modify system settings" allowed
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        // Sets the write-settings app op to allowed for this app's uid and package before the
        // screen opens.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.SMART_CHARGE.id)).setup().get();
        idle(2);
        FmSmartCharger charger = (FmSmartCharger) home.getSupportFragmentManager().findFragmentByTag(FmSmartCharger.class.getName());
        assertNotNull(charger);
        // The flag reads false when absent, so true here means opening the screen wrote it.
        // Brightness must still be off before the click.
        assertTrue(prefs.getBoolean("on off smart charger", false));
        assertFalse(prefs.getBoolean("recharger brightness", false));

        // A single click toggles brightness from off to on. One second of looper time passes
        // before the prefs are read.
        charger.requireView().findViewById(R.id.sw_brightness).performClick();
        idle(1);

        assertTrue(prefs.getBoolean("recharger brightness", false));
    }

    @Test
    public void introIsGoneOnTheNextVisit() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // The app-op grant is repeated because Robolectric resets application state between tests.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        FmSmartCharger first = open(app);
        // isShown is true only when the view and all its ancestors are visible. getVisibility
        // checks the view alone.
        assertEquals(View.GONE, first.mBinding.smartChargerLlContent.getVisibility());
        assertTrue(first.requireView().findViewById(R.id.smartCharger_tv_turn_on).isShown());
        assertFalse(first.requireView().findViewById(R.id.sw_wifi).isShown());
        first.requireView().findViewById(R.id.smartCharger_tv_turn_on).performClick();
        idle(2);
        assertEquals(View.VISIBLE, first.mBinding.smartChargerLlContent.getVisibility());

        // A new MainActivity in the same application, so only what the first visit stored carries
        // over.
        FmSmartCharger second = open(app);
        assertEquals(View.VISIBLE, second.mBinding.smartChargerLlContent.getVisibility());
        // On the second visit the padding layout is gone as well.
        assertEquals(View.GONE, second.mBinding.smartChargerLayoutPadding.getVisibility());
        assertFalse(second.requireView().findViewById(R.id.smartCharger_tv_turn_on).isShown());
        assertTrue(second.requireView().findViewById(R.id.sw_wifi).isShown());
    }

    /**
     * Builds a fresh home with the SMART_CHARGE extra, idles two seconds and returns the fragment
     * found by tag. Any earlier activity is left running.
     */
    private static FmSmartCharger open(Application app) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.SMART_CHARGE.id)).setup().get();
        idle(2);
        FmSmartCharger charger = (FmSmartCharger) home.getSupportFragmentManager().findFragmentByTag(FmSmartCharger.class.getName());
        assertNotNull(charger);
        return charger;
    }

    /**
     * Advances the paused main looper by the given seconds of virtual time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
