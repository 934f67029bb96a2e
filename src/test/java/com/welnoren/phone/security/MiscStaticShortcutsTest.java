/*
 * Checks the launcher's static shortcuts. It resolves the launcher activity through AppStart and
 * reads the XML resource named by that activity's "android.app.shortcuts" meta-data. It then walks
 * every intent tag in document order. Each intent must target MainActivity, which the package
 * manager must know. The collected actions must equal the four expected actions in exactly that
 * order.
 */
package com.welnoren.phone.security;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Shortcuts (J26): the launcher's static shortcuts open MainActivity with the actions HomeFragment routes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiscStaticShortcutsTest {

    @Test
    public void launcherShortcutsOpenMainActivityWithRoutedActions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent launcher = AppStart.launcherIntent();
        // GET_META_DATA is needed so that splash.metaData is filled; without it metaData is null
        // and the next line throws.
        ActivityInfo splash = pm.getActivityInfo(launcher.getComponent(), PackageManager.GET_META_DATA);
        XmlResourceParser xml = app.getResources().getXml(splash.metaData.getInt("android.app.shortcuts"));
        // The android namespace URI. getAttributeValue matches attributes by namespace plus local
        // name, so android:targetClass is only found with it.
        String ns = "http://schemas.android.com/apk/res/android";
        List<String> actions = new ArrayList<>();
        // The loop starts at the current event and next() advances until END_DOCUMENT. Only start
        // tags named intent are handled, so shortcut and other tags are skipped.
        for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
            if (e == XmlPullParser.START_TAG && xml.getName().equals("intent")) {
                ComponentName target = new ComponentName(xml.getAttributeValue(ns, "targetPackage"),
                        xml.getAttributeValue(ns, "targetClass"));
                assertEquals("com.welnoren.phone.security.ui.screen.main.MainActivity", target.getClassName());
                // getActivityInfo throws NameNotFoundException for an unknown component, so the
                // test fails if the manifest lacks MainActivity.
                assertNotNull(pm.getActivityInfo(target, 0));
                actions.add(xml.getAttributeValue(ns, "action"));
            }
        }
        String p = "com.welnoren.phone.security.app_shortcut.";
        // List equality checks order and count, so a reordered, missing or extra shortcut fails.
        assertEquals(Arrays.asList(p + "junk_files", p + "phone_booster", p + "cpu_cooler", p + "power_saving"), actions);
    }
}
