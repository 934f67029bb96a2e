/*
 * Defers a push: the screen, tag and frame id are captured now and passed to pushScreenWithAnimate
 * on each invoke.
 */
package com.welnoren.phone.security.base

import androidx.fragment.app.Fragment

class PushScreenWithAnimateAction(
    private val fragment: BaseFragment<*>,
    private val screen: Fragment,
    private val tag: String,
    private val frameId: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.pushScreenWithAnimate(
            screen,
            tag,
            frameId
        )
    }
}
