package com.welnoren.phone.security.ui.screen.scanwifi

import android.view.View

/**
 * The header back arrow of the Wi-Fi check: goes back as the system back key does.
 */
internal class BackClickListener(private val fragment: FmWifiSecurity) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
