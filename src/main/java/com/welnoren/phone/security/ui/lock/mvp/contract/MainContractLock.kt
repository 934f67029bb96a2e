package com.welnoren.phone.security.ui.lock.mvp.contract

import com.welnoren.phone.security.ui.lock.model.LockInfoComm

/** The app-lock list screen (MainLockAB) as its presenter sees it. */
interface MainContractLock {
    interface View {
        fun loadAppInfoSuccess(list: MutableList<LockInfoComm>)
        /**
         * Empty by default, so a view that ignores checkbox taps need not implement it.
         */
        fun clickCheckBox(lockInfoComm: LockInfoComm, position: Int) {}
        fun showProgressbar(show: Boolean)
    }
}
