/*
 * Shrinker leftover, not the Facebook SDK: an R8 click lambda of the app's guide screen that landed
 * under this name. A click on the screen's header goes back, as the back key does.
 */
package com.facebook;

import android.app.Activity;
import android.view.View;

public final class FacebookButtonBase$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private final Activity activity;

    public FacebookButtonBase$$ExternalSyntheticLambda0(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
