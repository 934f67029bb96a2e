/*
 * When the connect dialog confirms, this listener starts joining the chosen network along one of
 * two paths chosen by API level. Up to Android Q it builds a legacy WifiConfiguration, adds it,
 * enables the first saved entry with the same SSID, and registers a WifiNetworkCallback on the
 * default network that updates the screen once that SSID is live. Above Q it builds a network
 * request pinned to SSID and BSSID, stores the manager and a WifiStateCallback on the fragment,
 * and passes the request to the fragment's permission step.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welnoren.phone.security.dialog.DialogConnectWifi

/**
 * Holds only the fragment; every value it changes (binding views, connectivityManager, callback)
 * lives on that fragment, where the network callbacks read it back.
 */
class WifiConnectCallback(private val fragment: FmListNearWifiConnect): DialogConnectWifi.ConnectWifiListener {
    override fun onSuccess(networkSSID: String?, networkPassword: String?, nameBSSID: String?) {
            fragment.mBinding?.actListNearWifiGoogleProgress?.visibility = View.VISIBLE
            // With a null BSSID neither path runs, so the only effect of the call is showing the
            // progress view.
            nameBSSID?.let { bssid ->

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    fragment.mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.VISIBLE
                    fragment.mBinding?.actMainListNearWifiIconStatus?.visibility = View.GONE
                    fragment.mBinding?.actMainListNearWifiAnimLoadWifi?.playAnimation()
                    val wifiConfig = WifiConfiguration()
                    // Legacy configurations take the SSID wrapped in double quotes, e.g. MyNet
                    // becomes "MyNet"; the saved-network lookup below compares against the same
                    // quoted form.
                    wifiConfig.SSID = "\"" + networkSSID + "\""
                    wifiConfig.wepKeys[0] = "\"" + networkPassword + "\""
                    wifiConfig.wepTxKeyIndex = 0
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                    wifiConfig.preSharedKey = "\"" + networkPassword + "\""
                    // The dialog asks for at least 8 characters, a WPA/WPA2 key, so the key is used
                    // as a pre-shared key and the open/WEP setting above is replaced.
                    wifiConfig.allowedKeyManagement.clear()
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                    val wifiManager =
                        fragment.context?.getSystemService(AppCompatActivity.WIFI_SERVICE) as WifiManager
                    // The returned network id is not kept, which is why the entry is found again
                    // by SSID in the saved list.
                    wifiManager.addNetwork(wifiConfig)
                    val configuredNetworks = fragment.context?.let {
                        // The saved list is read only when fine location is granted; otherwise it
                        // is null and no enable step runs.
                        if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
                            wifiManager.configuredNetworks
                        } else {
                            null
                        }
                    }

                    // Only the first saved network with a matching SSID is connected
                    configuredNetworks?.firstOrNull {
                        it.SSID != null && it.SSID == "\"" + networkSSID + "\""
                    }?.let {
                        // The sequence is disconnect, then enable with disableOthers set to true,
                        // then reconnect, so the device moves to this entry instead of staying on
                        // its current network.
                        wifiManager.disconnect()
                        wifiManager.enableNetwork(it.networkId, true)
                        wifiManager.reconnect()
                    }
                    val connectivityManager =
                        fragment.context?.getSystemService(AppCompatActivity.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // registerDefaultNetworkCallback needs API 24, so below N no callback is
                    // registered and nothing on this path stops the loading animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val defaultCallback = WifiNetworkCallback(
                            fragment,
                            networkSSID,
                            nameBSSID,
                        )
                        connectivityManager.registerDefaultNetworkCallback(defaultCallback)
                        // On ON_DESTROY the observer unregisters the callback. runCatching absorbs
                        // the exception thrown when WifiNetworkCallback has already unregistered
                        // itself after a match.
                        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                runCatching { connectivityManager.unregisterNetworkCallback(defaultCallback) }
                            }
                        })
                    }
                    // The progress view is hidden as soon as registration is done, while the
                    // loading animation keeps running until WifiNetworkCallback sees the SSID.
                    fragment.mBinding?.actListNearWifiGoogleProgress?.visibility = View.GONE
                } else {
                        // On this path the progress view is hidden at once and the loading
                        // animation is never started.
                        fragment.mBinding?.actListNearWifiGoogleProgress?.visibility = View.GONE
                        // The specifier pins both SSID and BSSID and carries the entered password.
                        // MacAddress.fromString throws IllegalArgumentException if bssid is not a
                        // valid MAC string.
                        val specifier = WifiNetworkSpecifier.Builder()
                            .setSsid(networkSSID.toString())
                            .setWpa2Passphrase(networkPassword.toString())
                            .setBssid(MacAddress.fromString(bssid))
                            .setIsHiddenSsid(true)
                            .build()
                        // The request asks for a trusted, unrestricted Wi-Fi transport that
                        // matches the specifier.
                        val request = NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                            .setNetworkSpecifier(specifier)
                            .build()
                    // The manager and callback are stored on the fragment so that
                    // WifiStateCallback can later unbind the process and unregister itself through
                    // them.
                    fragment.connectivityManager =
                        fragment.context?.getSystemService(AppCompatActivity.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // The request is not submitted here. It is handed to RequestNetworkAction,
                    // which runs after askPermissionWriteSetting.
                    fragment.callback = WifiStateCallback(fragment)
                    fragment.askPermissionWriteSetting(
                        RequestNetworkAction(
                            fragment,
                            request
                        )
                    )
                }

            }
    }

}
