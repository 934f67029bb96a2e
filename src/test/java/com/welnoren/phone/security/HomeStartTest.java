package com.welnoren.phone.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.welnoren.phone.security.ui.screen.junkfile.FmFirstJunkFile;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.policy.FmPolicyAndDisplay;
import com.welnoren.phone.security.ui.screen.setting.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start path from the launcher to the home screen, and what home opens on its own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeStartTest {

    /**
     * This is the preferences file the app reads its start flags from.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static MainActivity openHome(Intent intent) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Six fake seconds give home's delayed work time to run.
        idle(6);
        return home;
    }

    /** The launcher reaches MainActivity; its dashboard shows RAM, junk size and battery figures read on the device. */
    @Before
    public void forgetPreviousApp() {
        // This must run before a test writes preferences, so the app reads this test's file.
        AppStart.forgetPreviousApp();
    }

    @Test
    public void launcherReachesDashboardWithDeviceFigures() throws Exception {
        // A clean within the last day plus accepted terms makes home skip both the junk scan and
        // the terms screen.
        prefs().edit().putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
                .putBoolean("KEY_TERM_AND_POLICY", true).commit();
        BatteryManager battery = (BatteryManager) RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE);
        // This is the capacity shown as "57% remaining".
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        File download = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "old.zip");
        download.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(download, "rw")) {
            // A 2 × 1024 × 1024 byte file in Downloads shows as "2 MB junk".
            file.setLength(2L * 1024 * 1024);
        }

        // Each activity gets 16 fake seconds, with at most 5 activities in the chain.
        Activity screen = AppStart.follow(AppStart.launcherIntent(), 16_000, 5);
        // the junk scan runs on real IO threads: give it real time
        List<String> texts = AppStart.visibleTexts(screen);
        for (long end = System.currentTimeMillis() + 20_000; !texts.contains("2 MB junk") && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle(1);
            texts = AppStart.visibleTexts(screen);
        }

        assertTrue(screen instanceof MainActivity);
        // Some figure of the form "NN%" must show, with digits only before the sign.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("\\d+%")));
        assertTrue(texts.toString(), texts.contains("2 MB junk"));
        assertTrue(texts.toString(), texts.contains("57% remaining"));
    }

    /** A function id sent as "data open function" opens that function's screen over home. */
    @Test
    public void functionExtraOpensItsScreen() {
        prefs().edit().putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
                .putBoolean("KEY_TERM_AND_POLICY", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("data open function", com.welnoren.phone.security.utils.Config.FUNCTION.SETTING.id);
        FragmentActivity home = openHome(intent);
        // Home adds the fragment under its class name as the tag.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(SettingFragment.class.getName()));
    }

    /** A first run scans for junk; a later one (a clean in the last day) without accepted terms shows the terms. */
    @Test
    public void firstRunScansJunkThenLaterRunShowsTerms() {
        // With no flags written, this counts as a first run.
        FragmentActivity first = openHome(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(first.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FmFirstJunkFile));

        // Now there is a recent clean but the terms were not accepted.
        prefs().edit().putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
                .putBoolean("KEY_TERM_AND_POLICY", false).commit();
        FragmentActivity later = openHome(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(later.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FmPolicyAndDisplay));
        assertTrue(later.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof FmFirstJunkFile));
    }
}
