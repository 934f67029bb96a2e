/*
 * Opens PolicyAB with the notification permission already granted. The test checks that its
 * content text includes the policy-terms string and that its start button starts SplashActivity.
 * Unlike the other screen tests, it runs at Robolectric's default screen size.
 */
package com.welnoren.phone.security.ui.screen.policy;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.ui.screen.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First start: the policy screen shows the policy links, and its start button opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class PolicyStartAppTest {

    @Test
    public void startButtonOpensSplashWhenNotificationsAreAllowed() {
        // Granting POST_NOTIFICATIONS first sets up the condition named in the test method.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PolicyAB policy = Robolectric.buildActivity(PolicyAB.class).setup().get();
        TextView content = policy.findViewById(R.id.atcPolicy_tvContent);
        // contains is used because the policy-terms string is only part of the content text.
        assertTrue(content.getText().toString().contains(policy.getString(R.string.text_policy_terms)));

        policy.findViewById(R.id.atcPolicy_startApp).performClick();
        // The shadow records each intent the activity starts, and reading the next one returns the
        // launch made by the button.
        Intent next = shadowOf(policy).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
