/*
 * Robolectric tests of four custom scan and clean views, each built on a bare Application. Time
 * moves only by advancing the paused main looper in virtual milliseconds. Each test registers a
 * callback, runs the animation for a set time and counts the calls. It expects exactly one call,
 * along with the final text or visibility.
 */
package com.welnoren.phone.security.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.listener.animation.AnimListenerHome;
import com.welnoren.phone.security.ui.deepclean.utilts.DeepCleanView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/** The scan and clean panels tell their screens when they are done, which is what moves each flow on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetScanViewsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets the current Robolectric
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the main-looper tasks due within ms of virtual time, with no real waiting.
     */
    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void boostScanFinishesAtHundredThenReportsAndHides() {
        RocketScanView view = new RocketScanView(app, null);
        // Starting from 80, the 600 ms run covers the climb to 100. The lambda returns null
        // because setProgressDone takes a value-returning function.
        view.setRandomNumber(80);
        AtomicInteger done = new AtomicInteger();

        view.setProgressDone(() -> {
            done.incrementAndGet();
            return null;
        });
        run(600);

        assertEquals(1, done.get());
        assertEquals("100%", ((TextView) view.findViewById(R.id.tvProgressBooster)).getText().toString());
        // After reporting done, the view hides itself.
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void powerScanStopsTheAppsThenTheCountReportsDone() {
        PowerScanView view = new PowerScanView(app, null);
        AtomicInteger stops = new AtomicInteger();
        AtomicInteger done = new AtomicInteger();

        view.startAnim(new AnimListenerHome() {
            @Override
            public void onRepeatCount() {
            }

            @Override
            public void onStop() {
                stops.incrementAndGet();
            }
        }, Collections.emptyList());
        // At 2900 ms onStop has not fired, and by 3100 ms it has, so the stop falls between the
        // two.
        run(2900);
        assertEquals(0, stops.get());
        run(200);
        assertEquals(1, stops.get());
        // With an empty app list the count reads "0 / 0".
        assertEquals("0 / 0", view.getTvProgressScan().getText().toString());

        // After the stop, setProgressDone starts a further count that must end at "100" and report
        // once within 600 ms.
        view.setProgressDone(done::incrementAndGet);
        run(600);
        assertEquals(1, done.get());
        assertEquals("100", view.getTvProgressScan().getText().toString());
    }

    @Test
    public void deepCleanRingReportsStopOnceFull() {
        DeepCleanView view = new DeepCleanView(app, null);
        AtomicInteger stops = new AtomicInteger();

        // The ring must report its stop exactly once within 3.1 seconds.
        view.playAnimation(stops::incrementAndGet);
        run(3100);
        assertEquals(1, stops.get());
    }

    @Test
    public void cacheCleanCountsTheSizeDownToZeroThenReports() {
        CleanFilesCache view = new CleanFilesCache(app, null);
        AtomicInteger stops = new AtomicInteger();

        view.startAnimationClean(new AnimListenerHome() {
            @Override
            public void onRepeatCount() {
            }

            @Override
            public void onStop() {
                stops.incrementAndGet();
            }
        }, 5_000_000L, app);
        run(3100);

        assertEquals(1, stops.get());
        String size = ((TextView) view.findViewById(R.id.cleanFilesCache_tvSize)).getText().toString();
        assertTrue(size, size.startsWith("0"));
        assertFalse(size.startsWith("5"));
    }
}
