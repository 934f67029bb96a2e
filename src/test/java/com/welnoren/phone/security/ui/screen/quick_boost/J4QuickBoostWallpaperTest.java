/*
 * Drives the quick-boost wallpaper flow end to end under Robolectric. Home starts with a recent
 * junk-clean time and accepted terms already saved, and the test polls until home launches the
 * live-wallpaper picker. It then plays the picker's part: it builds the wallpaper service's
 * preview engine and waits for the animation composition to load, then sets the wallpaper
 * component through WallpaperManager. Finally it brings home back to the front and polls until the
 * dashboard's quick-boost switch reads checked. Each wait loop advances the paused main looper and
 * then sleeps briefly in real time, so both main-thread callbacks and background threads get to
 * run.
 */
package com.welnoren.phone.security.ui.screen.quick_boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.main.home.MainHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Home offers the quick-boost live wallpaper once, through the system picker, which previews it (its animation
 * loads); once the picker sets it, the dashboard's quick-boost switch shows it on.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J4QuickBoostWallpaperTest {

    /**
     * Runs before each test method, ahead of any activity the test builds.
     */
    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void homeOffersWallpaperOnceAndSwitchShowsItSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The prefs file name and keys must match the ones the app reads. commit writes
        // synchronously, so the values are stored before the activity is built.
        SharedPreferences prefs = app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE);
        prefs.edit().putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
                .putBoolean("KEY_TERM_AND_POLICY", true).commit();

        // setup() takes the activity through create, start and resume, so home is on screen before
        // the polling begins.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity home = controller.get();
        Intent picker = null;
        // home looks the wallpaper up on a background thread
        for (long end = System.currentTimeMillis() + 10_000; picker == null && System.currentTimeMillis() < end; ) {
            // Advances the paused main looper by 200 ms of virtual time so posted and delayed
            // messages run. The 20 ms real sleep lets the background lookup post its result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            // Drains every activity started so far and drops any other intents. If more than one
            // picker intent shows up, the last one is kept.
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(started.getAction())) picker = started;
            }
        }
        assertNotNull(picker);
        // The picker intent names the wallpaper component, which must be the app's
        // MyWallpaperService. SHOW_WALLPAPER must already be true once the offer has been made.
        ComponentName wallpaper = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(MyWallpaperService.class.getName(), wallpaper.getClassName());
        assertTrue(prefs.getBoolean("SHOW_WALLPAPER", false));
        // find searches child fragment managers as well, so the home fragment is found even when
        // it is nested. The switch starts unchecked because no wallpaper is set yet.
        CompoundButton quickBoost = find(home.getSupportFragmentManager()).requireView().findViewById(R.id.fmSettingQuickBoost);
        assertFalse(quickBoost.isChecked());

        // The picker shows the wallpaper's preview engine. Robolectric has no wallpaper connection to attach it with:
        // the engine gets a bare preview attachment (constructor not run) and is created as attach would.
        WallpaperService.Engine preview = Robolectric.buildService(MyWallpaperService.class).create().get().onCreateEngine();
        // allocateInstance builds an IWallpaperEngineWrapper without running its constructor,
        // which would need a real wallpaper connection. Only its mIsPreview flag is set
        // afterwards.
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        Object attachment = unsafe.getMethod("allocateInstance", Class.class).invoke(ReflectionHelpers.getStaticField(unsafe, "theUnsafe"),
                Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
        ReflectionHelpers.setField(attachment, "mIsPreview", true);
        // Placing the wrapper in the engine's mIWallpaperEngine field lets the engine see itself
        // as a preview when onCreate runs.
        ReflectionHelpers.setField(preview, "mIWallpaperEngine", attachment);
        preview.onCreate(null);
        // Reads the engine's private Lottie view. Its composition loads asynchronously, so the
        // test polls for up to 5 seconds.
        LottieAnimationView animation = ReflectionHelpers.getField(preview, "lottieAnimationView");
        for (long end = System.currentTimeMillis() + 5_000; animation.getComposition() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertNotNull(animation.getComposition());

        // The picker sets it (the system reads the service's wallpaper meta-data); home comes back.
        // Robolectric runs the picker's call in the app's process, so the picker's permission is granted here.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        // The method is looked up by reflection because setWallpaperComponent is not part of the
        // public SDK surface.
        WallpaperManager.class.getMethod("setWallpaperComponent", ComponentName.class)
                .invoke(WallpaperManager.getInstance(app), wallpaper);
        // This chain gives home the lifecycle callbacks it would get on returning from the picker.
        controller.pause().stop().restart().start().resume();
        // Polls for up to 5 seconds for the switch to turn on. The assertion below reports a
        // timeout.
        for (long end = System.currentTimeMillis() + 5_000; !quickBoost.isChecked() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue(quickBoost.isChecked());
        // getWallpaperInfo describes the live wallpaper that is now set, and its package must be
        // this app's.
        assertEquals(app.getPackageName(), WallpaperManager.getInstance(app).getWallpaperInfo().getPackageName());
    }

    /**
     * Depth-first search through each fragment and its child manager. Returns the first
     * MainHomeFragment found, or null when none exists at any level.
     */
    private static MainHomeFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MainHomeFragment) return (MainHomeFragment) f;
            MainHomeFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
