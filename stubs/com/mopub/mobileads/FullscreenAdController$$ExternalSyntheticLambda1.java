/*
 * Shrinker leftover, not the MoPub SDK: an R8 click lambda of the app's screens that landed under
 * this name. It closes the screen it was made for (their close button / outside area).
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.view.View;

public final class FullscreenAdController$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private final Activity activity;

    public FullscreenAdController$$ExternalSyntheticLambda1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
