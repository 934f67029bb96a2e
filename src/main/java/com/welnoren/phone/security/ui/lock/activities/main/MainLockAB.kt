/*
 * Runs the app lock's main screen: two lists of LockInfoComm entries, one for locked apps and one
 * for the rest, plus a switch that turns the lock on or off. initViews builds both HomeAdapter
 * lists and reads the stored "app_lock_state" into the switch. It then creates PresenterLockMain
 * and asks it to load app info, which comes back through loadAppInfoSuccess and is split between
 * the two adapters. A checkbox click in either list, or closing the search dialog, triggers a full
 * reload rather than an edit in place. Toggling the switch writes "app_lock_state" and stops or
 * restarts ServiceLock and the alarm through ManagerBackground.
 */
package com.welnoren.phone.security.ui.lock.activities.main

import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.base.gone
import com.welnoren.phone.security.ui.lock.adapters.HomeAdapter
import com.welnoren.phone.security.ui.lock.base.LockActivityBase
import com.welnoren.phone.security.ui.lock.model.LockInfoComm
import com.welnoren.phone.security.ui.lock.mvp.contract.MainContractLock
import com.welnoren.phone.security.ui.lock.mvp.presenter.PresenterLockMain
import com.welnoren.phone.security.ui.lock.services.ManagerBackground
import com.welnoren.phone.security.ui.lock.services.ServiceLock
import com.welnoren.phone.security.ui.lock.utils.UtilSp
import com.welnoren.phone.security.ui.lock.widget.DialogSearch
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R

class MainLockAB : LockActivityBase(), MainContractLock.View, View.OnClickListener {
    /**
     * After loadAppInfoSuccess this holds only the entries whose isLocked is false.
     */
    private var adapterAll: HomeAdapter? = null
    /**
     * Holds the entries whose isLocked is true; its list is replaced only when at least one such
     * entry exists.
     */
    private var adapterLocked: HomeAdapter? = null
    private var mGoogleProgressBar: LottieAnimationView? = null
    /**
     * Set only near the end of initViews, so it is null before then; every use goes through ?. and
     * does nothing while it is null.
     */
    private var mLockMainPresenter: PresenterLockMain? = null
    private var mDialogSearch: DialogSearch? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_lock_main
    }

    override fun initData() {
        // initAction attaches the dismiss listener to this instance; if that runs before this
        // line, the ?. there skips it.
        mDialogSearch = DialogSearch()
        findViewById<View>(R.id.id_menu_toolbar)?.setOnClickListener {
        }
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
    }

    override fun initViews(view: Bundle?) {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcvAllApp).layoutManager = layoutManager
        adapterAll = HomeAdapter(this, mutableListOf(), false)
        findViewById<RecyclerView>(R.id.rcvAllApp)?.adapter = adapterAll
        // A checkbox click does not touch this adapter; it reloads everything from the presenter,
        // so both lists are rebuilt together.
        adapterAll?.mListener = object : HomeAdapter.IItemClick {
            override fun clickCheckBox(lockInfoComm: LockInfoComm, adapterPosition: Int) {
                mLockMainPresenter?.loadAppInfo(this@MainLockAB)
            }
        }
        val layoutLock = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcvLookedApp).layoutManager = layoutLock
        adapterLocked = HomeAdapter(this, mutableListOf(), true)
        findViewById<RecyclerView>(R.id.rcvLookedApp)?.adapter = adapterLocked
        adapterLocked?.mListener = object : HomeAdapter.IItemClick {
            override fun clickCheckBox(lockInfoComm: LockInfoComm, adapterPosition: Int) {
                mLockMainPresenter?.loadAppInfo(this@MainLockAB)
            }
        }
        // If UtilSp.getInstance returns null, the !! throws and the catch leaves the switch at its
        // layout default.
        try {
            var utilSpCreate = UtilSp.getInstance(this@MainLockAB)
            var b = utilSpCreate!!.getBoolean("app_lock_state")
            findViewById<SwitchCompat>(R.id.swEnableLockApp).isChecked = b

        } catch (e2: Exception) {
        }

        mGoogleProgressBar = findViewById(R.id.actLock_google_progress)
        var rel = findViewById<RelativeLayout>(R.id.view_progress)
        mGoogleProgressBar?.speed = 1.5F
        mLockMainPresenter = PresenterLockMain(this@MainLockAB, this@MainLockAB)
        // First load; the result arrives in loadAppInfoSuccess.
        mLockMainPresenter?.loadAppInfo(this@MainLockAB)
        findViewById<TextView>(R.id.tv_toolbar)?.text = getStringRes(R.string.app_lock)
        findViewById<ImageView>(R.id.id_menu_toolbar)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.id_menu_toolbar)?.imageTintList
        findViewById<ImageView>(R.id.id_menu_toolbar)?.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_settings
            ))
        findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener {
            finish()

        }

        // The state is stored before either branch runs. Turning on first stops any running
        // ServiceLock, then starts it again with 10089, the same value SplashLockAB uses, and
        // starts the alarm. Turning off stops both.
        findViewById<SwitchCompat>(R.id.swEnableLockApp)
            ?.setOnCheckedChangeListener { buttonView, isChecked ->
                var utilSpCreate = UtilSp.getInstance(this@MainLockAB)
                utilSpCreate!!.putBoolean("app_lock_state", isChecked)
                if (!isChecked) {
                    ManagerBackground.getInstance()
                        ?.setContext(this)?.stopService(ServiceLock::class.java)
                    ManagerBackground.getInstance()?.setContext(this)?.stopAlarmManager()
                } else {
                    ManagerBackground.getInstance()
                        ?.setContext(this)?.stopService(ServiceLock::class.java)
                    ManagerBackground.getInstance()
                        ?.startJobIntentService(
                            ServiceLock::class.java,
                            10089
                        )

                    ManagerBackground.getInstance()
                        ?.setContext(this)?.startAlarmManager()

                }

            }
        // The only non-null callback hides the lockMain_nativeBanner container; ConfigAds decides
        // when it is called.
        ConfigAds.getInstance()
            .loadNativeBannerAds(
                this,
                findViewById<View>(R.id.lockMain_nativeBanner) as? ViewGroup,
                "ac_main_lock",
                null,
                null,
                { this.findViewById<View>(R.id.lockMain_nativeBanner)?.visibility = View.GONE },
                null
            )
    }

    /**
     * The total counts the whole list, locked and unlocked. For example, 10 apps with 3 locked
     * shows 10 in tvTotalApp, 3 rows in the locked list and 7 in the other.
     */
    override fun loadAppInfoSuccess(list: MutableList<LockInfoComm>) {
        findViewById<TextView>(R.id.tvTotalApp).text = String.format(
            getStringRes(R.string.number_protected),
            list.size.toString()
        )
        var lockedAppList: MutableList<LockInfoComm> = arrayListOf()
        var unLockedAppList: MutableList<LockInfoComm> = arrayListOf()
        list.forEach {
            if (it.isLocked) {
                lockedAppList.add(it)
            } else {
                unLockedAppList.add(it)
            }
        }
        // With no locked apps the section is hidden, but adapterLocked keeps its previous list out
        // of sight until a later load has locked entries again.
        if (lockedAppList.size > 0) {
            findViewById<LinearLayout>(R.id.llLockedApp).visible()
            adapterLocked?.setLockInfos(lockedAppList)
        } else {
            findViewById<LinearLayout>(R.id.llLockedApp).gone()
        }

        // The unlocked list is always replaced, even with an empty list.
        adapterAll?.setLockInfos(unLockedAppList)


    }

    override fun initFullAds() {

    }

    override fun showProgressbar(show: Boolean) {

    }

    override fun initAction() {
        // Closing the search dialog reloads app info so both lists match any changes.
        mDialogSearch?.onDismissListener = {
            mLockMainPresenter?.loadAppInfo(this@MainLockAB)
        }

    }


    override fun onClick(view: View) {
        // Only the edit_search id opens the search dialog; other ids match no branch and do
        // nothing.
        when (view.id) {
            R.id.edit_search -> {
                mDialogSearch?.show(supportFragmentManager, null)

            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the banner into the same container under the same "ac_main_lock"
        // name as initViews, with the same hiding lambda.
        ConfigAds.getInstance()
            .reloadIronBanner(
                this,
                findViewById<View>(R.id.lockMain_nativeBanner) as? ViewGroup,
                "ac_main_lock"
            ) { this.findViewById<View>(R.id.lockMain_nativeBanner)?.visibility = View.GONE }

    }
}
