/*
 * Task that builds a text from the static char table ﻛ and sends it, together with an s$2$1
 * callback that holds this task, through the it object that s.ﮉ returns for the owning s. The
 * captured flags and label stay in the val$ fields so that callback can read them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.io.UnsupportedEncodingException;

public final class s$2 extends ij {
    public final boolean val$ﾇ;
    public final String val$ｋ;
    public final boolean val$ﾒ;
    public final s this$0;

    public s$2(s owner, boolean secure, String label, boolean verbose) {
        this.this$0 = owner;
        this.val$ﾇ = secure;
        this.val$ｋ = label;
        this.val$ﾒ = verbose;
    }

    public static char[] ﻛ = {};
    @Override
    public final void ﾇ() throws UnsupportedEncodingException {
        String result;

        it sender = s.ﮉ(this$0);

        int offset = 127 - View.resolveSizeAndState(0, 0, 0);

        byte[] bytes = "".getBytes("ISO-8859-1");

        // Decodes the string from the char table, reading the bytes backwards
        synchronized (m.ﻐ) {
            // The counters in m are static and shared, so the build holds the m.ﻐ lock; output
            // char i reads the byte at mirrored position length-1-i, adds offset, indexes ﻛ and
            // subtracts 289.
            char[] sourceChars = ﻛ;
            m.ｋ = bytes.length;
            char[] target = new char[m.ｋ];
            m.ﾇ = 0;
            while (m.ﾇ < m.ｋ) {
                target[m.ﾇ] = (char) (sourceChars[offset + bytes[(m.ｋ - 1) - m.ﾇ]] - 289);
                m.ﾇ++;
            }
            result = new String(target);
        }

        // intern() makes equal texts share a single String instance before they are passed on.
        sender.ﾇ(result.intern(), new s$2$1(this));
    }
}
