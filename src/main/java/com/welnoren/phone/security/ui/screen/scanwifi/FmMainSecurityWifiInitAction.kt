package com.welnoren.phone.security.ui.screen.scanwifi

import android.os.Bundle

/**
 * Runs when the ad before the Wi-Fi check closes: opens FmWifiSecurity with the network name and
 * ping measured on FmMainSecurityWifi.
 */
class FmMainSecurityWifiInitAction(private val fragment: FmMainSecurityWifi) : () -> Unit {
    /**
     * Values are read when the ad closes, so a ping that finished meanwhile is included.
     */
    override fun invoke() {
        fragment.pushScreenWithAnimate(
            FmWifiSecurity().apply {
                arguments = Bundle().apply {
                    putString("name_wifi_security", fragment.nameWifi)
                    putString("ping_wifi_security", fragment.pingWifi)
                }
            }, FmWifiSecurity::class.java.name
        )
    }
}
