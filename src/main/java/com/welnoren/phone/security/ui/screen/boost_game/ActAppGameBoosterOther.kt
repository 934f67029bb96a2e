/*
 * Shows a list of installed apps with checkboxes so the user can pick extra apps for game boost,
 * with apps already saved in preferences pre-checked. initViews sets up the header, a banner ad,
 * an uninstall callback and the adapter. It then starts a coroutine that loads the apps off the
 * main thread, rebuilds listUser, copies it into listData and hands that to the adapter. The
 * adapter reports each selection change through its listener, which also restyles the bottom
 * button. The back arrow, the bottom button and the system back press all push FmGameBoost through
 * pushScreenWithAds.
 */
package com.welnoren.phone.security.ui.screen.boost_game

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.data.CleanConnectManager
import com.welnoren.phone.security.databinding.ActivityAppGameBoosterOtherBinding
import com.welnoren.phone.security.model.AppManagerUninstall
import com.welnoren.phone.security.service.ServiceManager
import com.welnoren.phone.security.ui.adapter.AppGameOtherManagerItemAdapter
import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActAppGameBoosterOther : BaseFragment<ActivityAppGameBoosterOtherBinding>() {
    var adapter: AppGameOtherManagerItemAdapter? = null
    /**
     * Job of the loading coroutine; it runs in lifecycleScope, so it is cancelled when the
     * fragment's lifecycle is destroyed.
     */
    var mScanApp: Job? = null
    /**
     * Rows currently given to the adapter; the uninstall callback removes entries from this same
     * list in place.
     */
    var listData: ArrayList<AppManagerUninstall> = ArrayList()
    /**
     * Staging list, cleared and refilled from each scan result before being copied into listData.
     */
    var listUser: ArrayList<AppManagerUninstall> = ArrayList()


    /**
     * Latest selection reported by the adapter, replaced in full on every callback.
     */
    var listAppSellectOther: ArrayList<AppSelectDto> = ArrayList()

    override fun handleOnBackPress(): Boolean {
        val bundle = Bundle()
        val fragment: Fragment = FmGameBoost()
        fragment.arguments = bundle
        pushScreenWithAds(
                "select_game_boost",
                fragment,
                FmGameBoost::class.java.name
        )
        return true
    }

    override fun getContentViewResId(): Int = R.layout.activity_app_game_booster_other
    override fun initHeaderView(): View? = mBinding?.appGameOtherHeader?.root

    override fun initViews() {
        TrackingManager.trackingFlowApp(context, "action_name" to "init_app_uninstall")

        mBinding?.appGameOtherHeader?.apply {
            imBackToolbar.visibility = View.VISIBLE
            imBackToolbar.setOnClickListener { handleOnBackPress() }
            idMenuToolbar.visibility = View.GONE
        }

        // If the banner fails to load, its container is hidden so it takes no space.
        ConfigAds.getInstance().handleShowBannerAdsType(
                context as Activity,
                mBinding?.actAppGameOtherNativeBanner as ViewGroup, "ac_uninstall_app",
                callbackFail = {
                    mBinding?.actAppGameOtherNativeBanner?.visibility = View.GONE
                }
        )
        mBinding?.appGameOtherHeader?.tvToolbar?.text = getStringRes(R.string.other_apps)

        // The property holds a single callback, so the last assignment is the one that runs. A
        // package that matches no row gives index -1 and nothing changes; otherwise the first
        // matching row is removed and the adapter is given the shortened list.
        ServiceManager.instance?.mUninstallCallback = { removedPkg: String ->
            val index = listData.indexOfFirst { pkg -> pkg.pkgName == removedPkg }
            if (index >= 0) {
                listData.removeAt(index)
                adapter?.run {
                    notifyData(listData)
                }
            }
        }

        mBinding?.managerBtnappGameOther?.setOnClickListener { handleOnBackPress() }


        // The adapter starts empty; rows arrive only when the scan finishes.
        adapter = AppGameOtherManagerItemAdapter(arrayListOf(), object : AppGameOtherManagerItemAdapter.OnClickItemManagerListener {
            override fun onSellectAppOther(itemsCheckBoxApp: ArrayList<AppSelectDto>) {
                listAppSellectOther.clear()
                listAppSellectOther.addAll(itemsCheckBoxApp)
                // An empty selection returns the button to its default look; one or more selected
                // apps turn it blue with white text.
                if (listAppSellectOther.size == 0) {
                    mBinding?.managerBtnappGameOther?.background = activity?.getDrawable(R.drawable.button_default)
                    mBinding?.managerBtnappGameOther?.setTextColor(getColorRes(R.color.color_text_default))
                }else{
                    mBinding?.managerBtnappGameOther?.background = activity?.getDrawable(R.drawable.button_blue)
                    mBinding?.managerBtnappGameOther?.setTextColor(getColorRes(R.color.white))
                }

            }

        })

        mBinding?.appManagerRcv?.adapter = adapter

        // The list is loaded on Dispatchers.IO and the views are updated back on Main. If the
        // fragment has no activity, result is null and listUser stays empty.
        mScanApp = lifecycleScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                val manager = CleanConnectManager()
                activity?.let { manager.getListManager(it) }
            }
            listUser.clear()
            result?.first?.forEach {
                listUser.add(AppManagerUninstall(it.pkgName, it.title, it.size, it.icon, false))
            }
            // With no apps found, the progress view stays visible and the list is never shown.
            if(listUser.size > 0){
                mBinding?.appPowerProgress1?.visibility = View.GONE
                mBinding?.appManagerRcv?.visibility = View.VISIBLE
                mBinding?.managerBtnappGameOther?.visibility = View.VISIBLE

                // Pre-check the apps already saved for game boost
                val listAppGameBoostOther = PreferenceUtils.getInstance(null).listAppGameBoostOther
                // Every user app is compared with every saved entry; a repeated saved entry just
                // sets the same flag again.
                for (j in listUser.indices) {
                    for (i in listAppGameBoostOther.indices) {
                        if (listAppGameBoostOther[i].pkgName == listUser[j].pkgName) {
                            listUser[j].checkBoxApp = true
                        }
                    }
                }

                // The cache size is set to the row count, so views scrolled off screen are kept
                // instead of rebound.
                mBinding?.appManagerRcv?.setItemViewCacheSize(listUser.size)
                listData.clear()
                listData.addAll(listUser)
                adapter?.run {
                    notifyData(listData)
                }
            }

        }
    }

    override fun initData() {

    }

    override fun initActions() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
