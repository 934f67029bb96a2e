/*
 * Blocks the calling thread for two seconds when invoked.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class UpdateAdapterDelay {
    suspend operator fun invoke() {
        Thread.sleep(2000L)
    }
}
