/*
 * Starts ServiceManager and checks two behaviours. First, the service runs in the foreground with
 * notification 1000 built from layout_notify_manager, and its boost button opens the splash with
 * the phone-boost function. Second, a package-removed broadcast marked as replacing is ignored,
 * while a plain one reaches the uninstall callback. The PreferenceUtils instance is created with
 * the application before each service start.
 */
package com.welnoren.phone.security.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.ui.screen.splash.SplashActivity;
import com.welnoren.phone.security.utils.Config;
import com.welnoren.phone.security.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class SvcServiceManagerTest {

    @Test
    public void startPutsServiceInForegroundAndNotificationButtonOpensTool() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the PreferenceUtils instance before the service is built, so it exists by the
        // time create() and startCommand run.
        PreferenceUtils.Companion.getInstance(app);

        // create() then startCommand(0, 1) runs onCreate and onStartCommand with no flags and
        // start id 1; get() returns the service object.
        ServiceManager service = Robolectric.buildService(ServiceManager.class).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();

        // The service publishes itself in the static ServiceManager.instance field; assertSame
        // requires it to be this very object.
        assertSame(service, ServiceManager.instance);
        ShadowService shadow = shadowOf(service);
        // ShadowService records the id and notification passed to the last startForeground call.
        assertEquals(1000, shadow.getLastForegroundNotificationId());
        Notification notification = shadow.getLastForegroundNotification();
        assertNotNull(notification);
        // contentView is the notification's custom RemoteViews, and its layout id shows which
        // layout was used.
        assertEquals(R.layout.layout_notify_manager, notification.contentView.getLayoutId());

        // The boost button's PendingIntent, as the notification carries it.
        PendingIntent boost = NotificationUtil.Companion.getInstance().onButtonNotificationClick(app, R.id.notifyMn_ll_boost);
        // send() fires the PendingIntent; idling then lets anything it goes through run and start
        // the activity.
        boost.send();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // 0 is the fallback for a missing extra, so the assertion needs the extra set to the
        // PHONE_BOOST id.
        assertEquals(Config.FUNCTION.PHONE_BOOST.id, opened.getIntExtra("alarm open funtion", 0));
    }

    /** An app update (removed with EXTRA_REPLACING, then added) is no uninstall: no uninstall notice, no callback. */
    @Test
    public void appUpdateIsNotReportedAsUninstall() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.Companion.getInstance(app);
        ServiceManager service = Robolectric.buildService(ServiceManager.class).create().startCommand(0, 1).get();
        // Collects the package names passed to the uninstall callback so the test can check what
        // was reported.
        List<String> removed = new ArrayList<>();
        // The callback takes the package name and must return Kotlin's Unit, hence the explicit
        // Unit.INSTANCE.
        service.mUninstallCallback = pkg -> {
            removed.add(pkg);
            return Unit.INSTANCE;
        };

        // The package name is the data URI's scheme-specific part; EXTRA_REPLACING set to true
        // marks the removal as part of an update.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:org.example.notes"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        // Runs the service's receiver for the queued broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(removed.isEmpty());
        // The uninstall notice under id 10009 must be absent after the replacing removal.
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10009));

        // The same removal without EXTRA_REPLACING must be handled as a real uninstall.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:org.example.notes")));
        shadowOf(Looper.getMainLooper()).idle();
        // List equality also checks that the callback ran exactly once, so the earlier replacing
        // broadcast added nothing.
        assertEquals(List.of("org.example.notes"), removed);
    }
}
