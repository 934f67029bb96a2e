package com.welnoren.phone.security.ui.screen.battery

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.widget.TextView
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.ui.screen.ActBase

/**
 * Opened by FmBatteryInfor once the user confirms charge optimising (it has saved
 * "keyChargeBattery", "debugBatteryInfo" and "dateChargeBattery"): shows the current charge from
 * the sticky ACTION_BATTERY_CHANGED; its button closes it.
 */
class BatteryChargeActivity : ActBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_app_reminder)
        // Passing a null receiver only reads the sticky battery broadcast; nothing stays
        // registered.
        val status = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = status?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = status?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        findViewById<TextView>(R.id.scanReminder_tv_des)?.text =
            getString(R.string.battery_charge_optimized_cycd, if (level < 0 || scale <= 0) 0 else level * 100 / scale)
        findViewById<TextView>(R.id.scanReminder_tv_action)?.apply {
            setText(R.string.scan_reminder_close)
            setOnClickListener { finish() }
        }
    }
}
