/*
 * Runs the private album settings screen: a header with a back button, a row that opens the lock
 * screen in change-password mode, and three relock options saved as an int under
 * "lock_private_album". While its view exists, it listens for screen on and off broadcasts. In
 * onPause and onResume it reads ScreenReceiver.wasScreenOn and the stored option, and may leave
 * the screen through handleOnBackPress.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivitySettingPrivateAlbumBinding
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

class ActSettingPrivateAlbum : BaseFragment<ActivitySettingPrivateAlbumBinding>() {

    private var screenReceiver: ScreenReceiver? = null

    override fun getContentViewResId(): Int {
        return R.layout.activity_setting_private_album
    }

    override fun initViews() {
        mBinding?.actSettingPrivateHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actSettingPrivateHeader?.idMenuToolbar?.visibility = View.GONE
        mBinding?.actSettingPrivateHeader?.imBackToolbar?.setOnClickListener {
            popBackStack()
        }
        mBinding?.actSettingPrivateHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actSettingPrivateHeader?.tvToolbar?.text = getStringRes(R.string.settings)

        // One receiver handles both screen-on and screen-off. The same instance is kept in
        // screenReceiver so that onDestroyView can unregister it.
        val filterDateTime = IntentFilter(Intent.ACTION_SCREEN_ON)
        filterDateTime.addAction(Intent.ACTION_SCREEN_OFF)
        val receiver = ScreenReceiver()
        screenReceiver = receiver
        activity?.registerReceiver(receiver, filterDateTime)

        val lockAlbumType =
            PreferenceUtils.getInstance(null).lockPrivateAlbum
        // The saved option is applied only when one exists. With null, no tick row is updated
        // here.
        lockAlbumType?.let {
            optionLockPrivateAlbum(it)
        }
        mBinding?.actSettingPrivateChangePassWord?.setOnClickListener {
            // The flag is written before the lock screen is pushed.
            PreferenceUtils.getInstance(null).putBoolean("KEY_PRIVATE_ALBUM", true)
            pushScreenWithAnimate(LockscreenActivity.newInstance(LockPassTypeScreen.CHANGE_PASS), LockscreenActivity::class.java.name)
        }
        mBinding?.actSettingPrivateRelockAfterCloseApp?.setOnClickListener {
            optionLockPrivateAlbum(1)
        }

        mBinding?.actSettingPrivateRelockAfterOffScreen?.setOnClickListener {
            optionLockPrivateAlbum(2)
        }
        mBinding?.actSettingPrivateRelockAfter30s?.setOnClickListener {
            optionLockPrivateAlbum(3)
        }
    }

    override fun initActions() {

    }

    override fun initData() {
    }

    override fun onDestroyView() {
        // This undoes the registration made in initViews. Clearing the field afterwards means a
        // later call finds null and does not unregister again.
        screenReceiver?.let { activity?.unregisterReceiver(it) }
        screenReceiver = null
        super.onDestroyView()
    }

    override fun initHeaderView(): View? = mBinding?.actSettingPrivateHeader?.root

    override fun onPause() {
        // Both lifecycle checks act only when option 2 is stored. Here the screen is left when
        // wasScreenOn is true; in onResume it is left when it is false.
        if (ScreenReceiver.wasScreenOn) {
            val mType =
                PreferenceUtils.getInstance(null).lockPrivateAlbum
            if (mType != null && mType == 2) {
                handleOnBackPress()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        if (!ScreenReceiver.wasScreenOn) {
            val mType =
                PreferenceUtils.getInstance(null).lockPrivateAlbum
            if (mType != null && mType == 2) {
                handleOnBackPress()
            }
        }
        super.onResume()
    }

    override fun handleOnBackPress(): Boolean {
        // The pending suggestion action runs once and is then replaced by a no-op, so another back
        // press does not run it again.
        popBackStackImmediate(null, 1)
        MainActivity.actionSuggest.invoke()
        MainActivity.setActionSuggest {
            //ignore
        }
        return true
    }

    fun optionLockPrivateAlbum( status: Int){
        // The option is saved first, with an asynchronous apply, and then exactly one of the three
        // tick images is set to checked.
        val editor = PreferenceUtils.getInstance(null).preferences?.edit()
        editor?.putInt("lock_private_album", status)
        editor?.apply()
        if(status == 1){
            mBinding?.actSettingPrivateTickCloseApp?.setImageResource(R.drawable.ic_check_true)
            mBinding?.actSettingPrivateTickScreenOff?.setImageResource(R.drawable.ic_check_false)
            mBinding?.actSettingPrivateTickInActive?.setImageResource(R.drawable.ic_check_false)
        }else if(status == 2){
            mBinding?.actSettingPrivateTickCloseApp?.setImageResource(R.drawable.ic_check_false)
            mBinding?.actSettingPrivateTickScreenOff?.setImageResource(R.drawable.ic_check_true)
            mBinding?.actSettingPrivateTickInActive?.setImageResource(R.drawable.ic_check_false)
        }else{
            mBinding?.actSettingPrivateTickCloseApp?.setImageResource(R.drawable.ic_check_false)
            mBinding?.actSettingPrivateTickScreenOff?.setImageResource(R.drawable.ic_check_false)
            mBinding?.actSettingPrivateTickInActive?.setImageResource(R.drawable.ic_check_true)
        }


    }

}
