/*
 * Blocks the calling thread for two seconds, with no other effect.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class UpdateAdapterDelayJob {

    fun invokeSuspend()  {
        Thread.sleep(2000)
    }

}
