/*
 * Gives the SDK one main-thread Handler and one lazily created background Handler on its own
 * HandlerThread, with helpers to post work to either, immediately or after a delay.
 * runOnMainThread runs a task inline when already on the main looper and posts it otherwise.
 * decrypt turns int arrays into strings and supplies the background thread's name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

public class ThreadUtils {

    /**
     * Built during class initialisation from the main looper, so it can be used from any thread.
     */
    public static Handler sMainHandler = new Handler(Looper.getMainLooper());
    public static Handler sBackgroundHandler;

    public static Handler getMainHandler()
    {
        return sMainHandler;
    }

    public static void postToMainThread(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    public static void postToBackground(Runnable runnable) {
        getBackgroundHandler().post(runnable);
    }

    public static void postDelayedToBackground(Runnable runnable, long delay) {
        getBackgroundHandler().postDelayed(runnable, delay);
    }

    public static void postDelayedToMainThread(final Task2 task, long delay) {
        getMainHandler().postDelayed(task, delay);
    }

    /**
     * Locking on the class lets only the first caller create the HandlerThread; start must come
     * before getLooper, which waits for the started thread's looper.
     */
    public static Handler getBackgroundHandler() {
        synchronized (ThreadUtils.class) {
            if (sBackgroundHandler == null) {
                HandlerThread handlerThread = new HandlerThread(ThreadUtils.decrypt(new int[]{}, View.MeasureSpec.getMode(0) + 10).intern());
                handlerThread.start();
                sBackgroundHandler = new Handler(handlerThread.getLooper());
                return sBackgroundHandler;
            } else {
                return sBackgroundHandler;
            }
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        // Compares loopers, not threads; on the main thread the runnable runs synchronously before
        // this returns.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (!isMainThread)
            postToMainThread(runnable);
        else {
            runnable.run();
        }
    }
    public static int[] sKey = new int[]{};
    /**
     * Reads data two ints at a time, each int giving two chars from its high and low halves,
     * applies 16 rounds of xor with key entries and CipherUtil.transformWord, then a swap and xor
     * with key[16] and key[17]; returns the first size chars. data needs even length and sKey at
     * least 18 entries.
     */
    public static String decrypt(int[] data, int size) {
        // The round state lives in static CipherUtil fields, so the lock serialises all callers.
        synchronized (CipherUtil.lock) {

            final char[] resultChars = new char[data.length << 1];
            final char[] chunk = new char[4];
            final int[] key = sKey.clone();
            CipherUtil.keyRound = 0;

            while (CipherUtil.keyRound < data.length) {
                chunk[0] = (char) (data[CipherUtil.keyRound] >> 16);
                chunk[1] = (char) data[CipherUtil.keyRound];
                chunk[2] = (char) (data[CipherUtil.keyRound + 1] >> 16);
                chunk[3] = (char) data[CipherUtil.keyRound + 1];
                CipherUtil.keyState = (chunk[0] << 16) + chunk[1];
                CipherUtil.keyIndex = (chunk[2] << 16) + chunk[3];
                CipherUtil.reverse(key);

                for (int round = 0; round < 16; ++round) {
                    CipherUtil.keyState ^= key[round];
                    CipherUtil.keyIndex = CipherUtil.transformWord(CipherUtil.keyState) ^ CipherUtil.keyIndex;
                    final int cryptTemp = CipherUtil.keyState;
                    CipherUtil.keyState = CipherUtil.keyIndex;
                    CipherUtil.keyIndex = cryptTemp;
                }

                final int cryptTemp = CipherUtil.keyState;
                CipherUtil.keyState = CipherUtil.keyIndex;
                CipherUtil.keyIndex = cryptTemp;
                CipherUtil.keyIndex ^= key[16];
                CipherUtil.keyState ^= key[17];
                chunk[0] = (char) (CipherUtil.keyState >>> 16);
                chunk[1] = (char) CipherUtil.keyState;
                chunk[2] = (char) (CipherUtil.keyIndex >>> 16);
                chunk[3] = (char) CipherUtil.keyIndex;
                CipherUtil.reverse(key);
                resultChars[(CipherUtil.keyRound << 1)] = chunk[0];
                resultChars[(CipherUtil.keyRound << 1) + 1] = chunk[1];
                resultChars[(CipherUtil.keyRound << 1) + 2] = chunk[2];
                resultChars[(CipherUtil.keyRound << 1) + 3] = chunk[3];
                CipherUtil.keyRound += 2;
            }
            return new String(resultChars, 0, size);
        }
    }
}
