/*
 * When the power scan finishes, it updates FmPhoneBoost's post-scan views, calls
 * setListStatusItem(true), ticks select-all and refreshes the app adapter.
 */
package com.welnoren.phone.security.ui.screen.boost_phone

import com.welnoren.phone.security.widget.PowerScanView

internal class ScanDoneCallback(val boost: FmPhoneBoost) : PowerScanView.IIDoneProgress {
    override fun isDone() {
        boost.setViewAfterScan()
        boost.setListStatusItem(true)
        boost.mBinding?.cbSelectAll?.isChecked = true
        boost.mAdapterAppSelect?.notifyDataSetChanged()
    }
}
