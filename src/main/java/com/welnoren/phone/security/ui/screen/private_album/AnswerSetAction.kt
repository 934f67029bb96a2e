/*
 * Saves the PIN and shows a confirmation toast, then leaves the setup screen for the album tabs.
 * It reuses a tab screen already in the fragment manager when one is there.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.widget.Toast
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.ActTabAlbumPrivate
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

class AnswerSetAction(
    private val data: String?,
    private val activityPrivate: ActSecurityPrivateAlbum
) : Function0<Unit> {
    /**
     * Keeps the PIN (an empty one, from the forgot link, resets it), saves the answer, then shows
     * the toast, then leaves this screen.
     */
    override operator fun invoke() {
        PreferenceUtils.getInstance(null).setPassWordPrivateAlbum(data)
        // The same string is written as the security answer as well as the password.
        PreferenceUtils.getInstance(null)
            .setAnswerSecutiryQuestionPrivateAlbum(data)
        Toast.makeText(
            activityPrivate.activity,
            activityPrivate.getStringRes(
                R.string.password_answer_set_toast
            ), Toast.LENGTH_LONG
        ).show()
        // The tab screen is tagged with its class name, so this lookup matches the tag used by the
        // push below. If the screen is found, the stack pops back to it instead of adding a second
        // copy.
        val fragmentPrivate =
            activityPrivate.activity?.supportFragmentManager?.findFragmentByTag(
                ActTabAlbumPrivate::class.java.name
            )
        if (fragmentPrivate != null) {
            activityPrivate.popBackStack(ActTabAlbumPrivate::class.java.name)
        } else {
            activityPrivate.pushScreen(
                ActTabAlbumPrivate.newInstance(),
                ActTabAlbumPrivate::class.java.name
            )
        }
    }
}
