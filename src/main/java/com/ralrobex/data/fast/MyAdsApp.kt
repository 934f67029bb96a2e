/*
 * Acts as a process-wide activity lifecycle observer. One lazily created instance keeps the most
 * recently created or started activity in a weak reference and clears it when that activity stops
 * or is destroyed. Resume and pause events from every activity are passed on to Adjust. context()
 * works only after mApplication has been assigned.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.adjust.sdk.Adjust
import java.lang.ref.WeakReference

class MyAdsApp : Application.ActivityLifecycleCallbacks {

    companion object {
        private var instance: MyAdsApp? = null

        @Synchronized
        fun getInstance()
                : MyAdsApp {
            // @Synchronized makes the null check and the assignment one step, so concurrent first
            // calls all get the same instance.
            return instance ?: MyAdsApp().also { instance = it }
        }

        fun context(): Context {
            // Throws UninitializedPropertyAccessException if mApplication was never assigned.
            return getInstance().mApplication.applicationContext
        }
    }

    lateinit var mApplication: Application
    /**
     * The reference is weak so the activity can still be garbage collected, which means get() may
     * return null even when this field is set.
     */
    var mCurrentActivity: WeakReference<Activity>? = null
    var mDeviceModel = "unknown"

    /**
     * Upper-cases the first letter after the start or after any whitespace and leaves other
     * characters as they are. For example, "1st place" becomes "1St Place", because the digit does
     * not use up the pending capital. Empty input is returned unchanged.
     */
    fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true

        val phrase = StringBuilder()
        try {
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }
        } catch (ex: Exception) {
        }
        return phrase.toString()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mCurrentActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        mCurrentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        // Cleared when the current activity stops as well as on destroy, so the reference holds only a started activity.
        if (mCurrentActivity?.get() === activity) {
            mCurrentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (mCurrentActivity?.get() === activity) {
            mCurrentActivity = null
        }
    }
}
