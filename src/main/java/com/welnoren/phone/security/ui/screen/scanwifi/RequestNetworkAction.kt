/*
 * A Boolean callback that, when invoked, requests the stored network through the owner's
 * connectivity manager.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

import android.net.NetworkRequest

class RequestNetworkAction(private val connect: FmListNearWifiConnect,private val request: NetworkRequest) : (Boolean) -> Unit {



     override fun invoke(connected: Boolean) {
        // The flag is ignored; a null manager skips the request, and a null callback throws.
        connect.connectivityManager?.requestNetwork(request, connect.callback!!)

    }
}
