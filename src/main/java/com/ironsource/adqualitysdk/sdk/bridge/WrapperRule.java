/*
 * Turns a single expression node into an executable. evaluate passes the call straight to it,
 * equals and hashCode compare it, and toString adds a decoded suffix. decrypt uses the same
 * keystream steps as CompositeRule.decrypt, but with a different constant in the final XOR. A null
 * inner is allowed throughout and gives an empty result or just the suffix.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public class WrapperRule extends Executable {
    public ExpressionNode inner;

    public WrapperRule(ExpressionNode expressionNode) {
        this.inner = expressionNode;
    }

    // Decodes an obfuscated string literal with a keystream derived from the seed and key.
    public static String decrypt(String seed, String key, char seedMask, int keyOffset, String data) {
        char[] dataChars = data.toCharArray();
        char[] keyChars = key.toCharArray();
        char[] seedChars = seed.toCharArray();
        synchronized (CipherState.lock) {
            char[] state = seedChars.clone();
            char[] carry = keyChars.clone();
            state[0] = (char) (seedMask ^ state[0]);
            carry[2] += (char) keyOffset;
            int length = dataChars.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                if (index >= length) {
                    return new String(result);
                }
                int carryIndex = (index + 2) % 4;
                int stateIndex = (index + 3) % 4;
                char next = CipherState.last = (char) ((state[index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = next;
                int position = CipherState.index;
                // The constant 21449 is mixed into every output char along with the keystream
                // value.
                result[position] = (char) (dataChars[position] ^ state[stateIndex] ^ 21449);
                CipherState.index = position + 1;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is used here because the class is not final. A subclass instance is never equal
        // to a plain WrapperRule, even when both hold the same inner node.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WrapperRule wrapperRule = (WrapperRule) obj;
        return this.inner != null ? this.inner.equals(wrapperRule.inner) : wrapperRule.inner == null;
    }

    @Override
    public int hashCode() {
        return this.inner != null ? this.inner.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Both branches decode the same data string. Their masks and offsets are built from
        // different platform calls.
        if (this.inner != null) {
            return new StringBuilder().append(this.inner)
                    .append(decrypt("\u3757\u4e8f\u29d4\u8fad", "\0\0\0\0", (char) (ImageFormat.getBitsPerPixel(0) + 44330),
                            -733049033 - View.resolveSize(0, 0), "\ufc4e").intern()).toString();
        }
        // With no inner node, the string is just the decoded suffix on its own.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        return decrypt("\u3757\u4e8f\u29d4\u8fad", "\0\0\0\0",
                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44328),
                TextUtils.indexOf("", "") - 733049033, "\ufc4e").intern();
    }

    @Override
    public EvalResult evaluate(BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        // With a null inner node, an empty EvalResult is returned and nothing is evaluated.
        if (this.inner != null) {
            return this.inner.evaluate(bridgeCallback, bridgeContext);
        }
        return new EvalResult(null);
    }
}
