/*
 * Routes a click by the id given at construction: id 0 triggers the activity's back press, and any
 * other id opens the CPU cooler function.
 */
package com.welnoren.phone.security.ui.deepclean

import android.view.View
import com.welnoren.phone.security.utils.Config

class ScanFileClickListener(
    private val fragment: ScanFileFragment,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> fragment.activity?.onBackPressed()
            else -> fragment.openScreenFunction(Config.FUNCTION.CPU_COOLER)
        }
    }
}
