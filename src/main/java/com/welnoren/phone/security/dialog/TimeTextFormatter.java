/*
 * Formats a string from the first count entries of args and shows it on the TextView; a count
 * beyond args pads with nulls.
 */
package com.welnoren.phone.security.dialog;

import android.widget.TextView;

import java.util.Arrays;

public final class TimeTextFormatter {
    public static void setFormattedText(Object[] args, int count, String format, String checkMessage, TextView textView) {
        String text = String.format(format, Arrays.copyOf(args, count));
        textView.setText(text);
    }
}
