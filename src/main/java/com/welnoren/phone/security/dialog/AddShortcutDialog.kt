/*
 * Shows a dialog offering two home-screen shortcuts, game booster and clean phone, each described
 * by a ShortcutDto with a label, an icon and an ActivityType. Shortcuts are created through
 * Utils.createShorCut, either one at a time from the list adapter's callback or both at once from
 * the add button, which also logs a tracking event. onCreateDialog builds the view and
 * AlertDialog, and onStart runs after the dialog exists to style its window.
 */
package com.welnoren.phone.security.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.model.ActivityType
import com.welnoren.phone.security.model.ShortcutDto
import com.welnoren.phone.security.ui.adapter.AdapterAddShortcut
import com.welnoren.phone.security.utils.Utils
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import java.util.Locale

class AddShortcutDialog : BaseAppDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_add_shortcut, null)
        dialogBuilder.setView(view)
        // Order matters: the add button reads index 0 and index 1 directly, so reordering or
        // removing entries changes which shortcuts it creates. A label falls back to "" when the
        // fragment has no context.
        val listShortcut =
            arrayListOf(
                ShortcutDto(
                    this.context?.resources?.getString(R.string.game_booster, Locale.getDefault())
                        ?: "",
                    R.drawable.ic_game_booster, ActivityType.GAME_BOOST

                ),
                ShortcutDto(
                    this.context?.resources?.getString(
                        R.string.text_clean_phone,
                        Locale.getDefault()
                    ) ?: "",
                    R.drawable.ic_shortcut_clean_phone, ActivityType.CLEAN_PHONE

                )
            )
        val rcv = view?.findViewById<RecyclerView>(R.id.dialogAddShortcut_rcv)
        // Creates only the shortcut for whichever item the adapter passes to this callback.
        rcv?.adapter = AdapterAddShortcut(listShortcut) {
            Utils.createShorCut(MyCleanApp.context(), it)
        }
        val tvAdd = view?.findViewById<TextView>(R.id.dialogAddShortcut_tvAdd)
        tvAdd?.let {
            it.setOnClickListener() {
                Utils.createShorCut(MyCleanApp.context(), listShortcut[0])
                // The second shortcut is created in a later main-thread message, not in the same
                // click handler call as the first.
                Handler(Looper.getMainLooper()).post {
                    Utils.createShorCut(
                        MyCleanApp.context(), listShortcut[1]
                    )
                }
                // Runs before the posted second creation, and the dialog stays open after adding.
                TrackingManager.trackingFlowApp(
                    this.context,
                    "action_name" to "dialog_add_short_cut_click_add"
                )
            }
        }
        val tvCancel = view?.findViewById<TextView>(R.id.dialogAddShortcut_tvCancel)
        tvCancel?.let {
            it.setOnClickListener { dismiss() }
        }

        val dialog = dialogBuilder.create()
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Window attributes exist only once the dialog is shown, so styling happens here; 0.7f dims
     * the content behind fairly strongly.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            val windowParams = window?.attributes
            windowParams?.dimAmount = 0.7f
            windowParams?.let { params ->
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            windowParams?.let { params ->
                params.flags =
                    params.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            }
            // Reassigns the attributes so the flag and dim changes reach the window.
            window?.attributes = windowParams
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)

            // A transparent window background leaves only the inflated layout visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
