package com.welnoren.phone.security;

import android.app.Activity;
import android.content.Context;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -B -o test -Dtest=StartApp): starts the app from its manifest as Android would,
 * follows each activity it starts until one stays, then prints that screen's class and visible texts and saves a
 * picture of it. Not a test of its own (surefire's default includes leave it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * The only test method here, so surefire runs this class only when -Dtest=StartApp names it.
     */
    @Test
    public void start() throws Exception {
        // The host's part: a device has a battery level (Robolectric's reports none until one is set).
        shadowOf((BatteryManager) RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        // The battery level must be set before this call, because the app starts inside it and may
        // read the level at once.
        Activity screen = AppStart.follow(AppStart.launcherIntent(), 16_000, 5);
        // The path is relative to the directory mvn runs in; it is made absolute so the printed
        // path can be opened from anywhere.
        File picture = AppStart.savePicture(screen, new File("target/screens/start.png").getAbsoluteFile());
        System.out.println("== Screen: " + screen.getClass().getName());
        for (String text : AppStart.visibleTexts(screen)) {
            System.out.println("   " + text);
        }
        System.out.println("== Picture: " + picture);
    }
}
