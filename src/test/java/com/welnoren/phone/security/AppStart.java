package com.welnoren.phone.security;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnoren.phone.security.service.ServiceManager;
import com.welnoren.phone.security.utils.PreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would under Robolectric: the Application from the manifest (Robolectric makes it),
 * then the manifest's launcher activity, then each activity that the current one starts, until none starts another.
 */
public final class AppStart {
    private AppStart() {
    }

    /** The manifest's MAIN/LAUNCHER activity, resolved through the package manager. */
    public static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        // The first match is used; with several launcher activities, whichever the package manager
        // lists first wins.
        return main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /**
     * Robolectric gives each test a new Application, but the app's own singletons outlive it: PreferenceUtils would
     * keep reading the previous test's SharedPreferences. Call before a test writes its preferences.
     */
    public static void forgetPreviousApp() {
        PreferenceUtils.Companion.getInstance(null).preferences = null;
    }

    /**
     * Robolectric doesn't create a bound service itself: as Android does for BIND_AUTO_CREATE, create the app's
     * ServiceManager and hand its binder and name to whoever binds it.
     */
    private static void bindOwnService() {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), ServiceManager.class);
        // A new service is created on each follow() and bound under its own ComponentName.
        ServiceManager service = Robolectric.buildService(ServiceManager.class, bind).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ServiceManager.class), service.onBind(bind));
    }

    private static Application providersInstalledFor;

    /**
     * Robolectric doesn't create the manifest's content providers: as Android does when the process starts, create
     * each one, the highest initOrder first, once for the Application.
     */
    @SuppressWarnings("unchecked")
    private static void installManifestProviders() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Providers are created once per Application. Each test gets a new Application, so each
        // test gets them again.
        if (providersInstalledFor == app) {
            return;
        }
        providersInstalledFor = app;
        ProviderInfo[] providers;
        try {
            providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        // Higher initOrder goes first, as Android does. Arrays.sort on objects is stable, so ties
        // keep manifest order.
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo provider : providers) {
            // Passing the ProviderInfo gives the provider the manifest's authority.
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /** Launches the given intent and follows the activities it starts; returns the last one that stays open. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent, long waitMillisEach, int maxHops) throws ClassNotFoundException {
        // Providers come before any activity, as at process start. The service is bound so that an
        // activity's bindService connects.
        installManifestProviders();
        bindOwnService();
        Activity current = null;
        // maxHops stops a chain of activities that keep starting each other.
        for (int hop = 0; hop < maxHops && intent != null; hop++) {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            current = controller.get();
            // This advances the fake clock, so delayed starts such as a splash timer fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMillisEach));
            // getNextStartedActivity consumes the intent, so each start is seen once.
            intent = shadowOf(current).getNextStartedActivity();
            // An implicit intent names no class to build, so the chain ends there.
            if (intent != null && intent.getComponent() == null) {
                intent = null;
            }
        }
        // This is null when maxHops is 0 or the first intent is null.
        return current;
    }

    /** The texts of the visible TextViews on the activity's screen, in tree order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that isn't VISIBLE hides its whole subtree, so none of its texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and kept ones are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file (needs @GraphicsMode(NATIVE) on the caller). */
    public static File savePicture(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The size is at least 1×1 because createBitmap throws on zero, as with a window not yet
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits in real time (work read off the main thread) until done, running the main looper a second a step. */
    public static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        // The deadline is in real time. Each step sleeps 50 ms, then advances the main looper by a
        // fake second; a 20 s wait is about 400 steps.
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle(1);
        }
        // Unlike the bare loops, this fails on timeout.
        assertTrue(done.getAsBoolean());
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
