/*
 * Loads Audience Network native ads from com.facebook.ads and binds them into app layouts. Each
 * load method creates a NativeAd, attaches a listener that logs every event through
 * TrackingManager and forwards most events to an optional AdsEventListener. Once the ad loads, the
 * listener calls inflateAd or inflateAdFragment, which inflate the ad layout, fill its text and
 * register it for clicks. The exit ad lives in the ConfigAds singleton as mFanNativeAdExit plus
 * the mAdFanViewExitAppLoaded flag. initNativeFanForExit and loadNativeFanFragment write these two
 * values, and showNativeAdExit reads them, so it only renders after one of those loads has
 * succeeded.
 */
package com.ralrobex.data.fast.model.native_ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.listener.AdsEventListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsLayoutType
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdLayout

class NativeFan {
    /**
     * Tag passed to TrackingManager and the listener by loadNativeFan and loadNativeFanFragment.
     * The callbacks read it when they fire, not when the load starts, so changing it while a load
     * is pending changes the tag on that load's events.
     */
    var screen: String = ""
    var mCurrentNativeAd: NativeAd? = null

    /**
     * Binds the ad into native_ad_fb_container, looked up in the dialog when one is given and
     * otherwise in the activity; the two branches run the same steps. unregisterView runs first so
     * any earlier registration is released before the new one. The layout is inflated with
     * attachToRoot false and then added explicitly. adView!! throws NullPointerException if the
     * container is absent from the searched hierarchy.
     */
    @SuppressLint("InflateParams")
    private fun inflateAd(nativeAd: NativeAd?, activity: Activity, dialog: Dialog?) {
        if(dialog!=null){
            nativeAd?.unregisterView()
            val adView: NativeAdLayout? =
                dialog.findViewById(R.id.native_ad_fb_container)

            adView?.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(activity)
            @SuppressLint("InflateParams")
            val adView1 = inflater.inflate(R.layout.layout_native_fb, adView, false) as ViewGroup
            adView!!.addView(adView1) // Añadir el anuncio al layout contenedor

            // Configurar los elementos del anuncio
            val adChoicesContainer: ViewGroup = dialog.findViewById(R.id.ad_choices_container)
            // The AdOptionsView is built against the ad container. Clearing ad_choices_container
            // before adding keeps exactly one AdChoices view in it.
            val adOptionsView = AdOptionsView(activity, nativeAd, adView)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            val nativeAdIcon: com.facebook.ads.MediaView =
                adView1.findViewById(R.id.native_ad_icon)
            val nativeAdTitle: TextView = adView1.findViewById(R.id.native_ad_title)
            val nativeAdMedia2: com.facebook.ads.MediaView =
                adView1.findViewById(R.id.native_ad_media)
            val nativeAdSocialContext: TextView = adView1.findViewById(R.id.native_ad_social_context)
            val nativeAdBody: TextView = adView1.findViewById(R.id.native_ad_body)
            val sponsoredLabel: TextView = adView1.findViewById(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction: Button = adView1.findViewById(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdTitle.text = nativeAd?.advertiserName
            nativeAdBody.text = nativeAd?.adBodyText
            nativeAdSocialContext.text = nativeAd?.adSocialContext
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.visibility =
                if (nativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = nativeAd?.adCallToAction
            sponsoredLabel.text = nativeAd?.sponsoredTranslation

            // Create a list of clickable views
            val clickableViews: MutableList<View> = ArrayList()
            // Only the title and the CTA take clicks. The media and icon views go to
            // registerViewForInteraction as separate arguments.
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the Title and CTA button to listen for clicks.
            nativeAd?.registerViewForInteraction(
                adView1, nativeAdMedia2, nativeAdIcon, clickableViews
            )
        }else{
            // Same steps as the dialog branch, with every lookup done in the activity's content
            // instead.
            nativeAd?.unregisterView()
            val adView: NativeAdLayout? =
                activity.findViewById(R.id.native_ad_fb_container)

            adView?.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(activity)
            @SuppressLint("InflateParams")
            val adView1 = inflater.inflate(R.layout.layout_native_fb, adView, false) as ViewGroup
            adView!!.addView(adView1) // Añadir el anuncio al layout contenedor

            // Configurar los elementos del anuncio
            val adChoicesContainer: ViewGroup = activity.findViewById(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(activity, nativeAd, adView)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Configurar los elementos del anuncio
            val nativeAdIcon: com.facebook.ads.MediaView =
                adView1.findViewById(R.id.native_ad_icon)
            val nativeAdTitle: TextView = adView1.findViewById(R.id.native_ad_title)
            val nativeAdMedia2: com.facebook.ads.MediaView =
                adView1.findViewById(R.id.native_ad_media)
            val nativeAdSocialContext: TextView = adView1.findViewById(R.id.native_ad_social_context)
            val nativeAdBody: TextView = adView1.findViewById(R.id.native_ad_body)
            val sponsoredLabel: TextView = adView1.findViewById(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction: Button = adView1.findViewById(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdTitle.text = nativeAd?.advertiserName
            nativeAdBody.text = nativeAd?.adBodyText
            nativeAdSocialContext.text = nativeAd?.adSocialContext
            nativeAdCallToAction.visibility =
                if (nativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = nativeAd?.adCallToAction
            sponsoredLabel.text = nativeAd?.sponsoredTranslation

            // Create a list of clickable views
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the Title and CTA button to listen for clicks.
            nativeAd?.registerViewForInteraction(
                adView1, nativeAdMedia2, nativeAdIcon, clickableViews
            )
        }

    }

    /**
     * Variant used for fragments and exit screens: it searches the given view and picks the layout
     * from adsLayoutType. Most child views are nullable because layouts may omit them, but title
     * and CTA use !!, so the chosen layout must contain both or a NullPointerException is thrown.
     * If the container itself is missing, nothing is added, but the ad is still registered on the
     * detached inflated view.
     */
    @SuppressLint("InflateParams")
    private fun inflateAdFragment(
        nativeAd: NativeAd?,
        activity: Activity,
        view: View,
        adsLayoutType: AdsLayoutType
    ) {
        nativeAd?.unregisterView()
        val shimmerViewContainer: View? = view.findViewById(R.id.shimmer_view_container)
        // Hides the loading placeholder before the ad is shown.
        shimmerViewContainer?.visibility = View.GONE
        val adView: NativeAdLayout? =
            view.findViewById(R.id.native_ad_fb_container)

        adView?.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(activity)
        @SuppressLint("InflateParams")
        val adView1 = when(adsLayoutType){
            AdsLayoutType.NORMAL_LAYOUT -> inflater.inflate(R.layout.layout_native_fb, adView, false) as ViewGroup
            AdsLayoutType.ROUND_ALL_LAYOUT -> inflater.inflate(R.layout.layout_native_round_ad_fb, adView, false) as ViewGroup
            else -> {  inflater.inflate(R.layout.layout_native_fb_exit, adView, false) as ViewGroup}
        }

        adView?.addView(adView1) // Añadir el anuncio al layout contenedor

        val adChoicesContainer: ViewGroup? = view.findViewById(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(activity, nativeAd, adView)

        // The safe calls let layouts without an AdChoices container skip this step.
        adChoicesContainer?.removeAllViews()
        adChoicesContainer?.addView(adOptionsView, 0)

        // Configurar los elementos del anuncio
        val nativeAdIcon: com.facebook.ads.MediaView =
            adView1.findViewById(R.id.native_ad_icon)
        val nativeAdTitle: TextView? = adView1.findViewById(R.id.native_ad_title)
        val nativeAdMedia2: com.facebook.ads.MediaView =
            adView1.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext: TextView? = adView1.findViewById(R.id.native_ad_social_context)
        val nativeAdBody: TextView? = adView1.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView? = adView1.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction: Button? = adView1.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle?.text = nativeAd?.advertiserName
        nativeAdBody?.text = nativeAd?.adBodyText
        nativeAdSocialContext?.text = nativeAd?.adSocialContext
        nativeAdCallToAction?.visibility =
            if (nativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction?.text = nativeAd?.adCallToAction
        sponsoredLabel?.text = nativeAd?.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle!!)
        clickableViews.add(nativeAdCallToAction!!)

        // Register the Title and CTA button to listen for clicks.
        nativeAd?.registerViewForInteraction(
            adView1, nativeAdMedia2, nativeAdIcon, clickableViews
        )
    }

    /**
     * Preloads an ad into ConfigAds for later display by showNativeAdExit. The flag is cleared and
     * the old exit ad destroyed before the replacement is assigned, so while the new ad loads,
     * showNativeAdExit sees the flag false and takes its fallback. Events from this load are
     * always tagged "exit" instead of screen.
     */
    fun initNativeFanForExit(
        activity: Activity, idAds: String, listener: AdsEventListener? = null
    ) {
        ConfigAds.getInstance().mAdFanViewExitAppLoaded = false
        ConfigAds.getInstance().mFanNativeAdExit?.destroy()

        ConfigAds.getInstance().mFanNativeAdExit = NativeAd(activity, idAds)

        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {}
            override fun onError(ad: Ad, adError: AdError) {
                // Nulling the field makes showNativeAdExit run its fallback instead of using an ad
                // that failed to load.
                ConfigAds.getInstance().mFanNativeAdExit = null

                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_FAN.value, "exit"
                )
            }

            override fun onAdLoaded(ad: Ad) {
                // showNativeAdExit needs this flag and a non-null field together, so the ad is
                // usable only after this point.
                ConfigAds.getInstance().mAdFanViewExitAppLoaded = true
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_FAN.value, "exit"
                )
            }

            override fun onAdClicked(ad: Ad) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.CLICKED, AdsName.AD_FAN.value, "exit"
                )
            }

            override fun onLoggingImpression(ad: Ad) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.IMPRESSION, AdsName.AD_FAN.value, "exit"
                )
            }
        }
        ConfigAds.getInstance().mFanNativeAdExit?.loadAd(
            ConfigAds.getInstance().mFanNativeAdExit?.buildLoadAdConfig()
                ?.withAdListener(nativeAdListener)?.build()
        )
    }

    /**
     * Creates a fresh NativeAd on each call and, once it loads, binds it through inflateAd into
     * the dialog or the activity. Unlike loadNativeFanFragment, it never touches the exit-ad state
     * in ConfigAds.
     */
    fun loadNativeFan(
        activity: Activity,
        dialog: Dialog?,
        idAds: String,
        listener: AdsEventListener? = null,
    ) {
        val nativeAd = NativeAd(activity, idAds)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.CLICKED, AdsName.AD_FAN.value, screen
                )
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Hands the listener the activity's native_ads frame, or null when that id is
                // absent, together with the failure.
                val nativeAds: FrameLayout? = activity.findViewById(R.id.native_ads)
                listener?.onAdFailedToLoad(screen,AdsName.AD_MANAGER.value,nativeAds,null)
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL,  AdsName.AD_FAN.value, screen
                )
            }

            override fun onAdLoaded(ad: Ad) {
                // The listener hears about the load before the identity check below, so it is
                // notified even when binding is skipped.
                listener?.onAdLoaded(screen,AdsName.AD_FAN.value, null)

                // Ignores callbacks for any ad other than the one this call created; such
                // callbacks are neither bound nor logged as LOADED.
                if (nativeAd != ad) {
                    return
                }
                inflateAd(nativeAd, activity, dialog)
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_FAN.value, screen
                )
            }

            override fun onAdClicked(ad: Ad) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.CLICKED, AdsName.AD_FAN.value, screen
                )
                listener?.onAdClicked(screen,AdsName.AD_FAN.value)
            }

            override fun onLoggingImpression(ad: Ad) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.IMPRESSION, AdsName.AD_FAN.value, screen
                )
                listener?.onAdImpression(screen,AdsName.AD_FAN.value)

            }
        }
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build()
        )
    }

    /**
     * Loads an ad into the given view and also keeps it as the exit ad. At the start, the flag is
     * cleared and the previous exit ad destroyed, but the field keeps pointing at that destroyed
     * ad until this load succeeds. If the load fails, the field keeps that ad with the flag false,
     * so showNativeAdExit takes its fallback.
     */
    fun loadNativeFanFragment(
        view: View, activity: Activity, idAds: String, listener: AdsEventListener? = null, layoutType: AdsLayoutType
    ) {
        ConfigAds.getInstance().mAdFanViewExitAppLoaded = false
        ConfigAds.getInstance().mFanNativeAdExit?.destroy()
        val nativeAd = NativeAd(activity, idAds)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
            }

            override fun onError(ad: Ad, adError: AdError) {

                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL,  AdsName.AD_FAN.value, screen
                )

                val nativeAds: FrameLayout? = activity.findViewById(R.id.native_ads)
                listener?.onAdFailedToLoad(screen,AdsName.AD_MANAGER.value,nativeAds,null)

            }

            override fun onAdLoaded(ad: Ad) {
                listener?.onAdLoaded(screen,AdsName.AD_FAN.value, null)

                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_FAN.value, screen
                )

                // LOADED has already been logged and the listener told by this point; only binding
                // and the exit-ad store depend on the ad matching.
                if (nativeAd != ad) {
                    return
                }

                // Keep the loaded ad as the exit ad
                ConfigAds.getInstance().mAdFanViewExitAppLoaded = true
                // Storing the ad lets showNativeAdExit bind it again later with the exit layout.
                // inflateAdFragment unregisters it first, so it can move to the new view.
                ConfigAds.getInstance().mFanNativeAdExit = nativeAd
                val shimmerViewContainer: View? = view.findViewById(R.id.shimmer_view_container)
                shimmerViewContainer?.visibility = View.GONE
                inflateAdFragment(nativeAd, activity, view, layoutType)
            }

            override fun onAdClicked(ad: Ad) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.CLICKED, AdsName.AD_FAN.value, screen
                )

                listener?.onAdClicked(screen,AdsName.AD_FAN.value)
            }

            override fun onLoggingImpression(ad: Ad) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.IMPRESSION, AdsName.AD_FAN.value, screen
                )
                listener?.onAdImpression(screen,AdsName.AD_FAN.value)
            }
        }
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build()
        )
    }

    /**
     * Shows the stored exit ad only when it exists and its loaded flag is set; otherwise it runs
     * other. Example: after loadNativeFanFragment succeeds, the field is set and the flag is true,
     * so the ad is bound into view with EXIT_LAYOUT. After initNativeFanForExit fails, the field
     * is null, so other is invoked.
     */
    fun showNativeAdExit(view: View?, activity: Activity, other: (() -> Unit)?) {
        val configAds = ConfigAds.getInstance()
        if (configAds.mFanNativeAdExit != null && configAds.mAdFanViewExitAppLoaded) {
            // With a null view nothing is shown and other is not invoked, even though an ad is
            // ready.
            view?.let {
                inflateAdFragment(
                    nativeAd = configAds.mFanNativeAdExit,
                    activity = activity,
                    view = it,
                    adsLayoutType = AdsLayoutType.EXIT_LAYOUT
                )
            }
        } else {
            other?.invoke()
        }
    }
}
