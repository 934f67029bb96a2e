/*
 * Shows the private vault setup screen, where a PIN passed in the arguments is confirmed. The
 * continue button runs AnswerSetAction to save the PIN and move on to the album tabs. The toolbar
 * arrow and system back both go through handleOnBackPress, whose route depends on the forget_album
 * argument read in initData. A native ad fills the settingLock_nativeAds container, which is
 * hidden if loading fails.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityLockSecurityPrivateAlbumBinding
import com.welnoren.phone.security.dialog.DialogConfirmLockScreen
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R
import kotlinx.android.synthetic.main.activity_lock_security_private_album.*

class ActSecurityPrivateAlbum : BaseFragment<ActivityLockSecurityPrivateAlbumBinding>() {
    // True when the screen was opened from the forgot-password flow. It is set from the arguments
    // in initData and read on back press.
    var setForgetPassQuestionAlbum = false
    var dialogConfirmLockScreen: DialogConfirmLockScreen? = null
    var idQuestion = R.id.password_question_01

    override fun getContentViewResId(): Int = R.layout.activity_lock_security_private_album

    override fun initViews() {
        mBinding?.actSecurityPrivateAlbumHeader?.tvToolbar?.text = getStringRes(R.string.private_vault)
        mBinding?.actSecurityPrivateAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actSecurityPrivateAlbumHeader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        activity?.apply {
            // On failure the ad container is hidden so no blank space stays behind.
            ConfigAds.getInstance().loadNativeAds(
                this,
                this@ActSecurityPrivateAlbum.settingLock_nativeAds as ViewGroup,
                "ac_setting_lock",
                callbackFail = {
                    this@ActSecurityPrivateAlbum.settingLock_nativeAds?.visibility =
                        View.GONE
                }
            )

        }
    }


    override fun initActions() {


    }

    override fun initData() {
        val bundle = arguments
        setForgetPassQuestionAlbum = bundle?.getBoolean("forget_album", false) ?: false
        // May be null when no PIN was passed, and AnswerSetAction stores it as it is.
        val data = arguments?.getString("PASSWORD_KEY")
        mBinding?.actSecurityPrivateAlbumLockBtnContinue?.setOnClickListener {
            AnswerSetAction(
                data,
                this
            )()
        }
        // An empty listener still makes the view clickable, so taps on it go no further.
        mBinding?.llQuestion?.setOnClickListener { }

        mBinding?.actSecurityPrivateAlbumViewEmpty?.setOnClickListener { }

    }

    override fun initHeaderView(): View? {
        return mBinding?.actSecurityPrivateAlbumHeader?.root
    }

    // Returns true in both branches, so this screen always treats the back press as handled.
    override fun handleOnBackPress(): Boolean {
        if (setForgetPassQuestionAlbum) {
            activity?.onBackPressed()
        } else {
            popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        return true
    }
}
