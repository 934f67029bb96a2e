/*
 * Extends FmFirstJunkFile with a coroutine that updates the junk-file screen on the main thread.
 * When mGroupItems is empty, it shows the clean view and plays its done animation. Otherwise it
 * runs UpdateAdapterDelay off the main thread, then fades in the list, shows the clean-up button
 * and refreshes mAdapterCleaner. Both paths then hide the loading views, recolour the header from
 * mTotalJunkTemp and set flagExit.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.view.View

import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.welnoren.phone.security.base.visible

fun FmFirstJunkFile.updateAdapter() = lifecycleScope.launch(Dispatchers.Main) {
    // Stops before any view work when the fragment is no longer attached to an activity.
    if (activity == null) {
        return@launch
    }
    updateSizeTotal()
    if (mGroupItems.size == 0) {
        mBinding?.junkFileCleanJunkFileView?.visible()
        mBinding?.junkFileCleanJunkFileView?.playAnimationDone(FmFirstJunkFileUpdateAdapterCallback(this@updateAdapter), mBinding?.junkFileHeader?.llToolbar, 0L)
    } else {
        // Runs UpdateAdapterDelay on Dispatchers.Default so the main thread stays free; the UI
        // steps after it resume on Main.
        withContext(Dispatchers.Default) {
            UpdateAdapterDelay()()
        }
        // update UI show result

        YoYo.with(Techniques.FadeInUp)
            .duration(2000)
            .playOn(mBinding?.junkFileRecyclerView)

        mBinding?.llContent?.setBackgroundResource(com.ralrobex.phone.safe.security.R.drawable.bg_infor)
        if (BaseAdsPreferences.getInstance()
                .getBoolean("KEY_APP_REMOVE_ADS", false) || BaseAdsPreferences.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false)
        ) {
            mBinding?.junkFileBanner?.visibility = View.VISIBLE
        }
        mBinding?.junkFileTvNoJunk?.visibility = View.GONE
        mBinding?.junkFileBtnCleanUp?.visibility = View.VISIBLE
        mAdapterCleaner?.notifyDataSetChanged()

        TrackingManager.trackingFlowApp(activity, Pair("action_name", "show_ads_clean_first"))
        try {
            // auto scroll to top
            mBinding?.junkFileRecyclerView?.post {
                mBinding?.junkFileRecyclerView?.setSelection(0)
            }
        } catch (ignored: Exception) {

        }
    }
    mBinding?.junkFileViewLoading?.visibility = View.GONE
    mBinding?.junkFileAvProgress?.pauseAnimation()
    mBinding?.junkFileAvProgress?.visibility = View.INVISIBLE
    changeBackColorHeader(mTotalJunkTemp)
    YoYo.with(Techniques.FadeIn).duration(1000).playOn(mBinding?.junkFileTvTotalCache)
    YoYo.with(Techniques.FadeIn).duration(1000).playOn(mBinding?.junkFileTvType)
    // Set only at the end of the coroutine, after either path has updated the views.
    flagExit = true
}
