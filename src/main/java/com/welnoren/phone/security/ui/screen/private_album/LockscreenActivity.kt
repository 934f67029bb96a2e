/*
 * Runs a six-digit PIN screen for the private album, either checking an entered PIN against the
 * one kept in preferences or taking a new PIN twice and confirming it. Keypad taps go through
 * onClick into mCurrentPassString, and setPassWordDot redraws the six dots and, at six digits,
 * schedules the check 500 ms later. initViews picks the mode and styles the screen; initActions
 * wires the buttons. The fields mCurrentPassString, mOldPassString, mTypeScreen and
 * isCheckEnterPass form shared state that every handler reads and resets. A correct PIN opens
 * ActTabAlbumPrivate, while a confirmed new PIN or the forgot link leads to
 * ActSecurityPrivateAlbum.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityEasyLockscreenBinding
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.ActTabAlbumPrivate
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

/**
 * Serves as its own keypad click listener, so onClick receives taps from all ten digit buttons set
 * in initActions.
 */
class LockscreenActivity : BaseFragment<ActivityEasyLockscreenBinding>(), View.OnClickListener {

    /**
     * Digits typed in the current step, built by onClick and trimmed by the delete button; it
     * holds 0 to 6 characters, and a tap at 6 is ignored.
     */
    var mCurrentPassString = ""
    /**
     * First entry of a new PIN while the second entry is awaited; it is what
     * gotoSecurityQuesionAlbum passes on.
     */
    var mOldPassString = ""
    /**
     * Set by newInstance and read back from arguments in initViews; in NORMAL_PASS the six-digit
     * check compares with the stored PIN, and in the other two modes it runs the two-step entry.
     */
    var mTypeScreen = LockPassTypeScreen.NORMAL_PASS
    /**
     * False during the first entry of a new PIN, true during the confirming entry; the toolbar
     * back button uses it to return to the first step.
     */
    var isCheckEnterPass = false

    override fun getContentViewResId(): Int {
        return R.layout.activity_easy_lockscreen
    }

    /**
     * Reads the mode from arguments first, then overrides it with CREATE_PASS when no PIN is
     * stored, so a NORMAL_PASS request on a first launch still starts PIN creation.
     */
    override fun initViews() {
        (arguments?.getSerializable("type_screen") as? LockPassTypeScreen)?.let { mTypeScreen = it }
        val mPreferenceUtils = PreferenceUtils.getInstance(null)
        // "not_pass_private" is the fallback when the key is missing, and the next line treats it
        // like a blank value, as no PIN being set.
        val pp = mPreferenceUtils.preferences?.getString("private_album", "not_pass_private")
        if (pp == "not_pass_private" || pp.isNullOrBlank()) {
            mTypeScreen = LockPassTypeScreen.CREATE_PASS
        }
        // The CHANGE_PASS and CREATE_PASS branches set the same views and state; only NORMAL_PASS
        // shows the forgot link and says "enter" rather than "set".
        when (mTypeScreen) {
            LockPassTypeScreen.NORMAL_PASS -> {
                mBinding?.acOpenLockAlbumTitleSet?.text =
                    getStringRes(R.string.enter_pin_code)
                // Only the entering mode offers the forgot link, whose click passes forgetAlbum =
                // true onward.
                mBinding?.forgotPassTextview2?.visibility = View.VISIBLE
                mBinding?.actEasyLockHeader?.tvResetPass?.visibility = View.GONE
                mBinding?.imvDotStart?.setImageResource(R.drawable.progress_dot_start)
                mBinding?.imvDotEnd?.setImageResource(R.drawable.progress_dot_end)
                mBinding?.viewBgLine?.setBackgroundColor(getColorRes(R.color.white))
            }
            LockPassTypeScreen.CHANGE_PASS -> {
                mBinding?.acOpenLockAlbumTitleSet?.text =
                    getStringRes(R.string.set_a_pin_code)
                mBinding?.actEasyLockHeader?.tvResetPass?.visibility = View.GONE
                mBinding?.imvDotStart?.setImageResource(R.drawable.progress_dot_start)
                mBinding?.imvDotEnd?.setImageResource(R.drawable.progress_dot_end)
                mBinding?.viewBgLine?.setBackgroundColor(getColorRes(R.color.white))
                mBinding?.forgotPassTextview2?.visibility = View.GONE
                // Starts the new-PIN flow from an empty entry and empty digit text.
                mCurrentPassString = ""
                mBinding?.dotText?.text = ""
            }
            LockPassTypeScreen.CREATE_PASS -> {
                mBinding?.acOpenLockAlbumTitleSet?.text =
                    getStringRes(R.string.set_a_pin_code)
                mBinding?.actEasyLockHeader?.tvResetPass?.visibility = View.GONE
                mBinding?.imvDotStart?.setImageResource(R.drawable.progress_dot_start)
                mBinding?.imvDotEnd?.setImageResource(R.drawable.progress_dot_end)
                mBinding?.viewBgLine?.setBackgroundColor(getColorRes(R.color.white))
                mBinding?.forgotPassTextview2?.visibility = View.GONE
                mCurrentPassString = ""
                mBinding?.dotText?.text = ""
            }
        }
        // Begins with all six dots off, matching an empty entry.
        onCreateCirclePass()
    }

    /**
     * Digit buttons share this fragment's onClick, while delete, back, reset and forgot each get
     * their own lambda.
     */
    override fun initActions() {
        mBinding?.forgotPassTextview2?.setOnClickListener {
            gotoSecurityQuesionAlbum(true)
        }
        // initViews hides tvResetPass in every mode; if it is shown, it opens the security
        // questions in NORMAL_PASS and otherwise only clears the current entry.
        mBinding?.actEasyLockHeader?.tvResetPass?.setOnClickListener {
            if (mTypeScreen == LockPassTypeScreen.NORMAL_PASS) {
                gotoSecurityQuesionAlbum()
            } else {
                mCurrentPassString = ""
                mBinding?.dotText?.text = ""
            }
        }
        // In the two new-PIN modes, back steps from confirmation to the first entry, dropping both
        // strings, and only leaves the screen from the first entry; in NORMAL_PASS the activity
        // handles back.
        mBinding?.actEasyLockHeader?.imBackToolbar?.setOnClickListener {
            when (mTypeScreen) {
                LockPassTypeScreen.CHANGE_PASS, LockPassTypeScreen.CREATE_PASS -> {
                    if (isCheckEnterPass) {
                        isCheckEnterPass = false
                        mCurrentPassString = ""
                        mOldPassString = ""
                        mBinding?.acOpenLockAlbumTitleSet?.text = getString(R.string.set_a_pin_code)
                        mBinding?.dotText?.text = mCurrentPassString
                        setPassWordDot(0)
                    } else {
                        popBackStackImmediate(null, 1)
                    }
                }

                else -> {
                    activity?.onBackPressed()
                }
            }
        }
        // Removes the last digit and redraws the dots for the new length, e.g. "1234" becomes
        // "123" with three dots lit; on an empty entry it only turns all dots off.
        mBinding?.viewNumber?.lbtnDelete?.setOnClickListener {
            if (mCurrentPassString.isNotEmpty()) {
                mCurrentPassString =
                    mCurrentPassString.substring(0, mCurrentPassString.length - 1)
                mBinding?.dotText?.text = mCurrentPassString
                setPassWordDot(mCurrentPassString.length)
            } else {
                setPassWordDot(0)
            }
        }
        mBinding?.viewNumber?.lbtn1?.setOnClickListener(this)
        mBinding?.viewNumber?.lbtn2?.setOnClickListener(this)
        mBinding?.viewNumber?.lbtn3?.setOnClickListener(this)
        mBinding?.viewNumber?.lbtn4?.setOnClickListener(this)
        mBinding?.viewNumber?.lbtn5?.setOnClickListener(this)
        mBinding?.viewNumber?.lbtn6?.setOnClickListener(this)
        mBinding?.viewNumber?.lbtn7?.setOnClickListener(this)
        mBinding?.viewNumber?.lbtn8?.setOnClickListener(this)
        mBinding?.viewNumber?.lbtn9?.setOnClickListener(this)
        mBinding?.viewNumber?.lbtn0?.setOnClickListener(this)
    }

    override fun initData() {
    }

    /**
     * Appends the tapped button's label text, not a number derived from its id, so the label
     * decides the digit added.
     */
    override fun onClick(view: View) {
        val id = view.id
        // At six digits, further taps are ignored until the delayed check or the delete button
        // shortens the entry.
        if (mCurrentPassString.length < 6) {
            when (id) {
                R.id.lbtn1 -> mCurrentPassString += mBinding?.viewNumber?.lbtn1?.text
                R.id.lbtn2 -> mCurrentPassString += mBinding?.viewNumber?.lbtn2?.text
                R.id.lbtn3 -> mCurrentPassString += mBinding?.viewNumber?.lbtn3?.text
                R.id.lbtn4 -> mCurrentPassString += mBinding?.viewNumber?.lbtn4?.text
                R.id.lbtn5 -> mCurrentPassString += mBinding?.viewNumber?.lbtn5?.text
                R.id.lbtn6 -> mCurrentPassString += mBinding?.viewNumber?.lbtn6?.text
                R.id.lbtn7 -> mCurrentPassString += mBinding?.viewNumber?.lbtn7?.text
                R.id.lbtn8 -> mCurrentPassString += mBinding?.viewNumber?.lbtn8?.text
                R.id.lbtn9 -> mCurrentPassString += mBinding?.viewNumber?.lbtn9?.text
                R.id.lbtn0 -> mCurrentPassString += mBinding?.viewNumber?.lbtn0?.text
            }
            // dotText mirrors the raw digits, and the dots are redrawn from the new length, which
            // at 6 triggers the check.
            mBinding?.dotText?.text = mCurrentPassString
            setPassWordDot(mCurrentPassString.length)
        }
    }

    /**
     * Sets all six indicator dots to the off drawable; setPassWordDot(0) reuses it.
     */
    fun onCreateCirclePass() {
        mBinding?.actLocKDot1?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
        mBinding?.actLocKDot2?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
        mBinding?.actLocKDot3?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
        mBinding?.actLocKDot4?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
        mBinding?.actLocKDot5?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
        mBinding?.actLocKDot6?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The argument is the number of digits typed: 1 to 6 light that many dots from the left, 0
     * turns all off, and any other value changes nothing.
     */
    fun setPassWordDot(id: Int) {
        when (id) {
            0 -> {
                onCreateCirclePass()
            }
            1 -> {
                mBinding?.actLocKDot1?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot2?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
                mBinding?.actLocKDot3?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
                mBinding?.actLocKDot4?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
                mBinding?.actLocKDot5?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
                mBinding?.actLocKDot6?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
            }
            2 -> {
                mBinding?.actLocKDot1?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot2?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot3?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
                mBinding?.actLocKDot4?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
                mBinding?.actLocKDot5?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
                mBinding?.actLocKDot6?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
            }
            3 -> {
                mBinding?.actLocKDot1?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot2?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot3?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot4?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
                mBinding?.actLocKDot5?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
                mBinding?.actLocKDot6?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
            }
            4 -> {
                mBinding?.actLocKDot1?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot2?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot3?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot4?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot5?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
                mBinding?.actLocKDot6?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
            }
            5 -> {
                mBinding?.actLocKDot1?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot2?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot3?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot4?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot5?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot6?.setImageDrawable(getDrawableRes(R.drawable.circle_off))
            }
            6 -> {
                mBinding?.actLocKDot1?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot2?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot3?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot4?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot5?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                mBinding?.actLocKDot6?.setImageDrawable(getDrawableRes(R.drawable.circle_blue))
                // A new PIN is asked twice and must match before going on
                Handler(Looper.getMainLooper()).postDelayed({
                    // In the new-PIN modes, the first six digits move to mOldPassString and the
                    // entry restarts; the second six are compared. E.g. 123456 then 123456 goes on
                    // with "123456", while 123456 then 654321 clears both and returns to the first
                    // step.
                    if (mTypeScreen == LockPassTypeScreen.CREATE_PASS || mTypeScreen == LockPassTypeScreen.CHANGE_PASS) {
                        if (isCheckEnterPass) {
                            if (mCurrentPassString == mOldPassString) {
                                gotoSecurityQuesionAlbum()
                            } else {
                                // A mismatch restarts the whole creation, so both entries must be
                                // typed again.
                                isCheckEnterPass = false
                                mCurrentPassString = ""
                                mOldPassString = ""
                                mBinding?.acOpenLockAlbumTitleSet?.text = getString(R.string.set_a_pin_code)
                                mBinding?.dotText?.text = ""
                                setPassWordDot(0)
                            }
                        } else {
                            // The flag is set before clearing, so the next time six digits are
                            // reached this branch compares instead of storing again.
                            isCheckEnterPass = true
                            mOldPassString = mCurrentPassString
                            mCurrentPassString = ""
                            mBinding?.dotText?.text = mCurrentPassString
                            setPassWordDot(0)
                        }
                    } else if (mCurrentPassString == PreferenceUtils.getInstance(null).preferences?.getString("private_album", null)) {
                        // The entered PIN matches the kept one: the album opens.
                        pushScreen(ActTabAlbumPrivate.newInstance(), ActTabAlbumPrivate::class.java.name)
                    } else {
                        // A wrong PIN only clears the six digits.
                        mBinding?.dotText?.text = ""
                        mCurrentPassString = ""
                        setPassWordDot(0)
                    }
                }, 500L)
            }
        }
    }

    /**
     * Pushes the security-question screen with the forget flag and the PIN from mOldPassString; in
     * NORMAL_PASS that string is never filled, so the forgot path passes it empty.
     */
    fun gotoSecurityQuesionAlbum(forgetAlbum: Boolean = false) {
        mOldPassString =
            if (mOldPassString.length > 6) mOldPassString.substring(
                0,
                5
            ) else mOldPassString
        val passString = mOldPassString
        val bundle = Bundle().apply {
            this.putSerializable("forget_album", forgetAlbum)
            this.putString("PASSWORD_KEY", passString)
        }
        // Goes through pushScreenWithAds with the action name, passing the bundle as the new
        // fragment's arguments.
        pushScreenWithAds(
            action = "next_pass_private_vault",
            ActSecurityPrivateAlbum().apply { arguments = bundle },
            ActSecurityPrivateAlbum::class.java.name
        )
    }

    companion object {
        /**
         * The type is stored in a field and in the bundle, so a recreated fragment reads it back
         * from its arguments.
         */
        fun newInstance(typeScreen: LockPassTypeScreen = LockPassTypeScreen.NORMAL_PASS): LockscreenActivity {
            val bundle = Bundle()
            bundle.putSerializable("type_screen", typeScreen)
            return LockscreenActivity().apply {
                mTypeScreen = typeScreen
                arguments = bundle
            }
        }
    }

    /**
     * Returns true in every case; CHANGE_PASS hands back to the activity, and other modes pop the
     * back stack with flag 1.
     */
    override fun handleOnBackPress(): Boolean {
        if (mTypeScreen == LockPassTypeScreen.CHANGE_PASS) {
            activity?.onBackPressed()
        } else {
            popBackStackImmediate(null, 1)
        }
        return true
    }
}
