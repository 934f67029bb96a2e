package com.welnoren.phone.security.ui.screen.junkfile

import android.view.View
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.bytedance.R.id.gone
import com.ralrobex.phone.safe.security.R

class UpdateAdapterAnimListener(private val file: FmFirstJunkFile) : AnimListenerHome {
    override fun onRepeatCount() {}

    /**
     * Swaps the list for the no-junk state once the animation ends.
     */
    override fun onStop() {
        file.mBinding?.junkFileCleanJunkFileView?.let { gone(it) }
        file.mBinding?.junkFileRecyclerView?.visibility = View.GONE
        file.mBinding?.junkFileBtnCleanUp?.visibility = View.GONE
        file.mBinding?.junkFileTvNoJunk?.visibility = View.VISIBLE
        file.mBinding?.llContent?.setBackgroundColor(file.getColorRes(R.color.transparent_color))
        file.mBinding?.junkFileBanner?.visibility = View.GONE
        // Records the time of this clean run before leaving for the result screen.
        PreferenceUtils.getInstance(null).putLong(
            "KEY_LAST_JUNK_FILE_SUCCESS",
            System.currentTimeMillis(),
        )
        // The result screen opens with the premium ads dialog turned off.
        file.openScreenResult(
            function = Config.FUNCTION.JUNK_FILES,
            showAdsPremiumDialog = false,
            traceScreen = "first_result",
        )
    }
}
