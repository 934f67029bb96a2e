package com.welnoren.phone.security.ui.screen.dialog_activity

import android.os.Bundle
import android.widget.TextView
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateAppClickListener
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.ui.screen.ActBase

/**
 * Reminder shown by PackageRvr after an app is installed; its one button closes the reminder's task
 * (BaseAdsDialogUpdateAppClickListener, classId 6).
 */
class ScanAppInstallAB : ActBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses activity_scan_app_reminder like the battery screens; only the text and button
        // differ.
        setContentView(R.layout.activity_scan_app_reminder)
        findViewById<TextView>(R.id.scanReminder_tv_des)?.setText(R.string.scan_app_installed)
        findViewById<TextView>(R.id.scanReminder_tv_action)?.apply {
            setText(R.string.scan_reminder_close)
            // Closing goes through the shared listener rather than finish().
            setOnClickListener(BaseAdsDialogUpdateAppClickListener(this@ScanAppInstallAB))
        }
    }
}
