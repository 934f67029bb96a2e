/*
 * Reacts to a confirmation from DialogConnectWifiDifferent by trying to join the network named
 * ssid and showing progress in the host fragment's views. On Android 10 and below it adds a
 * WifiConfiguration through WifiManager and enables the matching saved entry. It then watches the
 * default network until that network reports the SSID, marks the matching rows in
 * param.arrWifiListNear and refreshes the adapter. On newer versions it builds a
 * WifiNetworkSpecifier request and hands it to ConnectivityManager inside the block given to
 * param.askPermissionWriteSetting. The bindings, list, adapter, lifecycle and stored callback it
 * touches all belong to the FmListNearWifiConnect passed in.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.dialog.DialogConnectWifiDifferent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built for one connection attempt with the target SSID and an optional BSSID; only the Android
 * 11+ branch reads bssid.
 */
class ConnectWifiSuccessListener(
    private val param: FmListNearWifiConnect,
    private val ssid: String,
    private val bssid: String?
) : DialogConnectWifiDifferent.ConnectWifiListener {
    /**
     * Starts the loading animation and hides the status icon first; a network callback later
     * reverses both.
     */
    override fun onSuccess() {
        param.mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.VISIBLE
        param.mBinding?.actMainListNearWifiIconStatus?.visibility = View.GONE
        param.mBinding?.actMainListNearWifiAnimLoadWifi?.playAnimation()
        // Now we should obtain a reference to the WifiManager.
        val wifiManager =
            param.context?.getSystemService(Context.WIFI_SERVICE) as WifiManager?


        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            try {
                val wifiConfig = WifiConfiguration()
                // Saved configurations keep SSIDs wrapped in double quotes, so the same quoted
                // form is built here and compared against below.
                wifiConfig.SSID = "\"" + ssid + "\""
                // Marking the network hidden makes the system probe for it by name even when it
                // does not broadcast its SSID.
                wifiConfig.hiddenSSID = true
                wifiConfig.status = 2 //WifiConfiguration.Status.ENABLED
                wifiConfig.allowedGroupCiphers[2] = true //WifiConfiguration.GroupCipher.TKIP
                wifiConfig.allowedGroupCiphers[3] = true //WifiConfiguration.GroupCipher.CCMP
                // Key management is none and no key is ever supplied, so this profile describes an
                // open network.
                wifiConfig.allowedKeyManagement[0] =
                    true // WifiConfiguration.KeyMgmt.NONE
                wifiConfig.allowedPairwiseCiphers[1] =
                    true // WifiConfiguration.PairwiseCipher.TKIP
                wifiConfig.allowedPairwiseCiphers[2] =
                    true // WifiConfiguration.PairwiseCipher.CCMP
                wifiConfig.allowedProtocols[1] =
                    true // WifiConfiguration.Protocol.RSN
                // Fetches WifiManager again with an explicit null check, so a missing context
                // throws here and ends up in the catch below.
                val wifiManager = (param.context?.getSystemService(Context.WIFI_SERVICE) ?: throw NullPointerException("null cannot be cast to non-null type android.net.wifi.WifiManager")) as WifiManager
                // The returned network id is not kept; the loop below finds the entry again by its
                // quoted SSID.
                wifiManager.addNetwork(wifiConfig)

                /*
                 * Now we have successfully added the new Wi-Fi to the list
                 * but our work is not finished yet. In the next step we should enable it
                 * so Android will connect to it when the Wi-Fi is in range.
                 */

                param.context?.let {
                    // Saved networks are only read with fine-location permission; without it the
                    // network is added but not enabled here.
                    if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED)
                    {
                        // orEmpty turns a null list into zero iterations. Disconnecting, enabling
                        // with attemptConnect true, then reconnecting switches the device to this
                        // entry, and the first match ends the loop.
                        for (conf in wifiManager.configuredNetworks.orEmpty()) {
                            val wifi = conf.SSID
                            if (wifi != null) {
                                if (wifi == "\"" + ssid + "\"") {
                                    wifiManager.disconnect()
                                    wifiManager.enableNetwork(conf.networkId, true)
                                    wifiManager.reconnect()
                                    break
                                }
                            }
                        }
                    }

                }
                // The cast is non-null, so a null context throws here and is caught below.
                val connectivityManager =
                    param.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // registerDefaultNetworkCallback needs API 24, so on older devices nothing later
                // stops the loading animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val defaultCallback = object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            // The default network is reported at once on registration, so only
                            // the requested SSID counts as connected.
                            if (wifiManager.connectionInfo?.ssid != "\"" + ssid + "\"") return
                            // Unregistering inside the callback keeps the UI update to one run;
                            // runCatching absorbs the error if the ON_DESTROY observer already
                            // unregistered it.
                            runCatching { connectivityManager.unregisterNetworkCallback(this) }

                            // Network callbacks arrive off the main thread, so view changes are
                            // moved to Main.
                            param.lifecycleScope.launch(Dispatchers.Main) {
                                withContext(Dispatchers.Main) {
                                    // Skips the view updates once the fragment has no activity.
                                    if (param.activity != null) {
                                        param.mBinding?.actMainListNearWifiAnimLoadWifi?.visibility =
                                            View.GONE
                                        param.mBinding?.actMainListNearWifiIconStatus?.visibility =
                                            View.VISIBLE
                                        param.mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                                        // update name wifi after connect
                                        param.mBinding?.actMainListNearWifiName?.text = ssid
                                        // Rows whose nameWifi equals ssid are checked and every
                                        // other row is cleared; for rows [A, B, A] and ssid A the
                                        // flags become [true, false, true].
                                        for (i in param.arrWifiListNear.indices) {
                                            param.arrWifiListNear[i].checkCbSellectWifi =
                                                param.arrWifiListNear[i].nameWifi == ssid
                                        }
                                        param.mAdapterAppIcon?.updateNotifyData(param.arrWifiListNear)
                                    }
                                }
                            }
                        }
                    }
                    connectivityManager.registerDefaultNetworkCallback(defaultCallback)
                    // Unregisters the callback when the host is destroyed, in case the target
                    // network never appeared.
                    param.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            runCatching { connectivityManager.unregisterNetworkCallback(defaultCallback) }
                        }
                    })
                }
            } catch (e: Exception) {
                // Any failure in this branch, including a null context, is only logged, and the
                // loading animation stays visible.
                e.printStackTrace()
            }
        } else {
            // A null bssid becomes the text "null" here, which MacAddress.fromString rejects by
            // throwing.
            val specifier =
                WifiNetworkSpecifier.Builder()
                    .setSsid(ssid)
                    .setBssid(MacAddress.fromString(bssid.toString()))
                    .setIsHiddenSsid(true)
                    .build()


            // Requests a Wi-Fi transport that matches the specifier and also has the
            // not-restricted and trusted capabilities.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                .setNetworkSpecifier(specifier)
                .build()

            // Stored on param rather than in a local, so the host keeps the manager and callback
            // used for this request.
            param.connectivityManager = (param.context
                ?.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
            param.callback =
                @RequiresApi(Build.VERSION_CODES.Q)
                object : ConnectivityManager.NetworkCallback() {
                    // Shows a toast and swaps the animation back to the status icon; unlike the
                    // legacy branch, the list rows and name are not updated.
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        param.lifecycleScope.launch(Dispatchers.Main) {
                            Toast.makeText(param.activity, "i am available", Toast.LENGTH_LONG).show()
                            param.mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                            param.mBinding?.actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                            param.mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                        }
                    }

                    // Treats a network that is about to drop the same way as an available one:
                    // toast, then stop the animation.
                    override fun onLosing(network: Network, maxMsToLive: Int) {
                        super.onLosing(network, maxMsToLive)
                        param.lifecycleScope.launch(Dispatchers.Main) {
                            Toast.makeText(param.activity, "i am Loosing", Toast.LENGTH_LONG).show()
                            param.mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                            param.mBinding?.actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                            param.mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                        }
                    }

                    // Restores the status icon after disconnection so the loader does not keep
                    // spinning.
                    override fun onLost(network: Network) {
                        super.onLost(network)
                        param.lifecycleScope.launch(Dispatchers.Main) {
                            Toast.makeText(param.activity, "i am Disconnected", Toast.LENGTH_LONG)
                                .show()
                            param.mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                            param.mBinding?.actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                            param.mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                        }
                    }
                }
            param.askPermissionWriteSetting {
                // The !! depends on param.callback having been assigned just above.
                param.connectivityManager?.requestNetwork(request, param.callback!!)
            }
        }
    }


}
