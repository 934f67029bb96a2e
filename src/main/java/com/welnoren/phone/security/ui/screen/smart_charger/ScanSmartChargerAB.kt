package com.welnoren.phone.security.ui.screen.smart_charger

import android.os.Bundle
import android.widget.TextView
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateAppClickListener
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.ui.screen.ActBase

/**
 * Reminder shown by BatteryStatusRvr when a charger is connected; its button closes it
 * (BaseAdsDialogUpdateAppClickListener, classId 27).
 */
class ScanSmartChargerAB : ActBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same layout as ScanAppUninstallAB; only the text and the button label differ.
        setContentView(R.layout.activity_scan_app_reminder)
        findViewById<TextView>(R.id.scanReminder_tv_des)?.setText(R.string.scan_smart_charger)
        findViewById<TextView>(R.id.scanReminder_tv_action)?.apply {
            setText(R.string.scan_reminder_close)
            // No intent extra is read; the button only closes the screen.
            setOnClickListener(BaseAdsDialogUpdateAppClickListener(this@ScanSmartChargerAB))
        }
    }
}
