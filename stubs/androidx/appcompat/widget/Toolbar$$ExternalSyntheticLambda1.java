/*
 * Shrinker leftover, not part of AppCompat (no such class is in the AAR): an R8 Runnable of the
 * app that landed under this name. It closes the screen it was made for (the thank-you screen
 * posts it to leave after its delay).
 */
package androidx.appcompat.widget;

import android.app.Activity;

public final class Toolbar$$ExternalSyntheticLambda1 implements Runnable {
    private final Activity activity;

    public Toolbar$$ExternalSyntheticLambda1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
