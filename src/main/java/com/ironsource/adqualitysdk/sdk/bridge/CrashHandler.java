/*
 * Handles uncaught exceptions by reporting the throwable through Logger2, flushing the owning
 * JsonSink, and then passing the throwable to the sink's defaultHandler. decodeString rebuilds a
 * string from a slice of a static char table, applying up to four optional steps while holding a
 * shared lock. rethrow lets that helper let any caught throwable escape unwrapped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public JsonSink owner;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Logger2.reportEvent(decodeString("", new int[]{}, true).intern(), decodeString("", new int[]{}, true).intern(), decodeString(null, new int[]{}, true).intern(), th);
        // The flush runs before the default handler is called, because that handler may end the
        // process.
        this.owner.flush();
        JsonSink sink = this.owner;
        int i = JsonSink.sIndex;
        int i1 = i + 13;
        JsonSink.sCounter = i1 % 128;
        // defaultHandler is read from the sink at crash time rather than captured in the
        // constructor.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = sink.defaultHandler;
        int i2 = i + 17;
        JsonSink.sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
            return;
        }
        throw null;
    }

    public CrashHandler(JsonSink aVar) {
        this.owner = aVar;
    }

    // Decodes an obfuscated string from a slice of the char table described by iArr.
    public static String decodeString(String str, int[] iArr, boolean z) {
        try {
            // When str is null, the byte-driven step below is skipped.
            byte[] bytes = str != null ? str.getBytes("") : null;
            String result;
            synchronized (StringDecodeState.lock) {
                // iArr supplies the table offset, the slice length, a subtracted shift and a
                // rotation amount, in that order, so it needs at least four elements.
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = table;
                char[] cArr2 = new char[i2];
                // The slice of length i2 starting at offset i must lie inside table, or arraycopy
                // throws.
                System.arraycopy(cArr, i, cArr2, 0, i2);
                if (bytes != null) {
                    char[] cArr3 = new char[i2];
                    StringDecodeState.index = 0;
                    char c = 0;
                    while (StringDecodeState.index < i2) {
                        // Each output char is twice the table char, plus one when the matching
                        // byte is 1, minus the previous output char. For example, table chars 5
                        // and 7 with bytes 1 and 0 give 11, then 14 - 11 = 3. bytes must be at
                        // least i2 long.
                        if (bytes[StringDecodeState.index] == 1) {
                            cArr3[StringDecodeState.index] = (char) (((cArr2[StringDecodeState.index] << 1) + 1) - c);
                        } else {
                            cArr3[StringDecodeState.index] = (char) ((cArr2[StringDecodeState.index] << 1) - c);
                        }
                        c = cArr3[StringDecodeState.index];
                        StringDecodeState.index++;
                    }
                    cArr2 = cArr3;
                }
                // Rotates left by i4. With length 5 and i4 of 2, abcde becomes cdeab.
                if (i4 > 0) {
                    char[] cArr4 = new char[i2];
                    System.arraycopy(cArr2, 0, cArr4, 0, i2);
                    System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
                    System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
                }
                // When z is true, the order of the characters is reversed.
                if (z) {
                    char[] cArr5 = new char[i2];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < i2) {
                        cArr5[StringDecodeState.index] = cArr2[(i2 - StringDecodeState.index) - 1];
                        StringDecodeState.index++;
                    }
                    cArr2 = cArr5;
                }
                // A positive shift is subtracted from every char. For example, a shift of 3 turns
                // 'd' into 'a'.
                if (i3 > 0) {
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < i2) {
                        cArr2[StringDecodeState.index] = (char) (cArr2[StringDecodeState.index] - iArr[2]);
                        StringDecodeState.index++;
                    }
                }
                result = new String(cArr2);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being wrapped. The method
        // never returns normally, so callers write throw rethrow(...) to end the branch.
        throw (T) thrown;
    }

    /**
     * Source characters for every slice that decodeString copies.
     */
    public static char[] table = {};
}
