/*
 * Holds a reassignable click callback whose default does nothing when invoked.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

var clickItemAdapter: () -> Unit = {
    null
}
