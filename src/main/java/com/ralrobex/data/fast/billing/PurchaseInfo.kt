package com.ralrobex.data.fast.billing

import java.util.Date

/**
 * A purchase as the store reports it: its data and the store's signature over it.
 */
class PurchaseInfo(val purchaseData: PurchaseData?, val signature: String?)

/**
 * productId is required; the order id, token and time may be absent.
 */
class PurchaseData(
    val productId: String,
    val orderId: String?,
    val purchaseToken: String?,
    val purchaseTime: Date?
)
