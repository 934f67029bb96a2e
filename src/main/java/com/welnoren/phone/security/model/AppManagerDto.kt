/*
 * Holds an app's package name, title, size text and icon, plus permission data set after
 * construction.
 */
package com.welnoren.phone.security.model

import android.graphics.drawable.Drawable

data class AppManagerDto(
    var pkgName: String,
    var title: CharSequence,
    var size: String,
    var icon: Drawable,
    var hasSuggestPkg: Boolean = false
) {
    /**
     * Set on its own and not derived from mapDangerousPermissions.
     */
    var dangerousPermissionsCount: Int = 0
    var mapDangerousPermissions: List<Int> = listOf()
}
