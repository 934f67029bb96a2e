package com.welnoren.phone.security.ui.screen.main.home

import androidx.lifecycle.Observer
import com.welnoren.phone.security.model.TaskInfo

/**
 * When the unknown-app scan ends, the threat panel is refreshed from the saved list.
 */
fun fileSecurityObserver(fragment: MainHomeFragment): Observer<ArrayList<TaskInfo>> =
    Observer { fragment.checkOpenResult() }
