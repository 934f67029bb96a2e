package com.welnoren.phone.security.model

/**
 * nameBSSID has no default, so callers must always supply it even when only the name is known.
 */
data class ObConnectWifi(
    var nameWifi: String,
    var isCheckStatusPass: Boolean = false,
    var isCheckCbSellectWifi: Boolean = false,
    var nameBSSID: String
)
