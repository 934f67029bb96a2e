/*
 * Adapts an Interpreter to the Interpreter.Callable interface. call evaluates the arguments
 * through Interpreter.evaluateCall and accepts the result only when it is a StringLiteral or a
 * StringNode. Any other result is reported through the interpreter's fail method, with a message
 * made of a decoded prefix followed by the result's text. The static counters offset and mark are
 * stepped on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

public final class InterpreterCallable implements Interpreter.Callable {

    /**
     * Multiplied by the char position in the prefix decoder, and the product is XORed into that
     * char.
     */
    private static final long HASH_MULTIPLIER = 3248065607591538160L;

    public static int offset;
    public static int mark = 1;
    /**
     * Table that the prefix decoder reads, starting at index start.
     */
    public static char[] keyChars = {};

    /**
     * Interpreter whose evaluateCall produces the result and whose fail receives rejected results.
     */
    public Interpreter interpreter;

    public InterpreterCallable(Interpreter interpreter) {
        this.interpreter = interpreter;
    }

    @Override
    public final Object call(List args) {
        int i = offset + 29;
        int i2 = mark = i % 128;
        int i3 = i % 2;
        int i4 = i2 + 51;
        offset = i4 % 128;
        ExpressionNode result;
        checked: {
            if (i4 % 2 != 0) {
                result = Interpreter.evaluateCall(this.interpreter, args);
                boolean isLiteral = result instanceof StringLiteral;
                int flag;
                try {
                    int i5 = 43 / 0;
                    flag = !isLiteral ? 20 : 62;
                } catch (Throwable e) {
                    throw e;
                }
                if (flag == 62) {
                    break checked;
                }
            } else {
                result = Interpreter.evaluateCall(this.interpreter, args);
                // A StringLiteral leaves the labeled block at once, skipping the StringNode check
                // and the error report.
                if (result instanceof StringLiteral) {
                    break checked;
                }
            }
            // anything that is neither a string literal nor a string node is reported as an error
            if ((result instanceof StringNode ? 95 : 2) == 2) {
                Interpreter interpreter2 = this.interpreter;
                StringBuilder sb = new StringBuilder();
                // XOR key for every decoded char: the jump-tap timeout shifted right by 16 bits.
                char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                // Prefix length is 32 minus the indexOf result, and reading starts in keyChars at
                // the normalizeMetaState result.
                int length = 32 - TextUtils.indexOf("", "");
                int start = KeyEvent.normalizeMetaState(0);
                String prefix;
                // decodes the message prefix from the key table
                synchronized (HashCodeGenerator.lock) {
                    char[] chars = new char[length];
                    HashCodeGenerator.position = 0;
                    while (true) {
                        int position = HashCodeGenerator.position;
                        if (position >= length) {
                            break;
                        }
                        // Char p is keyChars[start+p] XOR (p * HASH_MULTIPLIER) XOR key; the cast
                        // keeps only the low 16 bits of the long.
                        chars[position] = (char) (int) (keyChars[start + position] ^ position * HASH_MULTIPLIER ^ key);
                        position++;
                        HashCodeGenerator.position = position;
                    }
                    prefix = new String(chars);
                }
                // The message is the interned prefix followed by the rejected node's toString.
                String message = sb.append(prefix.intern()).append(result).toString();
                int i6 = Interpreter.sequence + 111;
                Interpreter.sequenceSeed = i6 % 128;
                int i7 = i6 % 2;
                interpreter2.fail(message);
                throw null;
            }
        }
        int i8 = offset + 97;
        int i9 = mark = i8 % 128;
        int i10 = i8 % 2;
        int i11 = i9 + 65;
        offset = i11 % 128;
        if ((i11 % 2 != 0 ? 27 : 15) != 27) {
            // An accepted node is returned as is, with no conversion to a plain value.
            return result;
        }
        try {
            int i12 = 73 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }
}
