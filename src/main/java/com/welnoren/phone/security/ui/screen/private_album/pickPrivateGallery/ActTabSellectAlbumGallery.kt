/*
 * Builds a two-tab picker screen, with images at position 0 and videos at position 1, shown in a
 * ViewPager2 and titled through TabLayoutMediator. initViews does most of the work. It sets up the
 * header, requests a banner ad, creates both child fragments with empty argument bundles, and
 * wires the pager and the tabs. A preference flag for private-album interaction is set true in
 * initViews and cleared in onDestroy, so it follows the fragment's life rather than its view's.
 * initData only obtains a LockFileViewModel scoped to this fragment.
 */
package com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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

class ActTabSellectAlbumGallery : BaseFragment<ActivityAlltabPrivateAlbumBinding>() {

    /**
     * The image tab is kept as a field, while the video tab is only a local; both end up in
     * listFm.
     */
    lateinit var mFragmentSellectImageAlbumPrivate: FragmentSellectImageAlbumGallery
    /**
     * Holds the pages in tab order, and these indexes must match the positions handled in the
     * TabLayoutMediator callback below.
     */
    var listFm= ArrayList<Fragment>()

    override fun initData() {
        // The result is not stored. The application context is used when the fragment has no
        // context.
        ViewModelProvider(this, DataViewModelFactory(context ?: MyCleanApp.context())
        ).get(LockFileViewModel::class.java)

    }

    override fun initActions() {

    }

    override fun initHeaderView(): View? {
        return mBinding?.actTabAlbumHeader?.root
    }

    override fun initViews() {
        // Cleared only in onDestroy, not in onDestroyView, so the flag stays true while this
        // fragment exists.
        PreferenceUtils.getInstance(null).setInteractionPrivateAlbum(true)
        mBinding?.actTabAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actTabAlbumHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actTabAlbumHeader?.imBackToolbar?.setOnClickListener{
            // Pops the stack that holds this fragment, not this fragment's own child back stack.
            parentFragmentManager.popBackStack()
        }
        mBinding?.actTabAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.visibility = View.GONE
        // The later assignment wins, so the menu icon ends up visible.
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.visibility = View.VISIBLE
        mBinding?.actTabAlbumHeader?.tvToolbar?.text =
            getStringRes(R.string.title_private_album)
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.setOnClickListener{

        }
        activity?.let {
            // Requests a banner into the banner container under the given placement key; if that
            // fails, the container is set to GONE so it takes no layout space.
            ConfigAds.getInstance().handleShowBannerAdsType(
                it,
                mBinding?.actTabAlbumSavingNativeBanner as ViewGroup,
                "ac_power_saving_tool",
                callbackFail = { mBinding?.actTabAlbumSavingNativeBanner?.visibility = View.GONE })
        }

        val adusterPrivateAlbum = PagerAdapterCustomFrament(requireActivity().supportFragmentManager)

        mFragmentSellectImageAlbumPrivate = FragmentSellectImageAlbumGallery()
        val bundleImage = Bundle()
        mFragmentSellectImageAlbumPrivate.arguments = bundleImage

        val fragmentSellectVideoAlbumPrivate = FragmentSellectVideoAlbumGallery()
        val bundleVideo = Bundle()
        fragmentSellectVideoAlbumPrivate.arguments = bundleVideo


        listFm = arrayListOf<Fragment>(
            mFragmentSellectImageAlbumPrivate,
            fragmentSellectVideoAlbumPrivate,
        )

        // Runs only while an activity is attached. With two pages, an offscreen limit of 2 keeps
        // both tabs created.
        activity?.let { fragmentActivity ->
            AppManagerViewPagerAdapter(fragmentActivity, listFm)
        }?.let {
            mBinding?.actTabAlbumViewPager?.offscreenPageLimit = 2
            mBinding?.actTabAlbumViewPager?.adapter = it
            it
        }
        mBinding?.let { mBinding ->
            val tabLayout = mBinding.actTabAlbumTabLayout
            val viewPager = mBinding.actTabAlbumViewPager
            // The tabs are linked only when both views exist; attach() creates one tab per adapter
            // item and keeps tab selection and page in sync.
            if (tabLayout != null && viewPager != null) {
                TabLayoutMediator(tabLayout, viewPager)
                { tab, position ->
                    when (position) {
                        // The first character is uppercased, so a title "videos" would show as
                        // "Videos". Any position other than 0 or 1 keeps an empty tab label.
                        0 -> tab.text = getStringRes(R.string.text_images).replaceFirstChar { it.uppercase() }
                        1 ->tab.text = getStringRes(R.string.text_videos).replaceFirstChar { it.uppercase() }
                    }

                }.also { it.attach() }
            }
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_alltab_private_album
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the true value written in initViews.
        PreferenceUtils.getInstance(null).setInteractionPrivateAlbum(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
