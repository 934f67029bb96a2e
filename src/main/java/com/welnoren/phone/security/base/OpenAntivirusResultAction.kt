/*
 * Pushes a new FmAntivirusResult screen through the fragment's pushScreen and passes its class
 * name as the second argument.
 */
package com.welnoren.phone.security.base

import android.os.Bundle
import com.welnoren.phone.security.ui.screen.antivirus.FmAntivirusResult

class OpenAntivirusResultAction(
    private val fragment: BaseFragment<*>,
    private val appNames: String
) : Function0<Unit> {
    override fun invoke() {
        fragment.pushScreen(
            FmAntivirusResult().apply {
                arguments = Bundle().apply {
                    // The app-name text goes in as a Serializable under list_app_antivirut, so the
                    // reading side needs that exact key.
                    putSerializable("list_app_antivirut", appNames)
                }
            },
            FmAntivirusResult::class.java.name
        )
    }
}
