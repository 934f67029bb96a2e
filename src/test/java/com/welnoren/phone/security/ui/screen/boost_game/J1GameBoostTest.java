package com.welnoren.phone.security.ui.screen.boost_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto;
import com.welnoren.phone.security.utils.Config;
import com.welnoren.phone.security.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/** Game booster: tapping a saved game launches that game two seconds later. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J1GameBoostTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void tappingASavedGameLaunchesIt() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        ComponentName gameMain = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gameMain);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gameMain, launcher);
        // the game was added earlier through "+" (the app-select screen saves the list)
        ArrayList<AppSelectDto> games = new ArrayList<>();
        games.add(new AppSelectDto("com.example.game", "Game", 0));
        PreferenceUtils.Companion.getInstance(app).setListAppGameBoost(games);

        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.GAME_BOOSTER.id)).setup().get();
        idle(2);
        FmGameBoost boost = (FmGameBoost) home.getSupportFragmentManager().findFragmentByTag(FmGameBoost.class.getName());
        assertNotNull(boost);
        RecyclerView list = boost.requireView().findViewById(R.id.gameBoost_rcv_game_boost);
        shadowOf(app).clearNextStartedActivities();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(3);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.example.game", started.getComponent().getPackageName());
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
