package com.ralrobex.data.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.ralrobex.data.fast.model.db.CommonAdsDataRepository;
import com.ralrobex.data.fast.model.dto.CommonAdsAction;
import com.ralrobex.data.fast.model.dto.FullAdsDetails;
import com.ralrobex.data.fast.model.dto.FullAdsDto;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** ConfigAds driven the way the app drives it, with the ad SDK stand-ins (every load fails). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsConfigAdsTest {
    private Application app;
    private ConfigAds configAds;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // as MyCleanApp.onCreate does
        MyAdsApp adsApp = MyAdsApp.Companion.getInstance();
        adsApp.mApplication = app;
        // Registering lets MyAdsApp track the current activity;
        // currentActivityOutlivesThePreviousScreensStop depends on it.
        app.registerActivityLifecycleCallbacks(adsApp);
        configAds = ConfigAds.Companion.getInstance();
    }

    /** Runs the main looper until the condition holds (the coroutines hop to IO and back). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The cap is 10 s of real time. On timeout waitFor returns without failing, and the
        // caller's asserts report.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idle() runs the tasks the coroutines posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void showFullAdsWithNothingLoadedRunsTheDismissActionOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] runs = {0};
        configAds.setOnFullAdsDismiss(new CommonAdsAction(() -> {
            runs[0]++;
            return Unit.INSTANCE;
        }));

        configAds.showFullAds(activity, "ac_junk_file", "ac_junk_file", 0L);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, runs[0]);
        // The action is cleared after it runs, so a later show doesn't repeat it.
        assertNull(configAds.getOnFullAdsDismiss());
    }

    /** A dismiss action that queues the next continuation keeps it for the next dismissal. */
    @Test
    public void aDismissActionCanQueueTheNextOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] runs = {0};
        CommonAdsAction next = new CommonAdsAction(() -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        configAds.setOnFullAdsDismiss(new CommonAdsAction(() -> {
            // This holds only if ConfigAds clears the old action before running it; clearing
            // afterwards would drop next.
            configAds.setOnFullAdsDismiss(next);
            return Unit.INSTANCE;
        }));

        configAds.showFullAds(activity, "ac_junk_file", "ac_junk_file", 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(next, configAds.getOnFullAdsDismiss());

        // The next dismissal runs the queued action, once.
        configAds.dismissAdsCallback();
        assertEquals(1, runs[0]);
    }

    /** The screen left behind stops and is destroyed after the new one has started; the new one stays current. */
    @Test
    public void currentActivityOutlivesThePreviousScreensStop() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();

        // The first screen stops and is destroyed after the second has started. Its callbacks must
        // not clear the current activity.
        first.pause().stop().destroy();

        assertEquals(second, MyAdsApp.Companion.getInstance().getMCurrentActivity().get());
    }

    @Test
    public void remoteConfigDefaultsReachConfigAds() throws InterruptedException {
        configAds.getDefaultXml(app);
        // The defaults are parsed off the main thread, so the test waits until an id has arrived.
        waitFor(() -> !configAds.getMOtherFullAds().getIdAds().isEmpty());

        assertEquals("ca-app-pub-3940256099942544/1033173712", configAds.getMOtherFullAds().getIdAds());
        assertEquals("ca-app-pub-3940256099942544/9257395921", configAds.getMOtherOpenAds().getIdAds());
    }

    @Test
    public void adsListIsSavedToAndReadBackFromTheDatabase() throws Exception {
        CommonAdsDataRepository repository = CommonAdsDataRepository.Companion.getInstance(app);
        configAds.setMRepository(repository);
        ArrayList<FullAdsDetails> details = new ArrayList<>();
        details.add(new FullAdsDetails(true, "ac_junk_file", 1, 1, 2, "ad_mob"));
        FullAdsDto dto = new FullAdsDto(1, "start-id", "ad_mob", "in-app-id", "ad_mob", details, null, null);
        configAds.setMFullAdDto(dto);

        // saveAdsList writes asynchronously, so the read below polls until a row exists.
        configAds.saveAdsList();
        FullAdsDto[] saved = {null};
        waitFor(() -> {
            try {
                // runBlocking calls the suspend getter from Java; the continuation is the last
                // argument.
                saved[0] = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repository.getFullDto(cont));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return saved[0] != null;
        });

        // The read-back dto is compared with equals against the one saved.
        assertEquals(dto, saved[0]);
    }
}
