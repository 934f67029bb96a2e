/*
 * Loads the app list for MainLockAB. The view is told to show its progress bar,
 * CommLockInfoManager.loadLockInfos runs on a new thread, and the result and the hidden progress
 * bar are posted back to the main thread.
 */
package com.welnoren.phone.security.ui.lock.mvp.presenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.welnoren.phone.security.ui.lock.mvp.contract.MainContractLock
import com.welnoren.phone.security.ui.lock.utils.CommLockInfoManager

/** Loads the launcher apps with their stored lock flags off the main thread for MainLockAB. */
class PresenterLockMain(private val view: MainContractLock.View, context: Context) {
    private val manager = CommLockInfoManager(context)
    /**
     * Views may only be touched on the main thread, so the worker's result is delivered through
     * this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadAppInfo(context: Context) {
        view.showProgressbar(true)
        Thread {
            // loadLockInfos is synchronized on the manager instance, so calls through this
            // presenter's manager run one at a time.
            val list = manager.loadLockInfos()
            mainHandler.post {
                view.showProgressbar(false)
                view.loadAppInfoSuccess(list)
            }
        }.start()
    }
}
