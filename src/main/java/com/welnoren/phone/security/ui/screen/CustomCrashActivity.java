package com.welnoren.phone.security.ui.screen;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrobex.phone.safe.security.R;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * Error screen that CustomActivityOnCrash opens after an uncaught exception (MyCleanApp sets it
 * as the error activity): a short message and a button that restarts the app, or closes it when
 * the crash config has no restart activity.
 */
public class CustomCrashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when this screen was not opened by CustomActivityOnCrash; the button then only
        // closes this screen.
        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 24 dp in pixels, for example 72 px at density 3.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.crash_message_app);
        root.addView(message);

        Button restart = new Button(this);
        restart.setText(R.string.crash_restart_app);
        restart.setOnClickListener(v -> {
            // Restarting needs a restart activity in the config. Without one, the app is closed
            // instead.
            if (config != null && config.getRestartActivityClass() != null) {
                CustomActivityOnCrash.restartApplication(CustomCrashActivity.this, config);
            } else if (config != null) {
                CustomActivityOnCrash.closeApplication(CustomCrashActivity.this, config);
            } else {
                finish();
            }
        });
        root.addView(restart);

        setContentView(root);
    }
}
