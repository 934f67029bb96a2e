/*
 * Activity that closes the app's task. The static starter launches it in a new, cleared task,
 * without animation, and keeps it out of recents. onCreate then finishes it and every activity in
 * its affinity, and falls back to finish if finishAffinity throws.
 */
package com.welnoren.phone.security.ui.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExitAB extends Activity {
    private Map<Integer, View> findViewCache = new LinkedHashMap();

    public static final void exitApplicationAndRemoveFromRecent(Context context) {
        Intent startIntent = new Intent(context, ExitAB.class);
        startIntent.addFlags(268435456 | 8388608 | 65536 | 32768);
        context.startActivity(startIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            this.finishAffinity();
        } catch (Exception e) {
            this.finish();
        }

    }
}
