/*
 * Opens MainActivity with the widget function id as an extra, finds its AppWidgetAct fragment and
 * clicks the CPU "add" button. It then expects exactly one CPU widget to be bound. Preferences are
 * seeded and pin support is switched on before the activity is built. AppStart.forgetPreviousApp
 * runs before each test.
 */
package com.welnoren.phone.security.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Widget screen: the CPU widget's "add" asks the launcher to pin CPUWidgetProvider. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolsWidgetScreenTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void addCpuPinsTheCpuWidget() {
        Application app = RuntimeEnvironment.getApplication();
        // Seeds the "clean_app_sf" preferences with a junk-clean time of now and the terms flag
        // set to true. commit writes synchronously, so both values are stored before the activity
        // is built.
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // a launcher that pins widgets on request
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);

        // setup() drives the activity through create, start, resume and visible. The extra carries
        // Config.FUNCTION.WIDGET.id under the key "data open function".
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.WIDGET.id)).setup().get();
        // idleFor advances the looper clock by two seconds and runs the tasks posted for that
        // span, so anything shown after a delay up to then has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The fragment is looked up by a tag equal to its class name; null means it was never
        // added under that tag.
        AppWidgetAct screen = (AppWidgetAct) home.getSupportFragmentManager().findFragmentByTag(AppWidgetAct.class.getName());
        assertNotNull(screen);

        screen.requireView().findViewById(R.id.actWidget_addCpu).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getAppWidgetIds lists the ids bound to CPUWidgetProvider; the test expects exactly one
        // after the click.
        assertEquals(1, AppWidgetManager.getInstance(home).getAppWidgetIds(new ComponentName(app, CPUWidgetProvider.class)).length);
    }
}
