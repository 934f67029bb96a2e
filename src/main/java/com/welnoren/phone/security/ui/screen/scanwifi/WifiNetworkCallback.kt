package com.welnoren.phone.security.ui.screen.scanwifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.model.ObConnectWifi
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered as the default-network callback, so onAvailable fires for whichever network becomes
 * the default; only the requested SSID counts, and the callback then unregisters itself.
 */
class WifiNetworkCallback (private val fragment: FmListNearWifiConnect, private val networkSSID: String?, private val nameBSSID: String?): ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // The default network is reported at once on registration, so only the requested SSID
        // counts as connected.
        val wifiManager = fragment.context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        if (wifiManager?.connectionInfo?.ssid != "\"" + networkSSID + "\"") return
        runCatching { (fragment.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.unregisterNetworkCallback(this) }
        // Mạng Wi-Fi của bạn đã đã sẵn sàng sử dụng.
        // Bạn có thể thực hiện các hành động sau khi kết nối thành công ở đây.
        if (fragment.activity != null){
            // onAvailable runs on a ConnectivityManager thread. UI work is moved to the main
            // thread.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                        // Checked again because the fragment may detach before the coroutine
                        // starts.
                        if (fragment.activity != null){
                            networkSSID?.let { ssID ->
                                if (fragment.isCheckWifiConnected(ssID)) {
                                    fragment.arrWifiConnected.add(
                                        ObConnectWifi(
                                            ssID,
                                            true,
                                            false,
                                            nameBSSID ?: ""
                                        )
                                    )
                                }
                                // The name and toast are shown even when isCheckWifiConnected
                                // fails.
                                fragment.mBinding?.actMainListNearWifiName?.text = ssID
                                Toast.makeText(fragment.activity,fragment.getStringRes(R.string.connect_sucess) +  " "  +ssID , Toast.LENGTH_SHORT).show()
                                // Exactly the entries named ssID end up checked and marked. All
                                // others are cleared.
                                fragment.arrWifiListNear.forEach {
                                    it.checkCbSellectWifi = it.nameWifi == ssID
                                    it.checkStatusPass = it.nameWifi == ssID
                                }
                                fragment.mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                                fragment.mBinding?.actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                                fragment.mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                                fragment.mAdapterAppIcon?.updateNotifyData(fragment.arrWifiListNear)
                            }
                        }
                }

            }
        }

    }

}

/**
 * The callback of the Wi-Fi network request (WifiConnectCallback). Each callback runs on the ConnectivityManager thread, not the main thread, so it
 * touches the screen's views from the main thread; it reaches them and the manager through the shared connect object.
 */
class WifiStateCallback(private val connect: FmListNearWifiConnect) :ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        connect.lifecycleScope.launch(Dispatchers.Main) {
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
    }


    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        connect.apply {
            // Passing null unbinds the process, so later sockets use the default network again.
            // The callback is then unregistered, so no further events arrive for it.
            connectivityManager?.bindProcessToNetwork(null)
            callback?.apply {
                connectivityManager?.unregisterNetworkCallback(this)
            }
        }
        connect.lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(connect.activity, "i am Loosing", 1).show()

            connect.apply {
                mBinding?.apply {
                    actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                    actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                    actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                }
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Passing null unbinds the process from the lost network, and this happens only on
            // API 23 and above.
            connect.connectivityManager?.bindProcessToNetwork(null)
        }
        connect.lifecycleScope.launch(Dispatchers.Main) {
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
}
