package com.ralrobex.data.fast.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

/**
 * Asks the user to update the app (ConfigAdsCheckUpdateApp shows it when the remote config asks
 * for a newer version). Arguments: BaseAds_forceUpdate hides the cancel button and makes the
 * dialog not cancelable; BaseAds_directLink is the store link to open, the app's store page when
 * blank.
 */
class BaseAdsDialogUpdateApp : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_base_ads_update_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments count as not forced.
        val forceUpdate = arguments?.getBoolean("BaseAds_forceUpdate", false) ?: false
        // When forced, back presses and outside taps cannot close the dialog.
        isCancelable = !forceUpdate
        view.findViewById<View>(R.id.baseAdsUpdateApp_cancel)?.apply {
            visibility = if (forceUpdate) View.GONE else View.VISIBLE
            // What BaseAdsDialogUpdateAppClickListener(this) does; that dispatcher needs the app's
            // screens in the build, so the dialog does it here until then.
            setOnClickListener {
                // Allowing state loss keeps a click that comes after the state is saved from
                // throwing.
                dismissAllowingStateLoss()
                TrackingManager.trackingFlowApp(
                    activity,
                    "function_name" to "dialog_update_app",
                    "action_name" to "click_cancel"
                )
            }
        }
        view.findViewById<View>(R.id.baseAdsUpdateApp_update)?.setOnClickListener {
            TrackingManager.trackingFlowApp(
                activity,
                "function_name" to "dialog_update_app",
                "action_name" to "click_update"
            )
            openStore()
            // A forced dialog stays open after the store opens, so the user sees it again on
            // returning.
            if (!forceUpdate) dismissAllowingStateLoss()
        }
    }

    private fun openStore() {
        // A detached fragment opens nothing.
        val context = activity ?: return
        val link = arguments?.getString("BaseAds_directLink").orEmpty()
            .ifBlank { "market://details?id=${context.packageName}" }
        // When no app handles the link, the exception is only printed and the tap does nothing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
