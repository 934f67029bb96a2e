/*
 * Handles one received Intent on behalf of a Launcher. execute compares the intent's action with a
 * decoded name, then reads a boolean extra and the context's connectivity. Based on these, it
 * posts one of three small tasks to the main thread; each task switches the launcher between main
 * and fallback loading and sets its active flag. The action, the extra key and the log texts all
 * come from decode over the shared character table. Exceptions thrown inside execute are caught
 * and reported through LogReporter instead of propagating.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

public final class Launcher$1 extends Task3 {
    public static int stepCount;
    public static int stepState = 1;
    public static char[] CH = {};
    /**
     * The posted tasks read this through parentTask.launcher.
     */
    public final Launcher launcher;
    public Intent intent;
    public Context context;

    public Launcher$1(Launcher launcher, Intent intent, Context context) {
        super();
        this.launcher = launcher;
        this.intent = intent;
        this.context = context;
    }

    // Decodes a run of the character table, keyed by position and the given key
    public static String decode(char key, int length, int offset) {
        // SyncHolder.position is a shared static index, so the lock stops concurrent decodes from
        // interleaving their writes to it. A length of 0 returns an empty string at once.
        synchronized (SyncHolder.lock) {
            char[] cArr = new char[length];
            SyncHolder.position = 0;
            while (true) {
                int index = SyncHolder.position;
                if (index >= length) {
                    return new String(cArr);
                }
                // Each output char is the table entry at offset plus index, XORed with the index
                // times a fixed long and with the key, then narrowed to a char.
                cArr[index] = (char) (int) (CH[offset + index] ^ index * -6772200066535929676L ^ key);
                index++;
                SyncHolder.position = index;
            }
        }
    }

    @Override
    public final void execute() {
        try {
            // Color.rgb(0, 0, 0) is -16777216, so the length argument works out to 36. A null
            // action throws NullPointerException, which the catch below reports.
            if (this.intent.getAction().equals(decode((char) (8192 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), -16777180 - Color.rgb(0, 0, 0), ViewConfiguration.getWindowTouchSlop() >> 8).intern())) {
                int step = stepCount + 33;
                stepState = step % 128;
                int parity = step % 2;
                Logger3.logDebug(Launcher.getTag(), decode((char) (Gravity.getAbsoluteGravity(0, 0) + 7289), View.resolveSizeAndState(0, 0, 0) + 27, Drawable.resolveOpacity(0, 0) + 36).intern());
                // A missing extra reads as false, so such intents fall through to the connectivity
                // check.
                if (this.intent.getBooleanExtra(decode((char) (52544 - TextUtils.indexOf("", '0', 0, 0)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14, 63 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), false)) {
                    Logger3.logDebug(Launcher.getTag(), decode((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 26185), (ViewConfiguration.getTouchSlop() >> 8) + 31, 76 - TextUtils.indexOf("", '0')).intern());
                    // With the extra set, the fallback is loaded first and the launcher is marked
                    // inactive afterwards.
                    ThreadUtils.runOnMainThread(new Launcher$1$2(this));
                } else if (Launcher.isOnline(this.context)) {
                    ThreadUtils.runOnMainThread(new Launcher$1$3(this));
                } else {
                    ThreadUtils.runOnMainThread(new Launcher$1$5(this));
                    int nextStep = stepState + 97;
                    stepCount = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
        } catch (Exception e) {
            // Exceptions are logged here rather than rethrown. The trailing false is passed
            // through to LogReporter.logSafely.
            String tag = Launcher.getTag();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            LogReporter.logSafely(tag, decode((char) (54771 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 18 - View.resolveSize(0, 0), 108 - (android.os.Process.myPid() >> 22)).intern(), e, false);
        }
    }
}
