package com.welnoren.phone.security.ui.screen.dialog_activity

import android.os.Bundle
import android.widget.TextView
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateAppClickListener
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.ui.screen.ActBase

/**
 * Reminder shown by PackageRvr after an app is removed. pkgName is the removed package, sent under
 * "package recerver data"; the button opens MainActivity's uninstall clean for it
 * (BaseAdsDialogUpdateAppClickListener, classId 7).
 */
class ScanAppUninstallAB : ActBase() {
    var pkgName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the launching intent has no such extra. The key, spelling included, must match
        // what the sender puts.
        pkgName = intent?.getStringExtra("package recerver data")
        setContentView(R.layout.activity_scan_app_reminder)
        // The layout is shared with ScanSmartChargerAB, so this screen sets its own text and
        // button label.
        findViewById<TextView>(R.id.scanReminder_tv_des)?.setText(R.string.scan_app_uninstalled)
        findViewById<TextView>(R.id.scanReminder_tv_action)?.apply {
            setText(R.string.clean)
            setOnClickListener(BaseAdsDialogUpdateAppClickListener(this@ScanAppUninstallAB))
        }
    }
}
