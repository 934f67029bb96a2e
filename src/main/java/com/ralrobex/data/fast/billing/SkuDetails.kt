package com.ralrobex.data.fast.billing

/**
 * A product listing from the store: price in micros (priceLong), as a number (priceValue) and as
 * the store's display text, with its currency code.
 */
class SkuDetails(
    val productId: String,
    val priceLong: Long,
    val priceText: String?,
    val currency: String?
) {
    /**
     * Converts micros to units, e.g. a priceLong of 1 990 000 gives 1.99.
     */
    val priceValue: Double
        get() = priceLong / 1_000_000.0
}
