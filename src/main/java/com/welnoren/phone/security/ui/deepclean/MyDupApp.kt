package com.welnoren.phone.security.ui.deepclean

import android.app.Application
import android.content.Context

class MyDupApp : Application() {

    var callbackFun: (() -> Unit)? = null

    private var mContext: Context? = null

    companion object {
        private var instance: MyDupApp? = null

        /**
         * Synchronized so concurrent first calls create only one instance. Later calls return the
         * cached object.
         */
        @Synchronized
        fun getInstance(): MyDupApp {
            return instance ?: MyDupApp().also { instance = it }
        }
    }

}
