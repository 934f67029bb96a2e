/*
 * Fills the dialog_app_infor layout from mTaskInfo when DialogBase calls init, and gives the OK
 * and cancel texts click listeners that receive the dialog itself. init reads mTaskInfo only once,
 * so the caller must set it before the view is built.
 */
package com.welnoren.phone.security.dialog

import android.animation.AnimatorSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welnoren.phone.security.base.BaseFragmentClickListener
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.ui.lock.widget.DialogBase
import com.ralrobex.phone.safe.security.R

/**
 * Shows one app (icon and name) with OK and cancel. OK hands mTaskInfo to mClickButtonListner and
 * closes; cancel only closes.
 */
class DialogAppInfor : DialogBase() {
    var mTaskInfo: TaskInfo? = null
    var mClickButtonListner: ClickButtonListner? = null

    interface ClickButtonListner {
        fun Oke(taskInfo: TaskInfo?)
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_app_infor
    }

    override fun init(view: View?) {
        // A null mTaskInfo leaves the name empty, because a TextView shows null text as empty.
        view?.findViewById<TextView>(R.id.dialogAppInfor_name)?.text = mTaskInfo?.title
        // requireContext throws IllegalStateException when the dialog has no context; the catch
        // then leaves the layout's default image in place.
        try {
            view?.findViewById<ImageView>(R.id.dialogAppInfor_icon)
                ?.setImageDrawable(mTaskInfo?.appinfo?.loadIcon(requireContext().packageManager))
        } catch (e: Exception) {
        }
        view?.findViewById<TextView>(R.id.dialogAppInfor_ok)?.setOnClickListener(ExitAppDialogClickListener(this))
        view?.findViewById<TextView>(R.id.dialogAppInfor_cancel)?.setOnClickListener(BaseFragmentClickListener(this))
    }

    override fun setWidthScale(): Float {
        return 1.0f
    }

    override fun setEnterAnim(): AnimatorSet? {
        return null
    }

    override fun setExitAnim(): AnimatorSet? {
        return null
    }
}
