/*
 * Runs a list of executables in order and returns the result of the first one that is terminal, an
 * error or done, or else the last one's result. All of them share one callback built from the
 * caller's. equals and hashCode go through the array field's own equals and hashCode. toString
 * wraps each child's text between decoded strings and adds decoded text before and after. decrypt
 * turns encoded text back into readable strings, holding a shared lock while it works.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public final class CompositeRule extends Executable {

    public Executable[] executables;

    /**
     * Copies the list into a new array of the list's size, so later changes to the list do not
     * change this rule. A null list throws NullPointerException here.
     */
    public CompositeRule(List<Executable> executables) {
        this.executables = (Executable[]) executables.toArray(new Executable[executables.size()]);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CompositeRule.class != obj.getClass()) {
            return false;
        }
        Executable[] otherExecutables = ((CompositeRule) obj).executables;
        if (this.executables != null) {
            return this.executables.equals(otherExecutables);
        }
        return otherExecutables == null;
    }

    @Override
    public final int hashCode() {
        return this.executables != null ? this.executables.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        char c = (char) (21617 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        sb.append(decrypt("\ua558\ue2bb\u712c\u6354", "\u4a70\u5165\u6a19\ue871", c,
                -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), "\u0276\u9038").intern());
        // Each child's text is placed between two decoded pieces. The mask and offset passed to
        // decrypt are computed from platform calls at run time.
        for (Executable executable : this.executables) {
            sb.append(decrypt("\u389c\u7654\u0897\u38b9", "\u4a70\u5165\u6a19\ue871",
                    (char) (View.combineMeasuredStates(0, 0) + 47368), Drawable.resolveOpacity(0, 0),
                    "\u11b2\u70ac\u5d2d\u3c9e").intern());
            sb.append(executable.toString());
            sb.append(decrypt("\u5b60\u7d8e\u59e4\uf7cb", "\u4a70\u5165\u6a19\ue871",
                    (char) (52056 - TextUtils.lastIndexOf("", '0')), -461533606 - ImageFormat.getBitsPerPixel(0),
                    "\udf29").intern());
        }
        return sb
                .append(decrypt("\u2bca\u1370\u30e0\u6722", "\u4a70\u5165\u6a19\ue871",
                        (char) (8752 - (ViewConfiguration.getTouchSlop() >> 8)),
                        -535597013 - (ViewConfiguration.getTouchSlop() >> 8), "\ua666").intern())
                .toString();
    }

    @Override
    public final EvalResult evaluate(BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        // This starting value is what an empty array returns, since the loop body never runs.
        EvalResult evalResult = new EvalResult(null);
        // A single new callback is made once for all children, so every child in the sequence gets
        // the same callback object.
        BridgeCallback bridgeCallback2 = new BridgeCallback(bridgeCallback);
        for (Executable evaluate : this.executables) {
            evalResult = evaluate.evaluate(bridgeCallback2, bridgeContext);
            // Stops at the first result that is terminal, an error or done. The later children are
            // skipped.
            if (evalResult.isTerminal() || evalResult.isError() || evalResult.isDone()) {
                break;
            }
        }
        return evalResult;
    }

    // Decodes an obfuscated string literal with a keystream derived from the seed and key.
    public static String decrypt(String seed, String key, char seedMask, int keyOffset, String data) {
        // The cipher indexes the state and carry arrays modulo 4, so the seed and the key must
        // each have at least four chars. Otherwise an ArrayIndexOutOfBoundsException is thrown.
        char[] dataChars = data.toCharArray();
        char[] keyChars = key.toCharArray();
        char[] seedChars = seed.toCharArray();
        // The lock is held because CipherState.index and CipherState.last are static fields shared
        // by all callers.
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
                // For each step, the state slot at index mod 4 is multiplied by 32718 and added to
                // a carry slot, then reduced modulo 65535 to give the next value. The integer
                // quotient goes into the carry for slot (index+3) mod 4.
                int carryIndex = (index + 2) % 4;
                int stateIndex = (index + 3) % 4;
                char next = CipherState.last = (char) ((state[index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = next;
                int position = CipherState.index;
                // The char cast keeps only the low 16 bits of the long XOR, so only those bits of
                // the constant affect the output.
                result[position] = (char) (dataChars[position] ^ state[stateIndex] ^ 0xe8716a1951654a70L);
                CipherState.index = position + 1;
            }
        }
    }
}
