/*
 * Groups ApplicationInfo entries under a title, with type set to TYPE_USER_APPS or
 * TYPE_SYSTEM_APPS.
 */
package com.welnoren.phone.security.model

import android.content.pm.ApplicationInfo

import java.util.ArrayList

class AppManagerGroupItem {
    var title: String? = null
    var type = 0
    /**
     * Not kept in step with items, so callers set it themselves.
     */
    var total = 0
    var items = ArrayList<ApplicationInfo>()

    companion object {
        const val TYPE_USER_APPS = 0
        const val TYPE_SYSTEM_APPS = 1
    }
}
