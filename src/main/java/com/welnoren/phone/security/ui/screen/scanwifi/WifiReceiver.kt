package com.welnoren.phone.security.ui.screen.scanwifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import com.welnoren.phone.security.model.ObConnectWifi

/**
 * Receives SCAN_RESULTS_AVAILABLE_ACTION for the nearby Wi-Fi list: hands the scanned networks
 * (one row per named SSID, the one named nameWifi marked as saved and selected) to
 * updateDataWifi, then tells splashLoad that the scan has ended.
 */
class WifiReceiver(
    private val wifiManager: WifiManager?,
    private val nameWifi: String,
    private val updateDataWifi: UpdateDataWifi,
    private val splashLoad: SplashLoadListWifiListener
) : BroadcastReceiver() {

    fun interface UpdateDataWifi {
        fun onListWifi(listWifi: ArrayList<ObConnectWifi>)
    }

    fun interface SplashLoadListWifiListener {
        fun onLoadWifi(isLoad: Boolean)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action delivered to this receiver is ignored.
        if (intent?.action != WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) return
        val listWifi = ArrayList<ObConnectWifi>()
        // Without location permission, scanResults may throw; that is treated as no networks, and
        // the splash is still told the scan ended.
        val results = try {
            wifiManager?.scanResults ?: emptyList()
        } catch (e: SecurityException) {
            emptyList()
        }
        for (result in results) {
            // Empty SSIDs are skipped. Only the first result per SSID is kept, so a network with
            // several access points shows once, with that first BSSID.
            val ssid = result.SSID ?: continue
            if (ssid.isEmpty() || listWifi.any { it.nameWifi == ssid }) continue
            listWifi.add(ObConnectWifi(ssid, ssid == nameWifi, ssid == nameWifi, result.BSSID ?: ""))
        }
        updateDataWifi.onListWifi(listWifi)
        // False means the scan failed and older results were handed out. A missing extra counts as
        // true.
        splashLoad.onLoadWifi(intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
    }
}
