/*
 * Shows a Wi-Fi security scan screen that plays a timed sequence and then reveals a result panel.
 * initViews reads the network name and ping from the fragment arguments, sets up the toolbar,
 * starts five spinners and launches a coroutine. The coroutine stops the spinners one by one,
 * fills and slides in the result panel, and hides the loading layout. initData and initActions are
 * empty, so all work happens in initViews.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.gone
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.databinding.ActivityWifiSecurityBinding
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateAppClickListener
import com.ralrobex.phone.safe.security.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FmWifiSecurity : BaseFragment<ActivityWifiSecurityBinding>() {


    //name wifi
    var nameWifiSecurity: String = ""

    //ping wifi
    var pingWifiSecurity: String = ""

    override fun initViews() {
        // A missing argument, or a null arguments bundle, becomes an empty string through orEmpty,
        // so the views show blank text rather than "null".
        nameWifiSecurity = arguments?.getString("name_wifi_security").orEmpty()
        pingWifiSecurity = arguments?.getString("ping_wifi_security").orEmpty()

        mBinding?.actSecurityWifiNameWifi?.text = nameWifiSecurity

        // The toolbar colours are set only while the fragment is attached to an activity, because
        // ContextCompat.getColor needs a context.
        mBinding?.actSecurityWifiHeader?.apply {
            imBackToolbar.visible()
            imBackToolbar.setImageResource(R.drawable.ic_arrow_back)
            activity?.let { tvToolbar.setTextColor(ContextCompat.getColor(it, R.color.color_txt)) }
            imBackToolbar.setOnClickListener(BackClickListener(this@FmWifiSecurity))
            activity?.let { llToolbar.setBackgroundColor(ContextCompat.getColor(it, R.color.white)) }
            tvToolbar.visible()
            tvToolbar.text = getStringRes(R.string.title_wifi_security)
        }

        mBinding?.apply {
            // All five spinners start at once, and the coroutine below stops each of them in a
            // fixed order.
            actSecurityWifiRotatePhishing.start()
            actSecurityWifiRotateDNSTraffic.start()
            actSecurityWifiRotateInternetAccess.start()
            actSecurityWifiRotateConnectToWifi.start()
            actSecurityWifiRotateConnectPass.start()
        }

        mBinding?.actSecurityWifiFinish?.actScanWifiSecurityNearByNetwork?.setOnClickListener( BaseAdsDialogUpdateAppClickListener(this@FmWifiSecurity))


        // Stop each check's spinner in turn, then show the result
        lifecycleScope.launch(Dispatchers.Main) {
            // The delays add up, so the spinners stop at 1000, 1600, 2300, 3100 and 4100 ms after
            // launch. Every step uses safe calls, so it does nothing if mBinding is null by then.
            delay(1000L)
            mBinding?.actSecurityWifiRotatePhishing?.stop()
            delay(600L)
            mBinding?.actSecurityWifiRotateDNSTraffic?.stop()
            delay(700L)
            mBinding?.actSecurityWifiRotateInternetAccess?.stop()
            delay(800L)
            mBinding?.actSecurityWifiRotateConnectToWifi?.stop()
            delay(1000L)
            mBinding?.actSecurityWifiRotateConnectPass?.stop()

            mBinding?.actSecurityWifiFinish?.actScanWifiSecurityFinish?.visible()
            mBinding?.actSecurityWifiFinish?.actScanWifiNameWifiSecuri?.text = nameWifiSecurity
            // The ping string fills the format placeholder in the near_by_device_synced resource.
            mBinding?.actSecurityWifiFinish?.actScanWifiSecurityPing?.text = String.format(getStringRes(R.string.near_by_device_synced),pingWifiSecurity)

            YoYo.with(Techniques.SlideInUp)
                .duration(1000)
                .playOn(mBinding?.actSecurityWifiFinish?.actScanWifiSecurityFinish)

            // The loading layout is hidden as soon as the slide-in starts, not when the 1000 ms
            // animation ends.
            mBinding?.actSecurityWifiLayoutLoad?.gone()
        }


    }

    override fun initData() {
    }

    override fun initActions() {
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_wifi_security
    }

    override fun initHeaderView(): View? = mBinding?.actSecurityWifiHeader?.root
}
