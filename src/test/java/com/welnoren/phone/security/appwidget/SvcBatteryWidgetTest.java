/*
 * Places one battery widget through Robolectric's AppWidgetManager shadow and sets the reported
 * battery capacity to 42. It then sends the widget provider its auto-update broadcast. After the
 * main looper runs the receiver, the test reads the percent text from the widget's rendered view.
 * It then clicks the widget's root and expects the started activity to carry the power-saving
 * function id.
 */
package com.welnoren.phone.security.appwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class SvcBatteryWidgetTest {

    @Test
    public void dashboardBroadcastShowsBatteryLevelAndTapOpensPowerSaving() {
        Application app = RuntimeEnvironment.getApplication();
        // The provider must read this capacity; 42 is what becomes the "42%" asserted below.
        shadowOf(app.getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget inflates the given layout for the provider and returns the new widget id,
        // which is used to fetch its view.
        int id = widgets.createWidget(BatteryWidgetProvider.class, R.layout.widget_battery);

        // The broadcast MainHomeFragment sends for every placed battery widget.
        app.sendBroadcast(new Intent(app, BatteryWidgetProvider.class).setAction("ACTION_BATTERY_AUTO_UPDATE_WIDGET"));
        // sendBroadcast only queues delivery; idling runs the provider's onReceive on the main
        // looper before the view is checked.
        shadowOf(Looper.getMainLooper()).idle();

        View view = widgets.getViewFor(id);
        assertEquals("42%", ((TextView) view.findViewById(R.id.widgetBattery_tvPercent)).getText().toString());

        view.findViewById(R.id.widgetBattery_root).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // 0 is the fallback when the extra is absent, so a missing extra fails unless the
        // POWER_SAVING id is itself 0.
        assertEquals(Config.FUNCTION.POWER_SAVING.id, opened.getIntExtra("widget_open_funtion", 0));
    }
}
