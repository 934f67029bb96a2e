/*
 * Callbacks reporting that an open ad was shown or dismissed, or failed to show.
 */
package com.ralrobex.data.fast.listener;

public interface ShowOpenAdsListener {
    void onAdsDismiss();

    void onAdsShowed();

    void onAdsShowFail();
}
