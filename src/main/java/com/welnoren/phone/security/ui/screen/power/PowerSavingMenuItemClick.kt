/*
 * Routes popup-menu clicks from four screens through one listener. Each public constructor pairs a
 * numeric code with its target, and onMenuItemClick casts the target back according to that code.
 * Codes 0 and 2 open the ignore screen, and code 1 opens the security settings in forgot-password
 * mode. Any other code stores the clicked item's id in the album and shows the item's title as its
 * question.
 */
package com.welnoren.phone.security.ui.screen.power

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import com.welnoren.phone.security.ui.lock.activities.lock.GestureSelfUnlockLockAB
import com.welnoren.phone.security.ui.lock.activities.setting.SecuritySettingAB
import com.welnoren.phone.security.ui.screen.boost_phone.FmPhoneBoost
import com.welnoren.phone.security.ui.screen.private_album.ActSecurityPrivateAlbum
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

/**
 * Because the primary constructor is private, each code is only ever paired with its matching
 * target type, which the casts in onMenuItemClick depend on.
 */
class PowerSavingMenuItemClick private constructor(private val classId: Int, private val target: Any) :
    PopupMenu.OnMenuItemClickListener {

    constructor(ab: GestureSelfUnlockLockAB) : this(1, ab)

    constructor(boost: FmPhoneBoost) : this(2, boost)

    constructor(home: FmPowerSavingHome) : this(0, home)

    constructor(album: ActSecurityPrivateAlbum) : this(3, album) {
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(this.classId) {
            0 -> {
                (this.target as FmPowerSavingHome).openIgnoreScreen()
                return true
            }

            1 -> {
                with(this.target as GestureSelfUnlockLockAB) {
                    val open = SecuritySettingAB.TYPE_OPEN.FORGOT_PASS

                    // An empty stored answer shows a long toast instead of opening the settings; a
                    // null preferences object also gives a null answer, which skips the toast and
                    // opens the settings.
                    val answer = PreferenceUtils.getInstance().getPreferences()?.getString("answer secutiry question", "")
                    if (answer != null && answer.isEmpty()) {
                        Toast.makeText(this, getString(com.ralrobex.phone.safe.security.R.string.not_setup_answer_question), Toast.LENGTH_LONG).show()
                    } else {
                        val intent = Intent(this, SecuritySettingAB::class.java)
                        intent.putExtra("data type open", open)
                        startActivity(intent)
                    }

                    return true
                }
            }


            2 ->  {
                (this.target as FmPhoneBoost).openIgnoreScreen()
                return true
            }

            else -> {
                with(this.target as ActSecurityPrivateAlbum) {
                    this.idQuestion = item.itemId

                    // The text set from this resource is replaced at once by the item title on the
                    // next line.
                    mBinding?.tvQuestion?.setText(getStringRes(R.color.color_txt))
                    mBinding?.tvQuestion?.text = item.title.toString()
                    return true
                }
            }
        }
    }
}
