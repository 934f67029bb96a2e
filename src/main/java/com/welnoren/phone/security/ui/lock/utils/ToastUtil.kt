package com.welnoren.phone.security.ui.lock.utils

import android.widget.Toast
import com.welnoren.phone.security.MyCleanApp

/** A short toast with the application context, for screens that may be closing. */
object ToastUtil {
    @JvmStatic
    fun showToast(text: String) {
        Toast.makeText(MyCleanApp.context(), text, Toast.LENGTH_SHORT).show()
    }
}
