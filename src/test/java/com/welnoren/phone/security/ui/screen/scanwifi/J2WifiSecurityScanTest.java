/*
 * Two Robolectric tests of the Wi-Fi security screens, each opened from home through the "data
 * open function" extra. The first fakes a connected network named HomeNet and checks that the
 * start fragment shows that name. It then taps security scan and expects the finish panel to be
 * visible with the same name. The second grants location permissions, opens the nearby list and
 * injects two scan results through the shadow WifiManager. After broadcasting that results are
 * ready, it expects two rows and the scanning splash gone. Fragments are found by their class-name
 * tag, and time passes only through idle, which advances the paused main looper.
 */
package com.welnoren.phone.security.ui.screen.scanwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.safe.security.R;
import com.welnoren.phone.security.AppStart;
import com.welnoren.phone.security.databinding.ActivityScanWifiSecurityFinishBinding;
import com.welnoren.phone.security.ui.screen.main.MainActivity;
import com.welnoren.phone.security.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;

/**
 * Wi-Fi security from the menu: the start screen names the network, "security scan" ends on the check's result, and
 * "nearby Wi-Fi" lists the networks of a scan.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class J2WifiSecurityScanTest {

    @Before
    public void forgetPreviousApp() {
        AppStart.forgetPreviousApp();
    }

    @Test
    public void securityScanShowsTheConnectedNetworkAsChecked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // Turns on the network location provider in the shadow LocationManager. Both tests do this
        // before home is built.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The shadow WifiManager returns this WifiInfo from getConnectionInfo, so the start screen
        // reads HomeNet as the SSID.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        // The extra carries the SECURE_WIFI_CLEAN id. After 3 seconds of looper time the test
        // expects FmMainSecurityWifi under its class-name tag.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.SECURE_WIFI_CLEAN.id)).setup().get();
        idle(3);
        FmMainSecurityWifi start = (FmMainSecurityWifi) home.getSupportFragmentManager().findFragmentByTag(FmMainSecurityWifi.class.getName());
        assertNotNull(start);
        assertEquals("HomeNet", ((TextView) start.requireView().findViewById(R.id.actSecurityWifi_name)).getText().toString());

        start.requireView().findViewById(R.id.actMainSecurityWifi_SecurityScan).performClick();
        // Six seconds of virtual time, the longest wait here, so the check can run through to its
        // result panel.
        idle(6);
        FmWifiSecurity check = (FmWifiSecurity) home.getSupportFragmentManager().findFragmentByTag(FmWifiSecurity.class.getName());
        assertNotNull(check);
        // mBinding is read directly. The finish panel is an included layout inside the check
        // fragment's binding.
        ActivityScanWifiSecurityFinishBinding result = check.mBinding.actSecurityWifiFinish;
        assertEquals(View.VISIBLE, result.actScanWifiSecurityFinish.getVisibility());
        assertEquals("HomeNet", result.actScanWifiNameWifiSecuri.getText().toString());
    }

    @Test
    public void nearbyListShowsTheScannedNetworks() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis()).putBoolean("KEY_TERM_AND_POLICY", true).commit();
        // Coarse and fine location are granted only in this test, not in the security-scan test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.SECURE_WIFI_CLEAN.id)).setup().get();
        idle(3);
        FmMainSecurityWifi start = (FmMainSecurityWifi) home.getSupportFragmentManager().findFragmentByTag(FmMainSecurityWifi.class.getName());
        start.requireView().findViewById(R.id.actSecurityWifi_lnScanNearWifi).performClick();
        idle(2);
        FmListNearWifiConnect nearby = (FmListNearWifiConnect) home.getSupportFragmentManager().findFragmentByTag(FmListNearWifiConnect.class.getName());
        assertNotNull(nearby);

        // The scan ends with two networks in range
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("CafeNet", "00:11:22:33:44:55", "[WPA2-PSK-CCMP]", -50, 2412),
                ShadowScanResult.newInstance("Library", "66:77:88:99:aa:bb", "[ESS]", -70, 2437)));
        // The results are set before the broadcast, so a receiver that reads them on this action
        // sees both networks.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(1);

        RecyclerView list = nearby.requireView().findViewById(R.id.wifiListRcy);
        // getChildCount counts the row views laid out, not adapter items. Both results must have
        // produced a visible row.
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, nearby.requireView().findViewById(R.id.actListNearWifi_SplashScan).getVisibility());
    }

    /**
     * Advances only virtual time. Tasks posted with delays up to that many seconds run, and no
     * real time passes.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
