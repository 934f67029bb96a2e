/*
 * Lets the user pick installed apps for one of three saved lists: ignore, game boost or virus
 * whitelist, chosen by the TYPE_SCREEN passed in through newInstance's arguments. initViews reads
 * that type back and wires the banner and buttons, and initData then loads the saved list for the
 * type, scans apps on the IO dispatcher, pre-checks saved packages and hands listApp to
 * AdapterAppSelect. Every check change goes through checkBoxGame, which rebuilds lstCheckBox and
 * recolours the add button. The selection is written to PreferenceUtils either by the add button,
 * from lstCheckBox, or by handleOnBackPress, from the checked items in listApp.
 */
package com.welnoren.phone.security.ui.screen.select_app

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivitySelectAppBinding
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.ui.adapter.AdapterAppSelect
import com.welnoren.phone.security.ui.screen.boost_game.FmGameBoost
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool

class FmAppSelect : BaseFragment<ActivitySelectAppBinding>(){

    /**
     * Read from arguments in initViews; if it stays null, back saves nothing, while the add
     * button's else branch still writes the game-boost list.
     */
    private var mTypeScreen: TYPE_SCREEN? = null
    /**
     * The same list object is given to the adapter, so refilling it in initData and calling
     * notifyDataSetChanged is how the screen shows the scanned apps.
     */
    private val listApp = ArrayList<TaskInfo>()
    var mCallback: (() -> Unit)? = null
    /**
     * Set to true only for GAME_BOOST and passed to scanApp.
     */
    private var isGame = false
    private var mAdapterAppSelect: AdapterAppSelect? = null
    /**
     * Saved selection for the current type, loaded in initData and used only to pre-check scanned
     * apps.
     */
    private var lstAppSave: ArrayList<AppSelectDto> = ArrayList()
    /**
     * Checked apps as of the last checkBoxGame run; this is what the add button saves.
     */
    private var lstCheckBox: ArrayList<AppSelectDto> = ArrayList()


    enum class TYPE_SCREEN {
        IGNORE,
        GAME_BOOST,
        WHILE_LIST_VIRUS
    }

    /**
     * Rebuilds lstCheckBox from the isChecked flags in listApp and shows the blue add button only
     * when at least one app is checked, so it must run after each check change to keep both in
     * step.
     */
    private fun checkBoxGame() {
        lstCheckBox.clear()
        for (item in listApp){
            if (item.isChecked){
                lstCheckBox.add(
                    AppSelectDto(
                        item.packageName,
                        item.title
                    )
                )
            }
        }
        if (lstCheckBox.size == 0){
            mBinding?.ignoreAppBtnAdd?.setBackgroundResource(R.drawable.button_default)
        }else{
            mBinding?.ignoreAppBtnAdd?.setBackgroundResource(R.drawable.button_blue)
        }
    }


    /**
     * Saves every checked app in listApp to the list for the current type, whether or not the add
     * button was used, then leaves the screen.
     */
    override fun handleOnBackPress(): Boolean {
        val list = listApp.filter { it.isChecked }.mapTo(ArrayList()) {
            AppSelectDto(
                it.packageName,
                it.title
            )
        }
        when (mTypeScreen) {
            TYPE_SCREEN.IGNORE -> {
                PreferenceUtils.getInstance(null).listAppIgnore = list
            }
            TYPE_SCREEN.GAME_BOOST -> {
                PreferenceUtils.getInstance(null).listAppGameBoost = list
            }
            TYPE_SCREEN.WHILE_LIST_VIRUS -> {
                PreferenceUtils.getInstance(null).listAppWhileVirus = list
            }
            else -> {}
        }



        val bundle = Bundle()
        // For GAME_BOOST, back opens FmGameBoost with an empty bundle instead of popping;
        // returning true reports the back press as handled.
        if (mTypeScreen == TYPE_SCREEN.GAME_BOOST) {
        pushScreen(FmGameBoost().apply {

            arguments = bundle
        },
            FmGameBoost::class.java.name)
        } else {
            popBackStack()
        }

        return true

    }

    /**
     * Needs mTypeScreen already set by initViews. The first checkBoxGame call runs before the
     * scan, on a still-empty listApp, so the add button starts with the default background.
     */
    override fun initData() {
        checkBoxGame()
        if (mTypeScreen == TYPE_SCREEN.IGNORE) {
            mBinding?.ignoreAppHeader?.tvToolbar?.text = getStringRes(R.string.app_protect)
            lstAppSave = PreferenceUtils.getInstance(null).listAppIgnore
            mBinding?.ignoreAppTvContent?.text = getStringRes(R.string.skip_app_title)
        } else if (mTypeScreen == TYPE_SCREEN.GAME_BOOST) {
            isGame = true
            mBinding?.ignoreAppHeader?.tvToolbar?.text = getStringRes(R.string.list_game)
            lstAppSave = PreferenceUtils.getInstance(null).listAppGameBoost
            mBinding?.ignoreAppTvContent?.text = getStringRes(R.string.select_game_to_boost)
        } else if (mTypeScreen == TYPE_SCREEN.WHILE_LIST_VIRUS) {
            mBinding?.ignoreAppHeader?.tvToolbar?.text = getStringRes(R.string.app_protect)
            lstAppSave = PreferenceUtils.getInstance(null).listAppWhileVirus
            mBinding?.ignoreAppTvContent?.text = getStringRes(R.string.skip_app_virus)
        }

        mAdapterAppSelect =
            AdapterAppSelect( context, AdapterAppSelect.TYPE_SELECT.SWITCH, listApp,
                object : AdapterAppSelect.ListenListApp {
                    // The isGame argument is ignored; the checked set is recomputed from listApp.
                    override fun isCheckAppGameBooste(isGame: Boolean) {
                        checkBoxGame()

                    }

                })
        mBinding?.ignoreAppRcvApp?.adapter = mAdapterAppSelect


        mBinding?.ignoreAppGoogleProgress?.visibility = View.VISIBLE
        mBinding?.ignoreAppGoogleProgress?.playAnimation()
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Without a context the scan is skipped and an empty list is used, which leads to
                // the empty-state views below.
                val list = context?.let { ConnectionPool(it).scanApp(isGame) } ?: ArrayList()
                listApp.clear()
                listApp.addAll(list)
                // Marks an app as checked when its packageName equals some saved pkgName, stopping
                // at the first match; saved packages that were not scanned are simply dropped.
                if (lstAppSave.isNotEmpty()) {
                    listApp.forEach {
                        for (i in lstAppSave) {
                            if (it.packageName == i.pkgName) {
                                it.isChecked = true
                                break
                            }
                        }
                    }
                    // Orders by 0 for unchecked and 1 for checked, ascending, so checked apps move
                    // to the end, e.g. [A checked, B, C checked] becomes [B, A, C]; the sort runs
                    // only when a saved list exists.
                    listApp.sortWith { o1, o2 ->
                        (if (o1.isChecked) 1 else 0).compareTo(if (o2.isChecked) 1 else 0)
                    }
                }

                withContext(Dispatchers.Main) {
                    // With no apps the add button and load view are hidden and the empty view
                    // shown; otherwise the reverse.
                    if (listApp.isEmpty()) {
                        mBinding?.ignoreAppNotAppEmpty?.visibility = View.VISIBLE
                        mBinding?.ignoreAppTvContent?.visibility = View.VISIBLE
                        mBinding?.ignoreAppSellectAppOther?.visibility = View.VISIBLE
                        mBinding?.ignoreAppBtnAdd?.visibility = View.GONE
                        mBinding?.ignoreAppLoadApp?.visibility = View.GONE
                    } else {
                        mBinding?.ignoreAppTvContent?.visibility = View.VISIBLE
                        mBinding?.ignoreAppSellectAppOther?.visibility = View.VISIBLE
                        mBinding?.ignoreAppNotAppEmpty?.visibility = View.GONE
                        mBinding?.ignoreAppBtnAdd?.visibility = View.VISIBLE
                        mBinding?.ignoreAppLoadApp?.visibility = View.VISIBLE
                    }
                }
            }
            // Runs on Main after the IO block returns, so the adapter is refreshed only once
            // listApp holds the scan result.
            mAdapterAppSelect?.notifyDataSetChanged()
            mBinding?.ignoreAppRcvApp?.visibility = View.VISIBLE
            mBinding?.ignoreAppGoogleProgress?.visibility = View.GONE
            mBinding?.ignoreAppGoogleProgress?.cancelAnimation()
        }

        mAdapterAppSelect?.mItemClickListener = object : AdapterAppSelect.ItemClickListener {
            override fun OnClickItem(pos: Int) {
                // Positions outside listApp are ignored, and any exception from the refresh is
                // swallowed.
                if (listApp.getOrNull(pos) != null) {
                    try {
                        mAdapterAppSelect?.notifyDataSetChanged()
                        checkBoxGame()
                    } catch (e: Exception) {
                    }

                }
            }

            override fun OnClickItemSwitch(isChecked: Boolean, item: TaskInfo?) {
            }

        }


    }

    companion object {
        @JvmStatic
        fun newInstance(screen: TYPE_SCREEN? , callback: () -> Unit):FmAppSelect{
            // The key must match the one read in initViews, or mTypeScreen stays null.
            val bundle = Bundle()
            bundle.putSerializable("type data sceen" ,screen )
            val fmAppSelect =  FmAppSelect().apply {
                this.mCallback = callback
                this.arguments = bundle
            }

            return fmAppSelect
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_select_app
    }

    override fun initHeaderView(): View? {
        return mBinding?.ignoreAppHeader?.root
    }

    override fun initViews() {
        activity?.let {
            // The banner container is hidden if the ad fails to load.
            ConfigAds.getInstance().handleShowBannerAdsType(
                activity = it,
                viewGroup = mBinding?.ignoreAppAdsBanner as? ViewGroup,
                screen = "ac_app_select",
                callbackFail = {
                    mBinding?.ignoreAppAdsBanner?.visibility = View.GONE
                }
            )
        }
        // The callback fires before the selection is saved and the screen left.
        mBinding?.ignoreAppHeader?.imBackToolbar?.setOnClickListener{
            mCallback?.invoke()
            handleOnBackPress()
        }
        mBinding?.ignoreAppHeader?.imBackToolbar?.visible()
        mBinding?.ignoreAppSellectAppOther?.setOnClickListener{
            Toast.makeText(context, R.string.this_feature_not_available, Toast.LENGTH_SHORT).show()
        }
        // Read here, before initData uses it to pick titles and the saved list.
        mTypeScreen = arguments?.getSerializable("type data sceen") as? TYPE_SCREEN
        mBinding?.ignoreAppGoogleProgress?.speed = 1.5f
        mBinding?.ignoreAppBtnAdd?.setOnClickListener {
            Log.e("mTAG", "click ok: ${lstCheckBox.size}")
            // The add button saves lstCheckBox to the list of the active screen type,
            // then pops the fragment without going through handleOnBackPress.
            when (mTypeScreen) {
                // Saves lstCheckBox, not listApp, so it reflects the last checkBoxGame run; any
                // type other than IGNORE or WHILE_LIST_VIRUS, null included, goes to the
                // game-boost list.
                TYPE_SCREEN.IGNORE -> PreferenceUtils.getInstance(requireContext()).listAppIgnore = lstCheckBox
                TYPE_SCREEN.WHILE_LIST_VIRUS -> PreferenceUtils.getInstance(requireContext()).listAppWhileVirus = lstCheckBox
                else -> PreferenceUtils.getInstance(requireContext()).setListAppGameBoost(lstCheckBox)
            }

            popBackStack()

        }
    }

    override fun initActions() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reloads the banner for the same screen name each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            ConfigAds.getInstance().reloadIronBanner(
                activity = it,
                viewGroup = mBinding?.ignoreAppAdsBanner as? ViewGroup,
                screen = "ac_app_select"
            )
        }
    }
}
