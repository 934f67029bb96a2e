/*
 * Task that reports a failure to onFailureMessage on the listener behind the ResultHandler. The
 * message joins a decoded prefix, the numeric code, a second decoded piece and the suffix.
 * decodeString rebuilds each piece as a running sum: the first character comes from an argument,
 * and each later one adds a table byte, adjusted by s and XORed with b, to the previous character.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class MessageBuildTask extends Task2 {

    public int code;

    public String suffix;

    public HttpResponse response;

    public ResultHandler outer;

    @Override
    public final void run() {
        // The code is appended as a decimal number between the two decoded pieces, and suffix
        // comes last, so a null suffix appears as the text null.
        this.outer.outer.listener.onFailureMessage(this.response, new StringBuilder().append(decodeString(Color.blue(0) + 909391802, (byte) View.getDefaultSize(0, 0), (short) (-73 - TextUtils.getCapsMode("", 0, 0)), (-1701774462 - TextUtils.lastIndexOf("", '0', 0)), 46 - View.combineMeasuredStates(0, 0)).intern()).append(this.code).append(decodeString(View.getDefaultSize(0, 0) + 909391751, (byte) Color.argb(0, 0, 0, 0), (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 122), (-1701774411 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), -4 - TextUtils.indexOf("", "", 0)).intern()).append(this.suffix).toString());
    }

    // Decodes an obfuscated string by walking the byte table backwards.
    public static String decodeString(int i, byte b, short s, int i1, int i2) {
        String result;
        synchronized (BuilderRegisters.lock) {
            StringBuilder sb = new StringBuilder();
            int i3 = i2 + 5;
            // A computed length of -1 (i2 of -6) switches to reading the length from the table,
            // and z2 then moves the start position one step further.
            boolean z2 = i3 == -1;
            if (z2) {
                i3 = (byte) (table[i1 + 1701774461] + 5);
            }
            // A length of zero or less yields an empty string.
            if (i3 > 0) {
                BuilderRegisters.pos = (i1 + i3) + -2 + 1701774461 + (z2 ? 1 : 0);
                BuilderRegisters.keyByte = b;
                // The first character comes from i alone, offset by a fixed constant, and no table
                // byte is used for it.
                char c = (char) (i - 909391719);
                BuilderRegisters.curChar = c;
                sb.append(c);
                BuilderRegisters.prevChar = BuilderRegisters.curChar;
                BuilderRegisters.counter = 1;
                while (BuilderRegisters.counter < i3) {
                    // pos drops after each read, so bytes are consumed from the start index toward
                    // index zero.
                    byte b2 = table[BuilderRegisters.pos--];
                    // Each char is the previous char plus ((byte)(tableByte + s)) XOR b. For
                    // example, with b and s both 0, a previous 'a' and a byte of 1 give 'b'.
                    BuilderRegisters.curChar = (char) (BuilderRegisters.prevChar + ((byte) (b2 + s) ^ BuilderRegisters.keyByte));
                    sb.append(BuilderRegisters.curChar);
                    BuilderRegisters.prevChar = BuilderRegisters.curChar;
                    BuilderRegisters.counter++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    public static byte[] table = {};

    public MessageBuildTask(ResultHandler bVar, HttpResponse responseHttpResponse, int i, String str) {
        this.outer = bVar;
        this.response = responseHttpResponse;
        this.code = i;
        this.suffix = str;
    }
}
