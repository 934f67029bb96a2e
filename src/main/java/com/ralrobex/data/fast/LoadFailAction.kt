/*
 * Hides the ad container right away, then hides its shimmer placeholder on the main dispatcher,
 * and calls the optional failure callback; with a null container, neither hide does anything.
 */
package com.ralrobex.data.fast

import android.view.View
import android.view.ViewGroup
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** use with action what update ui failed load native */
internal class LoadFailAction(
    private val viewGroup: ViewGroup?,
    private val ads: ConfigAds,
    private val callbackFail: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        viewGroup?.visibility = View.GONE

        ads.mConfigUiScope.launch(Dispatchers.Main) {
            val layout = viewGroup?.findViewById<View>(R.id.shimmer_view_container)
            layout?.visibility = View.GONE
        }
        // Runs without waiting for the launched shimmer hide.
        callbackFail?.invoke()
    }
}
