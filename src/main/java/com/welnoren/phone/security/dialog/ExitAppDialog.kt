/*
 * Shows a confirm-exit dialog. Tapping the exit text runs the caller's action, or finishes every
 * activity in the task's affinity when no action is set. Tapping the cancel text only dismisses.
 * onCreateDialog builds the view and wires both clicks, onStart styles the window each time the
 * dialog starts, and show() refuses to add a second copy.
 */
package com.welnoren.phone.security.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralrobex.phone.safe.security.R

class ExitAppDialog : DialogFragment() {
    /**
     * Set by the caller before the exit text is tapped. When it is non-null, the finishAffinity
     * fallback is skipped, so this action alone decides what exiting does.
     */
    var action: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_app, null)
        builder.setView(view)

        val tvExit: TextView? = view.findViewById(R.id.dialogAskPer_tv_exit)
        tvExit?.setOnClickListener {
            action?.invoke()
            if (action == null) {
                activity?.finishAffinity()
            }
        }

        val tvCancel: TextView? = view.findViewById(R.id.dialogAskPer_tv_cancel)
        tvCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val alertDialog = builder.create()

        return alertDialog
    }

    override fun onStart() {
        super.onStart()
        // Styles the window on every start: 70% dim behind it, system bar backgrounds drawn by the
        // window, cancel by back or an outside tap, and a transparent background so only the
        // inflated layout shows.
        val alertDialog = getDialog()
        if (alertDialog != null) {
            val window: Window? = alertDialog.getWindow()
            val windowParams: WindowManager.LayoutParams? = window?.getAttributes()
            windowParams?.dimAmount = 0.7f
            if (windowParams != null) {
                windowParams.flags =
                    windowParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            }
            if (windowParams != null) {
                windowParams.flags =
                    windowParams.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            }
            window?.setAttributes(windowParams)
            alertDialog.setCancelable(true)
            alertDialog.setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(0))

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // The tag argument is ignored and the class's simple name is used instead, so calling show
        // while a copy is still in this manager adds nothing.
        val fragment = manager.findFragmentByTag(this::class.java.simpleName)
        if (fragment == null) {
            super.show(manager, this::class.java.simpleName)
        }
    }
}
