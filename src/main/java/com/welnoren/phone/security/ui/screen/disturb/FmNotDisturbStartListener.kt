/*
 * Saves a time picked for the do-not-disturb start under its own preference key, so 06:45 is kept
 * as 645. It then shows the time zero-padded as "06:45" in the start label of the FmNotDisturb it
 * holds, skipping the label if that fragment has no view.
 */
package com.welnoren.phone.security.ui.screen.disturb

import android.app.TimePickerDialog
import android.widget.TextView
import android.widget.TimePicker

import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

class FmNotDisturbStartListener(private val disturb: FmNotDisturb) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, h: Int, m: Int) {
        // Stored as hour * 100 + minute
        PreferenceUtils.getInstance(null).preferences?.edit()
            ?.putInt("not dissturb start", h * 100 + m)?.apply()
        val s = String.format("%02d", h) + ":" + String.format("%02d", m)
        disturb.view?.findViewById<TextView>(R.id.tv_DND_start_time)
            ?.setText(s)
    }
}
