/*
 * Fills the Wi-Fi check's start screen with the connected network's name, its link speeds and a
 * ping time, then wires the two buttons. The ping runs off the main thread while a splash view is
 * shown. nameWifi and pingWifi keep the measured values, which the screens opened next read.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateAppClickListener
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityMainSecurityWifiBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Start screen of the Wi-Fi check: the connected network's name, its link speeds and a ping time.
 * "Security scan" opens FmWifiSecurity after the full-screen ad (BaseAdsDialogUpdateAppClickListener,
 * then FmMainSecurityWifiInitAction); "Nearby Wi-Fi" opens FmListNearWifiConnect.
 */
class FmMainSecurityWifi : BaseFragment<ActivityMainSecurityWifiBinding>() {

    /**
     * The network name without its quotes, or empty when no connection info is available.
     */
    var nameWifi: String = ""
    /**
     * Empty until the ping measurement ends, then "N ms" or "--".
     */
    var pingWifi: String = ""

    override fun initViews() {
        mBinding?.actMainSecurityWifiHeader?.apply {
            imBackToolbar.visibility = View.VISIBLE
            imBackToolbar.setImageResource(R.drawable.ic_arrow_back)
            imBackToolbar.setOnClickListener { activity?.onBackPressed() }
            tvToolbar.visibility = View.VISIBLE
            tvToolbar.text = getStringRes(R.string.title_wifi_security)
            activity?.let { tvToolbar.setTextColor(ContextCompat.getColor(it, R.color.color_txt)) }
        }
        val wifiManager =
            activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        // The SSID comes quoted ("home"); an unknown network reads "<unknown ssid>".
        nameWifi = wifiManager?.connectionInfo?.ssid?.removeSurrounding("\"") ?: ""
        mBinding?.actSecurityWifiName?.text = nameWifi
        // The speeds come from the active network's capabilities, and that network may be mobile
        // rather than Wi-Fi.
        val connectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val nc = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Dividing Kbps by 1000 gives whole Mbps, so 866000 reads 866 and 900 reads 0. With no
        // active network the screen shows 0.
        mBinding?.actSecurityWifiTxtDowloadSpeed?.text =
            (nc?.linkDownstreamBandwidthKbps?.div(1000) ?: 0).toString()
        mBinding?.actSecurityWifiTxtUploadSpeed?.text =
            (nc?.linkUpstreamBandwidthKbps?.div(1000) ?: 0).toString()
        mBinding?.actMainSecurityWifiSplashScan?.visibility = View.VISIBLE
        // The socket blocks, so it runs on IO; the views are set on Main. lifecycleScope drops the
        // work when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            pingWifi = withContext(Dispatchers.IO) { measurePing() }
            mBinding?.powerInfoTxtPingNetwork?.text = pingWifi
            mBinding?.actMainSecurityWifiSplashScan?.visibility = View.GONE
        }
    }

    /** Time to open a TCP connection to a public DNS server, as "N ms", or "--" when it fails. */
    private fun measurePing(): String {
        return try {
            val start = SystemClock.elapsedRealtime()
            // The connect call waits at most 2000 ms, and use closes the socket on success and on
            // failure. A timeout lands in the catch and gives "--".
            Socket().use { it.connect(InetSocketAddress("8.8.8.8", 53), 2000) }
            "${SystemClock.elapsedRealtime() - start} ms"
        } catch (e: Exception) {
            "--"
        }
    }

    override fun initActions() {
        mBinding?.actMainSecurityWifiSecurityScan?.setOnClickListener(
            BaseAdsDialogUpdateAppClickListener(this)
        )
        mBinding?.actSecurityWifiLnScanNearWifi?.setOnClickListener {
            pushScreenWithAnimate(
                FmListNearWifiConnect().apply {
                    // nameWifi is read at tap time, so the nearby list gets the name set in
                    // initViews.
                    arguments = Bundle().apply { putString("name_wifi_sign", nameWifi) }
                }, FmListNearWifiConnect::class.java.name
            )
        }
    }

    override fun initData() {
    }

    override fun getContentViewResId(): Int = R.layout.activity_main_security_wifi

    override fun initHeaderView(): View? = mBinding?.actMainSecurityWifiHeader?.root
}
