/*
 * Holds a Wi-Fi name and BSSID plus two flags exposed to Java through is-prefixed getters.
 */
package com.welnoren.phone.security.model

data class ObConnectWifi(
    var nameWifi: String,
    @get:JvmName("isCheckStatusPass")
    var checkStatusPass: Boolean = false,
    @get:JvmName("isCheckCbSellectWifi")
    var checkCbSellectWifi: Boolean = false,
    var nameBSSID: String
)
