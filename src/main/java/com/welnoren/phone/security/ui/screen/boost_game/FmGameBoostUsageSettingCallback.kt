/*
 * Ignores its Boolean argument and asks the fragment for usage settings access, passing a callback
 * that checks the hide-notification box and saves that choice.
 */
package com.welnoren.phone.security.ui.screen.boost_game

import com.welnoren.phone.security.utils.PreferenceUtils

class FmGameBoostUsageSettingCallback(private val boost: FmGameBoost) : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {
            boost.askPermissionUsageSetting(
                {
                    boost.mBinding?.gameBoostCbHideNotification?.isChecked = true
                    PreferenceUtils.getInstance(null).setHideNotification(true)
                },
                200L
            )
        }
    }
