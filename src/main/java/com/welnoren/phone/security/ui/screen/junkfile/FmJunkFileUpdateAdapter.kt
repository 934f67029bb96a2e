/*
 * Finishes the junk-file scan screen once the sizes are known. After updateSizeTotal, a zero
 * mTotalJunkTemp plays the done animation on the clean view. Any other total waits 2 s, fades the
 * list in, shows the clean-up button, refreshes the adapter and logs a tracking event. Both paths
 * then hide the loader and the progress animation, recolor the header by the total, and fade in
 * the total and type labels.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.view.View
import com.welnoren.phone.security.base.visible
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FmJunkFile.updateAdapterCoroutine() {
    // With no attached activity it returns before any view or flag changes, so flagExit keeps its
    // previous value.
    if (activity == null) return

    updateSizeTotal()
    // The check runs after updateSizeTotal, so the branch uses the fresh total.
    if (mTotalJunkTemp == 0L) {
        mBinding?.junkFileCleanJunkFileView?.visible()
        mBinding?.junkFileCleanJunkFileView?.apply {
            playAnimationDone(
                animationDoneCallback(this@updateAdapterCoroutine),
                mBinding?.junkFileHeader?.llToolbar,
                0L
            )

        }
    } else {
        // The 2 s pause runs on Dispatchers.Default. The view calls below run only after it
        // finishes, back on the caller's dispatcher.
        withContext(Dispatchers.Default) { UpdateAdapterDelayJob().invokeSuspend() }
        YoYo.with(Techniques.FadeInUp)
            .duration(2000)
            .playOn(mBinding?.junkFileRecyclerView)

        mBinding?.junkFileTvNoJunk?.setVisibility(View.GONE)
        mBinding?.junkFileBtnCleanUp?.visibility = View.VISIBLE
        // The adapter is refreshed only after that pause has returned.
        mAdapterCleaner?.notifyDataSetChanged()
        TrackingManager.trackingFlowApp(activity, Pair("action_name", "show_ads_clean"))
        try {
            mBinding?.junkFileRecyclerView?.post(recyclerPostRunnable(this@updateAdapterCoroutine))
        } catch (e: Exception) {
        }
    }
    mBinding?.junkFileViewLoading?.visibility = View.GONE
    mBinding?.llContent?.setBackgroundResource(R.drawable.bg_infor)
    mBinding?.junkFileAvProgress?.pauseAnimation()
    mBinding?.junkFileAvProgress?.setVisibility(View.INVISIBLE)
    changeBackColorHeader(mTotalJunkTemp)
    YoYo.with(Techniques.FadeIn).duration(1000).playOn(mBinding?.junkFileTvTotalCache)
    YoYo.with(Techniques.FadeIn).duration(1000).playOn(mBinding?.junkFileTvType)
    // Set last, after either branch has run.
    flagExit = true
}
