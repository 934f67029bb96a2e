/*
 * Holds an app's package name, title, size text, icon and checked state, all nullable and null by
 * default.
 */
package com.welnoren.phone.security.model

import android.graphics.drawable.Drawable

class AppManagerUninstall(
    var pkgName: String? = null,
    var title: CharSequence? = null,
    var size: String? = null,
    var icon: Drawable? = null,
    var checkBoxApp: Boolean? = null
)
