package com.welnoren.phone.security.ui.screen.antivirus

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Opens the system "App info" page of pkgName from fragment, where the user can revoke the
 * app's permissions or uninstall it. A null name or a missing settings screen does nothing.
 */
fun jumpInstalledAppSetting(pkgName: String?, fragment: Fragment) {
    // An empty name is treated like null, so no page opens.
    if (pkgName.isNullOrEmpty()) return
    // Starting the page throws when no activity handles it; that case is ignored.
    try {
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$pkgName"))
        )
    } catch (e: Exception) {
    }
}
