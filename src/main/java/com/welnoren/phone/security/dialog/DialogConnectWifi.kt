/*
 * A dialog fragment asks for the password of a Wi-Fi network whose name and BSSID the caller sets
 * beforehand in nameWifi and bssidNetWork. As the user types, the connect button switches between
 * a blue and a gray background. Tapping connect checks that the password has at least 8
 * characters, passes name, password and bssidNetWork to the listener, runs action and dismisses.
 * show adds the fragment under a fixed tag only when no fragment with that tag exists and the host
 * activity is not finishing or destroyed. onStart then makes the window full width, transparent,
 * centred, keyboard-visible and non-cancelable.
 */
package com.welnoren.phone.security.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralrobex.phone.safe.security.R
import kotlinx.android.synthetic.main.dialog_connect_wifi.view.*

class DialogConnectWifi : DialogFragment() {

    // Set by the caller before show; passed unchanged as the first onSuccess argument.
    var nameWifi = ""
    // Passed as the third onSuccess argument, which the listener interface names ssid.
    var bssidNetWork = ""
    private var mConnectWifiListener: ConnectWifiListener? = null
    // Invoked after the listener on a valid submit, just before dismissal.
    var action: (() -> Unit)? = null

    fun setConnectWifiListener(connectWifiListener: ConnectWifiListener?) {
        this.mConnectWifiListener = connectWifiListener
    }

    interface ConnectWifiListener {
        /**
         * When called from this dialog, passWifi is never shorter than 8 characters.
         */
        fun onSuccess(nameWifi: String?, passWifi: String?, ssid: String?)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Any exception thrown while showing the toast is swallowed.
        try {
            Toast.makeText(context, R.string.text_policy_un, Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
        }
    }

    @SuppressLint("ClosedChange")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_connect_wifi, null)
        dialogBuilder.setView(dialogView)

        dialogView?.passWifi?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                activity?.run {
                    // onTextChanged applies the same rule, so the button background follows every
                    // edit, including clearing the field.
                    if (editable.isNotEmpty()) {
                        dialogView?.dialogAskPer_Connect?.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.button_blue
                            )
                        )
                    } else {
                        dialogView?.dialogAskPer_Connect?.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.background_dialog_noti_gray
                            )
                        )
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                activity?.run {
                    if (charSequence.isNotEmpty()) {
                        dialogView?.dialogAskPer_Connect?.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.button_blue
                            )
                        )
                    } else {
                        dialogView?.dialogAskPer_Connect?.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.background_dialog_noti_gray
                            )
                        )
                    }
                }
            }
        })

        dialogView?.dialogConnectWifi_close?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        dialogView?.dialogAskPer_Connect?.setOnClickListener {
            if (dialogView?.passWifi?.text.toString().isNotEmpty()) {
                // With > 7 the minimum is 8, so "abcdefg" (7) shows the validation toast and
                // "abcdefgh" (8) succeeds.
                if (dialogView?.passWifi?.text.toString().length > 7) {
                    mConnectWifiListener?.onSuccess(
                        nameWifi,
                        dialogView?.passWifi?.text.toString(),
                        bssidNetWork
                    )
                    // Runs after onSuccess, so the action sees the listener's effects first.
                    action?.invoke()
                    dismissAllowingStateLoss()
                } else
                    Toast.makeText(activity, context?.getString(R.string.validate_pass_wifi), Toast.LENGTH_SHORT)
                        .show()
            } else {
                Toast.makeText(activity, getString(R.string.please_enter), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // The built dialog has no title or buttons of its own, so all interaction goes through the
        // click listeners on the inflated view.
        return dialogBuilder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            val wlp = window?.attributes
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setGravity(Gravity.CENTER)

            // Back presses and outside touches do not close the dialog, so it closes only through
            // the close button or a valid submit.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    @SuppressLint("CommitTransaction")
    override fun show(manager: FragmentManager, tag: String?) {
        // The tag argument is ignored in favour of the class name, so a second show finds the
        // first instance and does nothing.
        val tagDialog = DialogConnectWifi::class.java.name
        val fragment = manager.findFragmentByTag(tagDialog)
        // && binds tighter than ||, so showing is skipped if an attached activity is destroyed or
        // finishing, or if a tagged fragment already exists. requireActivity is reached only when
        // activity is non-null.
        if (activity != null && requireActivity().isDestroyed || activity != null && requireActivity().isFinishing || fragment != null) {

        } else {
            try {
                // commitAllowingStateLoss allows adding after state has been saved. An
                // IllegalStateException is swallowed, so show then adds nothing.
                manager.beginTransaction().add(this, tagDialog).commitAllowingStateLoss()
            } catch (e: IllegalStateException) {

            }
        }
    }
}
