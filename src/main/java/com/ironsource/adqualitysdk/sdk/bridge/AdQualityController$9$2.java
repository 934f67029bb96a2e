/*
 * Listener that AdQualityController$9 registers with the coordinator. When the coordinator
 * completes, it replaces the controller's handler map with the coordinator's current one and logs
 * a decoded message. It then removes every ad unit whose name now has a matching handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public final class AdQualityController$9$2 implements CompletionListener {
    /**
     * Key table for getCipherString; each call decodes with a clone of it, so whatever rotateKeys
     * does to the array stays off this shared table.
     */
    public static int[] sKeys = {};
    public AdQualityController$9 outer;

    public AdQualityController$9$2(AdQualityController$9 task) {
        this.outer = task;
    }

    // Decodes an embedded string stored as 32-bit blocks.
    public static String getCipherString(int[] str, int count) {
        synchronized (CipherUtil.lock) {
            char[] buffer = new char[4];
            char[] chars = new char[str.length << 1];
            int[] keys = (int[]) sKeys.clone();
            CipherUtil.position = 0;
            while (true) {
                int index = CipherUtil.position;
                if (index >= str.length) {
                    return new String(chars, 0, count);
                }
                // Each step reads two ints as four 16-bit halves forming a left and a right 32-bit
                // word. The input length must be even, because index+1 is always read.
                buffer[0] = (char) (str[index] >> 16);
                buffer[1] = (char) str[index];
                index++;
                buffer[2] = (char) (str[index] >> 16);
                buffer[3] = (char) str[index];
                CipherUtil.left = (buffer[0] << 16) + buffer[1];
                CipherUtil.right = (buffer[2] << 16) + buffer[3];
                CipherUtil.rotateKeys(keys);
                // Sixteen Feistel rounds: left is XORed with the round key, the round function of
                // it is XORed into right, and the halves swap. After the loop one swap is undone
                // and keys 16 and 17 are XORed into the halves.
                for (int i = 0; i < 16; i++) {
                    CipherUtil.right = CipherUtil.round(CipherUtil.left ^= keys[i]) ^ CipherUtil.right;
                    int dv = CipherUtil.left;
                    CipherUtil.left = CipherUtil.right;
                    CipherUtil.right = dv;
                }
                int dv = CipherUtil.left;
                CipherUtil.left = CipherUtil.right;
                CipherUtil.right = dv;
                CipherUtil.right = dv ^ keys[16];
                CipherUtil.left ^= keys[17];
                int left = CipherUtil.left;
                buffer[0] = (char) (left >>> 16);
                buffer[1] = (char) left;
                int right = CipherUtil.right;
                buffer[2] = (char) (right >>> 16);
                buffer[3] = (char) right;
                CipherUtil.rotateKeys(keys);
                // Two ints yield four chars, so the char offset is twice the int position; count
                // then trims the output, dropping any trailing chars of the last block.
                int position = CipherUtil.position;
                int offset = position << 1;
                chars[offset] = buffer[0];
                chars[offset + 1] = buffer[1];
                chars[offset + 2] = buffer[2];
                chars[offset + 3] = buffer[3];
                CipherUtil.position = position + 2;
            }
        }
    }

    @Override
    public final void onComplete() {
        // Handlers are refreshed before reportAndRemoveAds because hasMatchingHandler reads this
        // map to pick the ad units to remove.
        AdQualityController.setHandlers(outer.this$0, AdCoordinator.getInstance().getHandlers());
        Logger.debug(getCipherString(new int[]{},
                16 - TextUtils.indexOf("", "")).intern(),
                getCipherString(new int[]{},
                Drawable.resolveOpacity(0, 0) + 32).intern());

        outer.this$0.reportAndRemoveAds();
    }
}
