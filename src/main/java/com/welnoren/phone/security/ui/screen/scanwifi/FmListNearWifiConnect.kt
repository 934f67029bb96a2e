/*
 * Shows nearby Wi-Fi networks in a list, with the current network's name and link speeds, and
 * opens a connect dialog when a network is tapped. initViews sets up the header, progress spinner,
 * speed labels and list adapter. Below API 29 it also collects saved networks into
 * arrWifiConnected, turns Wi-Fi on and starts a scan once location permission allows it. onResume
 * registers a fresh WifiReceiver for scan results and onPause unregisters it, so results only
 * arrive while the screen is in front. A tap checks arrWifiConnected to pick between the two
 * dialogs.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityListNearWifiConnectBinding
import com.welnoren.phone.security.dialog.DialogConnectWifi
import com.welnoren.phone.security.dialog.DialogConnectWifiDifferent
import com.welnoren.phone.security.model.ObConnectWifi
import com.welnoren.phone.security.ui.adapter.AdapterListNameWifi
import com.ralrobex.phone.safe.security.R
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable
import kotlinx.android.synthetic.main.activity_list_near_wifi_connect.wifiListRcy

class FmListNearWifiConnect : BaseFragment<ActivityListNearWifiConnectBinding>() {

    /**
     * Both dialog fields are replaced on each tap, so they hold only the most recently shown
     * dialog of each kind.
     */
    var dialogConnecWifi: DialogConnectWifi? = null
    var dialogConnectWifiDifferent: DialogConnectWifiDifferent? = null
    var wifiManager: WifiManager? = null
    var nameWifiSigned = ""
    var receiverWifi: WifiReceiver? = null
    /**
     * Saved networks, filled only below API 29; names keep the quotes that WifiConfiguration.SSID
     * uses, which isCheckWifiConnected relies on.
     */
    var arrWifiConnected: ArrayList<ObConnectWifi> = java.util.ArrayList()
    var arrWifiListNear: ArrayList<ObConnectWifi> = java.util.ArrayList()
    var mAdapterAppIcon: AdapterListNameWifi? = null
    var connectivityManager: ConnectivityManager? = null

    @RequiresApi(Build.VERSION_CODES.N)
    var callback: ConnectivityManager.NetworkCallback? = null
    override fun initViews() {
        mBinding?.actListNearWifiHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actListNearWifiHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)
        mBinding?.actListNearWifiHeader?.imBackToolbar?.setOnClickListener { activity?.onBackPressed() }
        mBinding?.actListNearWifiHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actListNearWifiHeader?.tvToolbar?.text = getStringRes(R.string.title_wifi_security)
        activity?.let { myActivity ->
            mBinding?.actListNearWifiHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    myActivity,
                    R.color.color_txt
                )
            )
        }
        changeHeaderBackground(R.color.white)
        // On API 29 and up this whole block is skipped, so arrWifiConnected stays empty and every
        // tap opens DialogConnectWifi.
        if (Build.VERSION.SDK_INT < 29) {
            arrWifiConnected.clear()
            val wifiConfig = WifiConfiguration()
            wifiConfig.hiddenSSID = true
            wifiConfig.status = WifiConfiguration.Status.ENABLED
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            // The non-null cast throws if the fragment has no context, so this must run only while
            // attached.
            val mWifiManager =
                context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
            mWifiManager.addNetwork(wifiConfig)
            mWifiManager.setWifiEnabled(true)

            if (context?.let {
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                } == PackageManager.PERMISSION_GRANTED) {
                // Reading configuredNetworks is gated on fine location; without it
                // arrWifiConnected stays empty and every tapped network opens the connect dialog.
                // It is null while Wi-Fi is still off (just enabled above), and then lists none.
                val list: List<WifiConfiguration> = mWifiManager.configuredNetworks.orEmpty()
                for (config in list) {
                    val nameNetwork: String = config.SSID
                    // A saved configuration usually has no BSSID; it is then stored as "".
                    val bssid: String = config.BSSID ?: ""
                    arrWifiConnected.add(
                        ObConnectWifi(
                            nameNetwork,
                            true,
                            false,
                            bssid
                        )
                    )
                }
            }

        }
        // colors is null when there is no activity; it is passed to the builder as is.
        val colors = activity?.let {
            intArrayOf(
                it.resources.getColor(R.color.red),
                it.resources.getColor(R.color.blue),
                it.resources.getColor(R.color.yellow),
                it.resources.getColor(R.color.green)
            )
        }
        // The bounds are read before the drawable is swapped and copied onto the new one, so the
        // floating circles draw in the same area as the old spinner instead of with a new
        // drawable's default empty bounds.
        val bounds = mBinding?.actListNearWifiGoogleProgress?.indeterminateDrawable?.bounds
        val chromeFloatingCirclesDrawable = ChromeFloatingCirclesDrawable.Builder(activity)
            .colors(colors)
            .build()
        mBinding?.actListNearWifiGoogleProgress?.indeterminateDrawable = chromeFloatingCirclesDrawable
        if (bounds != null) {
            mBinding?.actListNearWifiGoogleProgress?.indeterminateDrawable?.bounds = bounds
        }
        // The network name comes only from the "name_wifi_sign" argument and falls back to "" when
        // it is missing; it is shown below and also handed to each WifiReceiver in onResume.
        nameWifiSigned = arguments?.getString("name_wifi_sign") ?: ""
        mBinding?.actListNearWifiSplashScan?.visibility = View.VISIBLE
        mBinding?.actListNearWifiSplashScan?.initEvent { }
        val connectivityManager: ConnectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nc: NetworkCapabilities? =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Kbps are divided by 1000 with integer division, so 54000 Kbps shows as 54 and 999 Kbps
        // as 0. With no active network nc is null, both values are null, and toString puts the
        // text "null" in the labels.
        val downSpeed: Int? = nc?.linkDownstreamBandwidthKbps?.div(1000)
        val upSpeed: Int? = nc?.linkUpstreamBandwidthKbps?.div(1000)
        mBinding?.actMainListNearWifiTxtDowloadSpeed?.text = downSpeed.toString()
        mBinding?.actMainListNearWifiTxtUploadSpeed?.text = upSpeed.toString()
        mBinding?.actMainListNearWifiName?.text = nameWifiSigned
        // This manager comes from the application context and is kept in a field, because onResume
        // passes it to WifiReceiver and the permission result uses it to rescan.
        wifiManager = activity?.applicationContext
            ?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        wifiManager?.let {
            // Wi-Fi is switched on first when it is off, so the scan started below can run.
            if (!it.isWifiEnabled) {
                wifiManager?.setWifiEnabled(true)
            }
        }
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 1 must match the check in onRequestPermissionsResult. When
                // arrPermission is null or empty, no request is made and the scan starts anyway.
                if (!arrPermission.isNullOrEmpty()) {
                    ActivityCompat.requestPermissions(
                        it,
                        arrPermission.toTypedArray(),
                        1
                    )
                } else {
                    wifiManager?.startScan()
                }

            } else {
                wifiManager?.startScan()
            }
        }
        // wifiListRcy is looked up in the fragment's view and is null if that view is not created,
        // which leaves the list without a layout manager or adapter.
        wifiListRcy?.layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty list; WifiListUpdateListener passes it the scan results.
        mAdapterAppIcon = AdapterListNameWifi(
            ArrayList(),
            object : AdapterListNameWifi.OnClickItemWifiListener {
                // A null name is ignored. A name found among saved networks opens
                // DialogConnectWifiDifferent, and any other name opens DialogConnectWifi.
                override fun clickItem(nameWifi: String?, bssidNetWork: String?) {
                    if (nameWifi != null) {
                        if (isCheckWifiConnected(nameWifi)) {
                            dialogConnectWifiDifferent = DialogConnectWifiDifferent().apply {
                                action = { }
                                // The success listener keeps this fragment together with the
                                // tapped name and the BSSID, which may be null.
                                mConnectWifiListener = ConnectWifiSuccessListener(
                                    this@FmListNearWifiConnect, nameWifi, bssidNetWork
                                )
                            }
                            activity?.let {
                                val fm: FragmentManager = it.supportFragmentManager
                                dialogConnectWifiDifferent?.show(
                                    fm,
                                    DialogConnectWifi::class.java.name
                                )
                            }
                        } else {
                            dialogConnecWifi = DialogConnectWifi().apply {
                                action = { }
                                this.nameWifi = nameWifi
                                // A null BSSID is turned into "" before it reaches the dialog.
                                this.bssidNetWork = bssidNetWork ?: ""
                                setConnectWifiListener(WifiConnectCallback(this@FmListNearWifiConnect))
                            }
                            activity?.let {
                                val fm: FragmentManager = it.supportFragmentManager
                                dialogConnecWifi?.show(
                                    fm,
                                    DialogConnectWifi::class.java.name
                                )
                            }
                        }
                    }
                }

            })
        wifiListRcy?.adapter = mAdapterAppIcon

    }

    /**
     * The bare scan name is wrapped in quotes to match the stored form. Tapping Home checks for
     * "Home" with quotes, which matches a saved SSID of "Home" with quotes. The loop stops at the
     * first match and returns false for an empty list.
     */
    fun isCheckWifiConnected(nameWifi: String): Boolean {
        var isConnect: Boolean = false
        val newName = "\"$nameWifi\""
        for (obWifiConnect in arrWifiConnected) {
            if (obWifiConnect.nameWifi == newName) {
                isConnect = true
                break
            }
        }
        return isConnect
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_list_near_wifi_connect
    }

    override fun initHeaderView(): View? {
        return mBinding?.actListNearWifiHeader?.root
    }

    override fun initActions() {
    }

    override fun initData() {

    }

    /**
     * Only request code 1 from initViews is handled, and only the first result is checked, so the
     * scan restarts when that one permission is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    activity,
                    getStringRes(R.string.permission_granted),
                    Toast.LENGTH_SHORT
                ).show()
                wifiManager?.startScan()
            } else {
                Toast.makeText(
                    activity,
                    getStringRes(R.string.permission_not_granted),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * If onPause already unregistered the receiver, unregistering it again throws, and the empty
     * catch swallows that exception.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (receiverWifi != null) {
                activity?.unregisterReceiver(receiverWifi)
            }
        } catch (ex: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is paired with onResume. Each resume registers a new receiver, and pausing removes it
     * so no scan results are delivered while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (receiverWifi != null) {
                activity?.unregisterReceiver(receiverWifi)
            }
        } catch (ex: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The near list is emptied before the new receiver starts reporting, so entries from an
        // earlier visit do not carry over.
        arrWifiListNear.clear()
        // The first listener replaces the near list with each scan result and redraws it; the
        // second hides the splash overlay once the receiver reports.
        receiverWifi = WifiReceiver(wifiManager, nameWifiSigned, WifiListUpdateListener(this), WifiLoadListener(this))
        // Only scan-finished broadcasts are delivered. WifiManager sends
        // SCAN_RESULTS_AVAILABLE_ACTION after the startScan calls above and after scans started
        // elsewhere.
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        activity?.registerReceiver(receiverWifi, intentFilter)
    }

}
