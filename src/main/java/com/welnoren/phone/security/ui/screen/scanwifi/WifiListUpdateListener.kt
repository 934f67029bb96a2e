/*
 * Refreshes the fragment's nearby-network list each time the receiver reports a scan. It replaces
 * the shared list, marks entries the fragment reports as connected, and pushes the list to the
 * adapter.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

import com.welnoren.phone.security.model.ObConnectWifi

class WifiListUpdateListener(private val fragment: FmListNearWifiConnect): WifiReceiver.UpdateDataWifi {
    override fun onListWifi(listWifi: ArrayList<ObConnectWifi>) {
        fragment.let {fragment->
            if (fragment.mAdapterAppIcon != null){
                fragment.arrWifiListNear.clear()
                fragment.arrWifiListNear.addAll(listWifi)
                fragment.arrWifiListNear.forEach {
                    if (fragment.isCheckWifiConnected(it.nameWifi)) {
                        it.checkStatusPass = true
                        // Among connected entries, only the one whose name equals nameWifiSigned
                        // is ticked.
                        it.checkCbSellectWifi = fragment.nameWifiSigned == it.nameWifi
                    }
                }
                fragment.mAdapterAppIcon?.updateNotifyData(fragment.arrWifiListNear)
            }

        }

    }
}
