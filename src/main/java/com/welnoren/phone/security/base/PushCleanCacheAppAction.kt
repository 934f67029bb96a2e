/*
 * Opens CleanCacheAppOtherMain for one app type. Both arguments come from the localized title
 * string of the given function.
 */
package com.welnoren.phone.security.base

import android.os.Bundle
import com.welnoren.phone.security.ui.screen.clean_app.CleanCacheAppOtherMain
import com.welnoren.phone.security.utils.Config

class PushCleanCacheAppAction(
    private val fragment: BaseFragment<*>,
    private val function: Config.FUNCTION
) : Function0<Unit> {
    override fun invoke() {
        val cleanCacheAppTitle = fragment.getStringRes(function.title)
        fragment.pushScreenWithAnimate(
            CleanCacheAppOtherMain().apply {
                arguments = Bundle().apply {
                    // type_app is the title's first space-separated word, so "Foo Cleaner" gives
                    // "Foo"; name_app is the whole title.
                    putSerializable("type_app", cleanCacheAppTitle.split(" ")[0])
                    putSerializable("name_app", cleanCacheAppTitle)
                }
            },
            CleanCacheAppOtherMain::class.java.name
        )
    }
}
