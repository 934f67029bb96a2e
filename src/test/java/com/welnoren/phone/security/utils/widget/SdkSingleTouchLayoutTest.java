package com.welnoren.phone.security.utils.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A second tap within 500 ms is swallowed; the posted runnable (an R8 leftover) lifts the block. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a bare application: the view needs nothing of the app's
public class SdkSingleTouchLayoutTest {
    private static MotionEvent down() {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
    }

    @Test
    public void repeatTapIsBlockedUntilTheDelayHasPassed() {
        SingleTouchLayout layout = new SingleTouchLayout(RuntimeEnvironment.getApplication(), null);

        // The first down passes through (false: not intercepted); a second one at the same clock
        // time is intercepted.
        assertFalse(layout.onInterceptTouchEvent(down()));
        assertTrue(layout.onInterceptTouchEvent(down()));

        // Advancing the main looper's clock by 500 ms runs the posted runnable, so the next down
        // passes again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(layout.onInterceptTouchEvent(down()));
    }
}
