package com.ralrobex.data.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.ralrobex.data.fast.billing.BillingHelper;
import com.ralrobex.data.fast.utils.BaseAdsPreferences;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** BillingHelper's purchase checks against the store stand-in, which owns nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsBillingTest {

    @Test
    public void purchaseCheckAnswersUnpaidAndKeepsAdsOn() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MyAdsApp.Companion.getInstance().mApplication = app;
        BaseAdsPreferences prefs = BaseAdsPreferences.Companion.getInstance();
        // flags left from an earlier run: the check must answer from the store
        prefs.putBoolean("KEY_APP_REMOVE_ADS", true);
        prefs.putBoolean("KEY_APP_PURCHASE", true);
        BillingHelper.Companion.getInstance().release(); // another test's app start may have connected it
        // One-element arrays let the lambdas count, since captured locals must be effectively
        // final.
        int[] paid = {0};
        int[] failed = {0};

        BillingHelper.Companion.getInstance().initBilling(app, () -> Unit.INSTANCE, () -> {
            paid[0]++;
            return Unit.INSTANCE;
        }, null);
        // The loop waits up to 10 s of real time, running the main looper, until the store's
        // answer clears the purchase flag. On timeout it just ends and the asserts report.
        long end = System.currentTimeMillis() + 10_000;
        // The default true makes a missing key count as still paid, so the loop keeps waiting.
        while (prefs.getBoolean("KEY_APP_PURCHASE", true) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The store owns nothing, so only the failure callback may run, exactly once.
        BillingHelper.Companion.getInstance().purchase(activity, () -> Unit.INSTANCE, () -> {
            paid[0]++;
            return Unit.INSTANCE;
        }, () -> {
            failed[0]++;
            return Unit.INSTANCE;
        });

        // With a true default, these pass only if the flags were actually written false.
        assertFalse(prefs.getBoolean("KEY_APP_REMOVE_ADS", true));
        assertFalse(prefs.getBoolean("KEY_APP_PURCHASE", true));
        assertEquals(0, paid[0]);
        assertEquals(1, failed[0]);
    }
}
