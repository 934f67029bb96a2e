/*
 * Holds a reassignable connect-Wi-Fi callback; invoking the default does nothing.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

var clickConnectWifi: () -> Unit = {
    null
}
