package com.ralrobex.data.fast.utils

import android.content.Context
import android.content.SharedPreferences
import com.ralrobex.data.fast.MyAdsApp

/**
 * The ads library's own preferences (ad-removal and purchase flags, cached remote config). The
 * file is opened on first use through the application context MyAdsApp holds.
 */
class BaseAdsPreferences private constructor(context: Context) {

    /**
     * This is declared nullable, so every accessor falls back to defaultValue or does nothing when
     * there is no file.
     */
    val sharedPreferences: SharedPreferences? =
        context.getSharedPreferences("base_ads_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun putBoolean(key: String, value: Boolean) {
        // apply() writes to disk in the background, but a read straight after already sees the new
        // value.
        sharedPreferences?.edit()?.putBoolean(key, value)?.apply()
    }

    fun putString(key: String, value: String) {
        sharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    fun getString(key: String, defaultValue: String): String {
        return sharedPreferences?.getString(key, defaultValue) ?: defaultValue
    }

    companion object {
        private var sInstance: BaseAdsPreferences? = null

        /**
         * Synchronized so two threads cannot each build their own instance on first use.
         */
        @Synchronized
        fun getInstance(): BaseAdsPreferences {
            return sInstance ?: BaseAdsPreferences(MyAdsApp.context()).also { sInstance = it }
        }

        // Kotlin callers use both getInstance() and instance; the getter gets its own JVM name.
        @get:JvmName("instance")
        val instance: BaseAdsPreferences
            get() = getInstance()
    }
}
