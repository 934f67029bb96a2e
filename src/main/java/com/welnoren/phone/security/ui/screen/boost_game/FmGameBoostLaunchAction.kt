/*
 * Launches the chosen game's launcher activity when invoked, does nothing once the boost fragment
 * is marked destroyed, and ignores any launch error.
 */
package com.welnoren.phone.security.ui.screen.boost_game

class FmGameBoostLaunchAction(private val boost: FmGameBoost, private val pkgSelect: String) :
    () -> Unit {
    override fun invoke() {
        if (boost.mIsDestroy) return
        try {
            val intent = boost.activity?.packageManager?.getLaunchIntentForPackage(pkgSelect)
            boost.startActivity(intent)
        } catch (e: Exception) {
            // Launch failures are ignored
        }
    }
}
