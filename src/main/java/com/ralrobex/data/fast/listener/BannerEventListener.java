/*
 * Callback contract for banner ad lifecycle events; every method receives the ad id and the
 * placement string that identify the banner.
 */
package com.ralrobex.data.fast.listener;

public interface BannerEventListener {

    void onAdBannerLoaded(String adId, String placement);

    void onAdBannerFailed(String adId, String placement);

    void onAdBannerClicked(String adId, String placement);

    void onAdBannerOpened(String adId, String placement);

    void onAdImpression(String adId, String placement);

    void onAdBannerClose(String adId, String placement);
}
