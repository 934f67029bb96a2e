/*
 * An activity that shows a fixed layout with a white status bar, ignores the back button and
 * closes itself two seconds after creation. The resume-ad flag is turned off in the constructor
 * and again in every onResume.
 */
package com.welnoren.phone.security.ui.screen.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.welnoren.phone.security.ui.screen.ActBase;
import com.ralrobex.phone.safe.security.R;

import java.util.LinkedHashMap;

public final class ThankYouAB extends ActBase {
    public ThankYouAB() {
        new LinkedHashMap<>();
        setMEnableShowResumeOpenAds(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The timer is posted on the main looper before the layout is set, so the two seconds
        // count from creation.
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 2000L);
        setContentView(R.layout.activity_thank_you);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
    }

    /**
     * The empty body blocks back navigation, so only the timer closes the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        // This is set before super.onResume runs, so the base class sees false at that point.
        setMEnableShowResumeOpenAds(false);
        super.onResume();
    }
}
