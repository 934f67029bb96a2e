/*
 * Scans running apps off the main thread for the boost screen and loads the results into
 * FmPhoneBoost's lists, taking one of two paths by mFunction. The non-phone-boost path sorts the
 * results into lstApp, and the phone-boost path drops skip-listed packages and hands the rest to
 * the adapter. Both paths pad the scan so the animation stays visible, clear anmationRunning, and
 * stop at finishAnimationDone when nothing is found. mCurrentRam is set only when the list is not
 * empty.
 */
package com.welnoren.phone.security.ui.screen.boost_phone

import com.welnoren.phone.security.data.ListBoostTask
import com.welnoren.phone.security.data.UtilsGetTotalRam
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.utils.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FmPhoneBoost.scanApp() {
    // Progress text from the scan is ignored.
    val task = ListBoostTask(object : ListBoostTask.OnTaskListListener {
        override fun onProgress(value: String?) {
        }
    })
    val startTime = System.currentTimeMillis()
    if (mFunction != Config.FUNCTION.PHONE_BOOST) {
        val listApp = withContext(Dispatchers.IO) {
            val listSkip = task.runScan(context)
            val endTime = System.currentTimeMillis()
            // keep the scan animation on screen for at least about 3.5 seconds
            if (endTime - startTime <= 3000) {
                // The padding blocks the IO thread. If the scan took 1000 ms, this sleeps 2500 ms,
                // so about 3500 ms pass in total. If the scan took more than 3000 ms, there is no
                // sleep at all.
                Thread.sleep(3500 - (endTime - startTime))
            }
            return@withContext listSkip
        }
        // Cleared only after the IO block returns, so before the empty-list check.
        anmationRunning = false
        if (listApp.isNullOrEmpty()) {
            finishAnimationDone()
            return
        } else {
            lstApp.clear()
            lstApp.addAll(listApp.sortedWith { first, second -> compareValues(first.pkgName, second.pkgName) })
            // The list and checkbox update only once the CPU scan view reports its progress as
            // done.
            mBinding?.cpuScanView?.setProgressDone {
                setViewAfterScan()
                setListStatusItem(true)
                mBinding?.cbSelectAll?.isChecked = true
                mAdapterAppSelect?.notifyDataSetChanged()
            }
        }
    } else {
        listApp = withContext(Dispatchers.IO) {
            val allApp = task.runScan(requireContext())
            listAppSkip.addAll(Config.GET_LIST_APP_SKIP())
            val listApp = mutableListOf<TaskInfo>()
            for (appInfo in allApp) {
                var isAppSkip = false
                // An app is kept only if no skip-list entry equals its pkgName exactly. Kept apps
                // stay in scan order.
                for (packageApp in listAppSkip) {
                    if (packageApp == appInfo.pkgName) {
                        isAppSkip = true
                        break
                    }
                }
                if (!isAppSkip) {
                    listApp.add(appInfo)
                }
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime <= 3000) {
                Thread.sleep(3500 - (endTime - startTime))
            }
            return@withContext listApp
        }
        mAdapterAppSelect?.let { adapter ->
            adapter.arrList.clear()
            adapter.arrList.addAll(listApp as ArrayList<TaskInfo>)
            adapter.notifyDataSetChanged()
        }
        anmationRunning = false
        if (listApp.isNullOrEmpty()) {
            finishAnimationDone()
            return
        } else {
            // On this path, the list is already in the adapter before the rocket view finishes.
            mBinding?.rocketScanView?.setProgressDone {
                ScanDoneCallback(this).isDone()
            }
        }
    }
    // total RAM is reported in bytes; convert to gigabytes
    mCurrentRam = UtilsGetTotalRam.getInstance()
        .getTotalRam(0L).second.toFloat() / 1073741824f
}
