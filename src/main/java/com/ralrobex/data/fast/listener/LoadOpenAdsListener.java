/*
 * Callbacks reporting whether an open ad loaded; a failure also reports the background state.
 */
package com.ralrobex.data.fast.listener;

public interface LoadOpenAdsListener {
    void onAdsLoaded();

    void onAdsLoadFail(boolean isAppBackground);
}
