/*
 * Keeps an application context and an optional no-argument callback in one shared MyDupApp
 * instance that is created lazily.
 */
package com.welnoren.phone.security.ui.deepclean

import android.app.Application
import android.content.Context

class MyDupApp : Application() {

    var callbackFun: (() -> Unit)? = null

    var mContext: Context? = null

    /** Keeps the application context for the duplicate cleaner's deletes. */
    fun inits(context: Context) {
        mContext = context.applicationContext
    }

    companion object {
        private var instance: MyDupApp? = null

        /**
         * Synchronized, so threads that call this at the same time on first use get one instance,
         * made with the constructor.
         */
        @Synchronized
        fun getInstance(): MyDupApp {
            return instance ?: MyDupApp().also { instance = it }
        }
    }

}
