/*
 * Screen that shows the battery charge as a percentage with a charging or an unplugged message,
 * using the reminder layout, and a button that finishes it. When "requestAdSplash" is true and
 * "placement" is not blank, it first asks ConfigAds to show a full-screen ad for that placement.
 */
package com.welnoren.phone.security.ui.screen.battery

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.widget.TextView
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.ui.screen.ActBase

/**
 * Opened from FmBatteryInfor's power row with an ad "placement", "requestAdSplash" (show that
 * full-screen ad on opening) and "from_activity". Shows the charge level and whether the phone is
 * charging; its button closes it.
 */
class BatteryLimitActivity : ActBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_app_reminder)
        val placement = intent.getStringExtra("placement")
        if (intent.getBooleanExtra("requestAdSplash", false) && !placement.isNullOrBlank()) {
            ConfigAds.getInstance().showFullAds(this, placement)
        }
        // A null receiver with this sticky broadcast registers nothing and returns the last
        // battery intent, which may be null.
        val status = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = status?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = status?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        // Any non-zero EXTRA_PLUGGED value counts as charging, whatever the power source.
        val plugged = (status?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0
        // The percent uses integer maths: level 45 on scale 50 gives 90, and a missing level or a
        // scale of zero or less shows 0.
        findViewById<TextView>(R.id.scanReminder_tv_des)?.text = getString(
            if (plugged) R.string.battery_limit_charging_cycd else R.string.battery_limit_unplugged_cycd,
            if (level < 0 || scale <= 0) 0 else level * 100 / scale
        )
        findViewById<TextView>(R.id.scanReminder_tv_action)?.apply {
            setText(R.string.scan_reminder_close)
            setOnClickListener { finish() }
        }
    }
}
