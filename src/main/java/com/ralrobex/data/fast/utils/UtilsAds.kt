package com.ralrobex.data.fast.utils

import android.content.Context
import android.net.ConnectivityManager

object UtilsAds {

    /**
     * True when the active network is connected; a null context counts as offline.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnectionAvailable(context: Context?): Boolean {
        val manager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // With no active network, activeNetworkInfo is null, and the comparison with true gives
        // false.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
