/*
 * Holds the two animation-end listeners that close the junk-cleaning screens: one for
 * FmFirstJunkFile and one built for FmJunkFile. Each onStop hides the list, the clean button and
 * the cleaning animation, and shows the no-junk text. It then records the current time under
 * KEY_LAST_JUNK_FILE_SUCCESS and opens the junk-files result screen.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.view.View
import com.welnoren.phone.security.base.gone
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

/** The name FmFirstJunkFile's updateAdapter uses for this listener. */
typealias FmFirstJunkFileUpdateAdapterCallback = UpdateAdapterAnimListener

class UpdateAdapterAnimListener(private val file: FmFirstJunkFile) : AnimListenerHome {
    override fun onRepeatCount() {}

    override fun onStop() {
        file.mBinding?.junkFileCleanJunkFileView?.gone()
        file.mBinding?.junkFileRecyclerView?.visibility = View.GONE
        file.mBinding?.junkFileBtnCleanUp?.visibility = View.GONE
        file.mBinding?.junkFileTvNoJunk?.visibility = View.VISIBLE
        // Unlike the FmJunkFile version, this one also clears the content background and hides the
        // banner.
        file.mBinding?.llContent?.setBackgroundColor(file.getColorRes(R.color.transparent_color))
        file.mBinding?.junkFileBanner?.visibility = View.GONE
        // Stored as epoch milliseconds before the result screen is opened.
        PreferenceUtils.getInstance(null).putLong(
            "KEY_LAST_JUNK_FILE_SUCCESS",
            System.currentTimeMillis(),
        )
        file.openScreenResult(
            function = Config.FUNCTION.JUNK_FILES,
            showCustomAutoAds = false,
            screenAds = "first_result",
        )
    }
}

/**
 * The FmJunkFile counterpart, which updateAdapterCoroutine gets as animationDoneCallback(this).
 */
internal fun animationDoneCallback(junkFile: FmJunkFile): AnimListenerHome = object : AnimListenerHome {
    override fun onRepeatCount() {

    }

    override fun onStop() {
        junkFile.mBinding?.junkFileRecyclerView?.visibility = View.GONE
        junkFile.mBinding?.junkFileBtnCleanUp?.visibility = View.GONE
        junkFile.mBinding?.junkFileCleanJunkFileView?.gone()
        junkFile.mBinding?.junkFileTvNoJunk?.visibility = View.VISIBLE
        PreferenceUtils.getInstance(null)
            .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
        // Passes the optimized-device message and the fragment's own custom-ad flag as positional
        // arguments, whereas the FmFirstJunkFile version always turns custom auto ads off.
        junkFile.openScreenResult(
            Config.FUNCTION.JUNK_FILES, true, junkFile.getStringRes(
                R.string.your_device_optimized
            ), null, false, false, false, "first_result", junkFile.mShowCustomAutoAds
        )

    }

}
