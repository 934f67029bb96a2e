/*
 * Shows ExitAppDialog on a plain AppCompatActivity and checks its two buttons. Cancel leaves the
 * host running and hides the dialog, while exit puts the host into finishing. The show helper
 * builds a new dialog each time and idles the looper so that its view exists before any click.
 */
package com.welnoren.phone.security.dialog;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.phone.safe.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exit flow (J27): the exit dialog's "Exit" closes the app's screens; "Cancel" only closes the dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiscExitAppDialogTest {

    private ExitAppDialog show(AppCompatActivity host) {
        ExitAppDialog dialog = new ExitAppDialog();
        dialog.show(host.getSupportFragmentManager(), "exit");
        // DialogFragment.show commits a fragment transaction asynchronously; idling runs it, so
        // getDialog() returns the created dialog rather than null.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void exitClosesTheAppAndCancelDoesNot() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExitAppDialog dialog = show(host);
        dialog.getDialog().findViewById(R.id.dialogAskPer_tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.isFinishing());
        // Either the dialog reference has been released or the dialog is no longer showing; both
        // count as closed.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());

        // A fresh dialog is shown, since the first one was dismissed by cancel.
        dialog = show(host);
        dialog.getDialog().findViewById(R.id.dialogAskPer_tv_exit).performClick();
        // No looper idle follows this click, so the host must be marked finishing synchronously
        // from the click handler.
        assertTrue(host.isFinishing());
    }
}
