/*
 * Shows DialogBackSecurity over a bare Robolectric activity with numberThreats set to 3 and
 * compares the whole text of its message view, so the count has to sit inside one sentence
 * together with the words before and after it.
 */
package com.welnoren.phone.security.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.phone.safe.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Leaving the security result with threats left: the dialog puts the count inside one sentence, as the scan screen shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecBackSecurityDialogTest {

    @Test
    public void messageReadsAsOneSentenceAroundTheCount() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogBackSecurity dialog = new DialogBackSecurity();
        dialog.numberThreats = 3;
        // show only commits the fragment transaction; idling the main looper runs it, so
        // getDialog() and its views exist before the lookup below.
        dialog.show(host.getSupportFragmentManager(), "scan_security");
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = dialog.getDialog().findViewById(R.id.edt_input_content);
        assertEquals("Your phone still has 3 threats. Resolve them to keep your phone safe.", message.getText().toString());
    }
}
