/*
 * Shows the private vault screen as a fragment that holds an image tab and a video tab in a pager,
 * with a toolbar (back and settings buttons) and a banner ad. initViews copies the "from_screen"
 * argument into the shared companion flag, which the settings button passes on when clicked. It
 * then builds the two child fragments, hands them to the pager adapter and links the tab layout,
 * which takes its titles from the page position. A preference flag is set to true when the views
 * are built and set back to false in onDestroy.
 */
package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.DataViewModelFactory
import com.welnoren.phone.security.databinding.ActivityAlltabPrivateAlbumBinding
import com.welnoren.phone.security.ui.adapter.PagerAdapterCustomFrament
import com.welnoren.phone.security.ui.screen.private_album.LockFileViewModel
import com.welnoren.phone.security.ui.screen.system_manager.AppManagerViewPagerAdapter
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R
import com.google.android.material.tabs.TabLayoutMediator

class ActTabAlbumPrivate() :
    BaseFragment<ActivityAlltabPrivateAlbumBinding>() {
    /**
     * Assigned in initViews; reading it before that throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentImageAlbumPrivate: FragmenImageAlbumLock
    var listFm = arrayListOf<Fragment>()
    var listPermission = arrayListOf<String>()
    var listMessagePermission = arrayListOf<Int>()
    var listIcon = arrayListOf<Int>()

    companion object {
        @JvmStatic
        fun newInstance(): ActTabAlbumPrivate {
            val fragment = ActTabAlbumPrivate()
            val args = Bundle()
            // Fragments made here always carry false, so initViews sets mTypeFromCheck to false
            // for them.
            args.putBoolean("from_screen",false)
            fragment.arguments = args
            return fragment
        }
        // Lives in the companion, so one value is shared by every instance; each initViews call
        // overwrites it, and the settings click reads whatever value is current.
        @JvmField
        var mTypeFromCheck : Boolean = false

        // Titles of the two tabs, in tab order.
        const val TAB_IMAGE = "Images"
        const val TAB_VIDEO = "Videos"
    }

    override fun getContentViewResId(): Int{
        return R.layout.activity_alltab_private_album
    }
    override fun initData(){

          // ViewModelProvider scoped to this fragment returns the same LockFileViewModel on later
          // calls, such as the one in initViews; the app context is used when the fragment has no
          // context.
          var mViewModel = ViewModelProvider(
                  this,
                  DataViewModelFactory(context ?: MyCleanApp.context())
              ).get(LockFileViewModel::class.java)
    }
    override fun initViews(){
        askPermissionStorage {
        }
            // Without arguments, the !! throws a NullPointerException, so the fragment must be
            // created with a Bundle, as newInstance does.
            mTypeFromCheck = arguments?.getBoolean("from_screen",false)!!
        mBinding?.actTabAlbumHeader?.imBackToolbar?.visibility= View.VISIBLE
        mBinding?.actTabAlbumHeader?.tvToolbar?.visibility= View.VISIBLE
        mBinding?.actTabAlbumHeader?.imBackToolbar?.setOnClickListener {
            activity?.onBackPressed()
        }
        mBinding?.actTabAlbumHeader?.imBackToolbar?.visibility= View.VISIBLE
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.setVisibility(View.VISIBLE)
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.setImageDrawable(activity?.let {
            ContextCompat.getDrawable(it, R.drawable.ic_settings_txt)
        })
        mBinding?.actTabAlbumHeader?.tvToolbar?.text = getStringRes(R.string.private_vault)
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.setOnClickListener {
             activity?.actToSetting(mTypeFromCheck)
        }
        PreferenceUtils.getInstance(null).setInteractionPrivateAlbum(true)

       var mViewModel = ViewModelProvider(
                    this,
                    DataViewModelFactory(context ?: MyCleanApp.context())
                ).get(LockFileViewModel::class.java)

        // The last lambda hides the banner container whenever ConfigAds invokes it; the cast
        // throws if the binding is null.
        activity?.let { act ->
            ConfigAds.getInstance().handleShowBannerAdsType(
                (act), /*Activity*/
                mBinding?.actTabAlbumSavingNativeBanner as ViewGroup, /*banner container*/
                "ac_power_saving_tool",   /*  name of Key type banner */
                null,
                null,
                {mBinding?.actTabAlbumSavingNativeBanner?.visibility = View.GONE})
        }
        var mFragmentVideoAlbumPrivate = FragmentVideoAlbumPrivate().apply { arguments = Bundle() }

        var mAdapterCustomFrament = PagerAdapterCustomFrament(requireActivity().supportFragmentManager)
        mFragmentImageAlbumPrivate = FragmenImageAlbumLock().apply { arguments = Bundle() }

        // List order sets page positions: index 0 is images and 1 is videos, which matches the
        // titles in the mediator below.
        listFm = arrayListOf(mFragmentImageAlbumPrivate,mFragmentVideoAlbumPrivate)

        var adapter: AppManagerViewPagerAdapter? =
            activity?.let { AppManagerViewPagerAdapter(it, listFm) }
        adapter?.let {
            // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
            // child fragment.
            mBinding?.actTabAlbumViewPager?.setOffscreenPageLimit(2)
            mBinding?.actTabAlbumViewPager?.adapter = it
        }

        mBinding?.actTabAlbumTabLayout?.let {
            mBinding?.actTabAlbumViewPager?.let { it1 ->
                TabLayoutMediator(
                    it, it1)
                { tab, position ->
                    when (position){
                        0 -> {
                            tab.text = TAB_IMAGE
                        }
                        1 -> {
                            tab.text = TAB_VIDEO
                        }
                    }

                }.attach()
            }
        }


    }
    override fun initActions(){
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared here rather than in onDestroyView, so it stays true while only the
        // view is torn down.
        PreferenceUtils.getInstance(null).setInteractionPrivateAlbum(false)
    }

    override fun handleOnBackPress(): Boolean {
        // The pop runs twice before returning true, which tells the caller the back press was
        // handled.
        popBackStackImmediate(null, 1)
        Log.d("handleOnBackPress", "handleOnBackPress: popBackStackImmediate tab")
        popBackStackImmediate(null, 1)
        Log.d("handleOnBackPress", "handleOnBackPress: popBackStackImmediate tab")

        return true
    }
    override fun initHeaderView(): View? {

        // Is null until the binding exists.
        return mBinding?.actTabAlbumHeader?.root
    }

}
