package com.welnoren.phone.security.ui.screen.scanwifi

import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.view.View
import android.widget.Toast

/**
 * Each callback runs on the ConnectivityManager thread, not the main thread, and reaches the
 * screen's views and manager through the shared connect object.
 */
class WifiNetworkCallback(private val connect: FmListNearWifiConnect) :ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Toast.makeText(connect.activity, "i am available", 1).show()

        connect.apply {
            mBinding?.apply {
                // All three callbacks hide the loading animation and show the status icon the same
                // way, so the screen ends in one state whatever the event.
                actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                actMainListNearWifiAnimLoadWifi?.cancelAnimation()
            }
        }
    }


    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        Toast.makeText(connect.activity, "i am Loosing", 1).show()

        connect.apply {
            // Passing null unbinds the process, so later sockets use the default network again.
            // The callback is then unregistered, so no further events arrive for it.
            connectivityManager?.bindProcessToNetwork(null)
            callback?.apply {
                connectivityManager?.unregisterNetworkCallback(this)
            }
            mBinding?.apply {
                actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                actMainListNearWifiAnimLoadWifi?.cancelAnimation()
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Binding to a network that was just lost leaves process traffic pinned to it, and
            // this happens only on API 23 and above.
            connect.connectivityManager?.bindProcessToNetwork(network)
        }
        Toast.makeText(connect.activity, "i am Disconnected", 1).show()

        connect.apply {
            mBinding?.apply {
                actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                actMainListNearWifiAnimLoadWifi?.cancelAnimation()
            }
        }
    }
}
