/*
 * Reads the battery charge level as a percentage from the system battery service, returning 0 when
 * that service is unavailable.
 */
package com.welnoren.phone.security.ui.screen.main.home

import android.content.Context
import android.os.BatteryManager
import com.welnoren.phone.security.MyCleanApp

fun readBatteryPercent(): Int {
    val batteryManager = MyCleanApp.context().getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
    return batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
}
