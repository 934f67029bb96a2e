/*
 * Finishes as soon as it is created, and takes its task out of the recent-tasks list with it.
 */
package com.welnoren.phone.security.ui.screen.antivirus;

import android.app.Activity;
import android.os.Bundle;

public class ExitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finishAndRemoveTask();
    }
}
