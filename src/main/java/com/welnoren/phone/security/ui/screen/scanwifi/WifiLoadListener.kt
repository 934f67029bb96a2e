/*
 * Hides the scan splash when the receiver reports loading, whatever value isLoad has.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

import android.view.View

class WifiLoadListener(private val fragment: FmListNearWifiConnect): WifiReceiver.SplashLoadListWifiListener {
    override fun onLoadWifi(isLoad: Boolean) {
        fragment.mBinding?.actListNearWifiSplashScan?.visibility = View.GONE
    }
}
