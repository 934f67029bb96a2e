/*
 * Drives the game booster end to end. A fake game package with a launcher activity is installed,
 * and MainActivity opens straight on FmGameBoost through its start extra. The test then adds the
 * game with the app picker, opens the picker again and leaves it, taps the game row, and checks
 * which package was started. openPicker serves both picker visits and blocks until the picker's
 * list has rows, because that list is filled off the main thread. All timed steps go through idle,
 * which moves the paused main looper's clock forward instead of sleeping.
 */
package com.welnoren.phone.security.ui.screen.boost_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.select_app.FmAppSelect;
import com.welnoren.phone.security.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Game booster: a game added through the picker ("+", tap its row, Add) is launched two seconds after it is tapped. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J1GameBoostTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void gameAddedInThePickerIsLaunched() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both flags are stored before MainActivity is built
        // below.
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // CATEGORY_GAME marks the package as a game to the package manager, and the picker later
        // shows exactly one row for it.
        game.applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
        shadowOf(app.getPackageManager()).installPackage(game);
        ComponentName gameMain = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gameMain);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER filter is what getLaunchIntentForPackage resolves, so it gives the
        // package a main activity that can be started.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gameMain, launcher);

        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.GAME_BOOSTER.id)).setup().get();
        // Two seconds of looper time let the fragment transaction requested by the start extra run
        // before the fragment is looked up by its class-name tag.
        idle(2);
        FmGameBoost boost = (FmGameBoost) home.getSupportFragmentManager().findFragmentByTag(FmGameBoost.class.getName());
        assertNotNull(boost);
        RecyclerView list = boost.requireView().findViewById(R.id.gameBoost_rcv_game_boost);
        // "+" opens the picker; its row is tapped and Add saves it.
        FmAppSelect picker = openPicker(home, list);
        RecyclerView games = picker.requireView().findViewById(R.id.ignoreApp_rcv_app);
        games.getChildAt(0).performClick();
        picker.requireView().findViewById(R.id.ignoreApp_btn_add).performClick();
        idle(1);
        // The booster's list holds the "+" entry at position 0 plus the added game, hence 2.
        assertEquals(2, list.getAdapter().getItemCount());

        // The picker's back arrow leaves it for the booster, which still lists the game.
        picker = openPicker(home, list);
        picker.requireView().findViewById(R.id.im_back_toolbar).performClick();
        idle(1);
        List<Fragment> shown = home.getSupportFragmentManager().getFragments();
        // After the back press the booster is the last fragment in the manager, so it is read from
        // there and its list is looked up again, since its view may have been rebuilt.
        FmGameBoost back = (FmGameBoost) shown.get(shown.size() - 1);
        list = back.requireView().findViewById(R.id.gameBoost_rcv_game_boost);
        assertEquals(2, list.getAdapter().getItemCount());

        // Dropping earlier starts means the next started activity read below can only come from
        // the game tap.
        shadowOf(app).clearNextStartedActivities();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Three seconds cover the two-second launch delay with one to spare.
        idle(3);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.example.game", started.getComponent().getPackageName());
    }

    /**
     * Taps the "+" entry at adapter position 0 and finds the picker by its tag. It then polls with
     * real 50 ms sleeps, idling the looper one second on each pass so results posted back to the
     * main thread get laid out, and gives up after 20 s of wall time. The assertion fails if no
     * row appeared or if more than one did.
     */
    private static FmAppSelect openPicker(MainActivity home, RecyclerView boostList) {
        boostList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(1);
        FmAppSelect picker = (FmAppSelect) home.getSupportFragmentManager().findFragmentByTag(FmAppSelect.class.getName());
        assertNotNull(picker);
        RecyclerView games = picker.requireView().findViewById(R.id.ignoreApp_rcv_app);
        // the installed apps are read on a real background thread
        for (long end = System.currentTimeMillis() + 20_000; games.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            idle(1);
        }
        assertEquals(1, games.getChildCount());
        return picker;
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due,
     * with no real waiting.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
