package com.welnoren.phone.security.ui.screen.junkfile

import android.view.View
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

class UpdateAdapterAnimListener(private val junkFile: FmJunkFile) : AnimListenerHome {
    override fun onRepeatCount() {

    }

    /**
     * On finish the list and clean button are hidden and the no-junk message is shown.
     */
    override fun onStop() {
        junkFile.mBinding?.junkFileRecyclerView?.visibility = View.GONE
        junkFile.mBinding?.junkFileBtnCleanUp?.visibility = View.GONE
        junkFile.mBinding?.junkFileCleanJunkFileView?.let { com.bytedance.R.id.gone(it) }
        junkFile.mBinding?.junkFileTvNoJunk?.visibility = View.VISIBLE
        // Stores the finish time in milliseconds since the epoch under the last-success key.
        PreferenceUtils.getInstance(null)
            .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
        // Then the result screen opens in its optimized state, passing the custom-ad flag along.
        junkFile.openScreenResult(
            Config.FUNCTION.JUNK_FILES, true, junkFile.getStringRes(
                R.string.your_device_optimized
            ), null, false, false, false, "first_result", junkFile.mShowCustomAutoAds
        )

    }

}
