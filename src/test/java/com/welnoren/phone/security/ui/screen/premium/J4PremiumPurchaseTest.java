/*
 * Opens the dashboard, taps its VIP entry, and follows the started intent into PremiumActivity,
 * where the monthly plan button is pressed. With no payment completed, both purchase flags in
 * BaseAdsPreferences must stay false, and the premium screen must stay open and start nothing. The
 * latest dialog must also show the first billing-error message. find searches nested fragment
 * managers because the dashboard fragment may sit inside another fragment.
 */
package com.welnoren.phone.security.ui.screen.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrobex.data.fast.utils.BaseAdsPreferences;
import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.main.home.MainHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The dashboard's VIP entry opens the premium screen; buying there with an unpaid store leaves ads on and the user unpaid. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J4PremiumPurchaseTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void purchaseWithUnpaidStoreKeepsAdsAndShowsError() {
        Application app = RuntimeEnvironment.getApplication();
        // commit stores the three flags synchronously, before MainActivity is built.
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
                .putBoolean("KEY_TERM_AND_POLICY", true).putBoolean("SHOW_WALLPAPER", true).commit();

        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Six seconds of looper time let the dashboard's fragments attach before they are
        // searched.
        idle(6);
        MainHomeFragment dashboard = find(home.getSupportFragmentManager());
        assertNotNull(dashboard);
        // The empty loop drains every intent started during start-up, so the next read returns
        // only what the VIP tap started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // only what the VIP tap starts counts
        }
        dashboard.requireView().findViewById(R.id.llVip).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not launch activities from intents, so PremiumActivity is built by hand
        // from the captured intent, keeping its extras.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, next).setup().get();
        idle(2);
        premium.findViewById(R.id.actPremium_ctButtonMonth).performClick();
        idle(2);

        BaseAdsPreferences ads = BaseAdsPreferences.Companion.getInstance();
        assertFalse(ads.getBoolean("KEY_APP_PURCHASE", false));
        assertFalse(ads.getBoolean("KEY_APP_REMOVE_ADS", false));
        assertFalse(premium.isFinishing());
        // A null here means the failed purchase started no other activity.
        assertNull(shadowOf(premium).getNextStartedActivity());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // The dialog's message is read from the platform message view and compared with the exact
        // billing-error string.
        assertEquals(premium.getString(R.string.txt_first_error_billing),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Searches depth-first, checking each fragment and then its child fragments, and returns the
     * first MainHomeFragment found, or null when none is attached at any depth.
     */
    private static MainHomeFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MainHomeFragment) return (MainHomeFragment) f;
            MainHomeFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
