/*
 * Shows a centered delete-confirmation dialog built from the dialog_delete layout. The OK button's
 * clicks go to ExitAppDialogClickListener, and the cancel button's clicks go to
 * DialogDeleteFileClickListener, whose branch for this dialog only dismisses it.
 */
package com.welnoren.phone.security.dialog

import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.welnoren.phone.security.ui.lock.widget.DialogBase
import com.ralrobex.phone.safe.security.R

class DialogDeleteFile : DialogBase() {
    var actionOke: (() -> Unit)? = null
    var btnOk: LinearLayout? = null
    var btnCancel: LinearLayout? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_delete
    }

    /**
     * The view is nullable, so a null view or a missing id leaves that button null and no listener
     * is attached to it.
     */
    override fun init(view: View?) {
        btnOk = view?.findViewById(R.id.btn_oke)
        btnCancel = view?.findViewById(R.id.btn_cancel)

        btnOk?.setOnClickListener(ExitAppDialogClickListener(this))
        btnCancel?.setOnClickListener(DialogDeleteFileClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.CENTER
        // A transparent background lets the layout's own shape show instead of the default dialog
        // window frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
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
