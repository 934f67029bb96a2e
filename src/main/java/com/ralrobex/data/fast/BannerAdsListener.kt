/*
 * Records banner ad events through TrackingManager, always under the BANNER name, the given screen
 * and the LOAD_ADS action, each with its own StatusAdsResult. It also adjusts the banner
 * container. On failure the whole container is hidden and onFail runs. On load, the loading
 * placeholder inside the container is cleared and hidden, then callbackDone runs. The opened event
 * is neither tracked nor acted on.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralrobex.data.fast.listener.BannerEventListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class BannerAdsListener(
    private val activity: Activity,
    private val trackingScreen: String,
    private val viewGroup: ViewGroup,
    private val callbackDone: (() -> Unit)?,
    private val onFail: () -> Unit
) : BannerEventListener {

    override fun onAdBannerClicked(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLICKED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds
        )

    }

    override fun onAdBannerClose(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds
        )

    }

    override fun onAdBannerFailed(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds
        )
        // The container is hidden before onFail runs, so the slot is already collapsed by the time
        // onFail does its work.
        viewGroup.visibility = View.GONE
        onFail.invoke()

    }

    override fun onAdBannerLoaded(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds
        )
        // findViewById searches the container and its descendants. The null-safe calls skip the
        // cleanup when no bannerAds_loading frame is found, and callbackDone still runs in that
        // case.
        viewGroup.findViewById<FrameLayout>(R.id.bannerAds_loading).apply {
            this?.removeAllViews()
            this?.visibility = View.GONE
        }
        callbackDone?.invoke()
    }

    override fun onAdBannerOpened(param: String, typeAds: String) {

    }

    /**
     * Impressions are tracked only; the layout and the callbacks are left untouched.
     */
    override fun onAdImpression(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.IMPRESSION,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds
        )
    }
}
