/*
 * Callbacks for the load start, success, failure, dismissal and show failure of ads, each
 * identified by network name plus an ad type, an id, or both.
 */
package com.ralrobex.data.fast.listener;

public interface LoadAdsListener {
    void onAdLoaded(String adNetwork, String adType, String adId);
    void onAdFailed(String adNetwork, String adType, String adId);
    void onAdStartLoad(String adNetwork, String adType, String adId);
    void onAdDismiss(String adNetwork, String adId);
    void onAdShowFailed(String adNetwork, String adType);
}
