package com.welnoren.phone.security.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Opens the app's own screens by class (FmBatteryInfor opens the battery activities with it). */
object IntentOther {
    /** Starts the activity cls from context, with args (when given) as its extras. */
    @JvmStatic
    fun openApp(context: Context, cls: Class<*>, args: Bundle? = null) {
        val intent = Intent(context, cls)
        // Null args adds no extras; a given bundle's entries are put into the intent.
        args?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }
}
