/*
 * Loads every user billing detail and hands it to the optional callback. An empty list is used
 * when there is no repository or no result.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.model.dto.UserBillingDetail

import java.util.ArrayList

internal class UserBillingLoader(
    private val ads: ConfigAds,
    private val callback: ((List<UserBillingDetail>) -> Unit)?
) {
    suspend fun run() {
        val data = ads.mRepository?.getAllUserBilling() ?: ArrayList()
        callback?.invoke(data)
    }
}
