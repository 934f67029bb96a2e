/*
 * Shows a game booster screen with current RAM usage, a grid of saved game apps and a
 * hide-notification option, and boosts then opens a game when one is tapped. initViews sets up
 * ads, tracking, the header, the shortcut button and the checkbox, then calls initData, which
 * shows RAM usage and builds the list through loadAppBoostData. onResume rebuilds the list once an
 * adapter exists. Tapping a game runs a scan job and kill progress, starts the icon and rocket
 * animations, and after two seconds runs FmGameBoostLaunchAction. While the scan job runs,
 * animationRunning makes back ask for confirmation, and mIsDestroy lets the delayed launch skip
 * itself once the screen is left.
 */
package com.welnoren.phone.security.ui.screen.boost_game

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseActivity
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.data.ListBoostTask
import com.welnoren.phone.security.data.ProgressKillApp
import com.welnoren.phone.security.data.UtilsGetTotalRam
import com.welnoren.phone.security.databinding.ActivityGameBoostBinding
import com.welnoren.phone.security.dialog.DialogDeleteFileClickListener
import com.welnoren.phone.security.ui.adapter.AdapterAppIcon
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto
import com.welnoren.phone.security.ui.screen.select_app.FmAppSelect
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.github.a.a.a
import com.github.a.a.c
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FmGameBoost : BaseFragment<ActivityGameBoostBinding>() {
    /**
     * Holds the scan-and-kill coroutine started from an item click; it runs in GlobalScope, so it
     * is not tied to this fragment's lifecycle.
     */
    private var mTaskScan: Job? = null
    /**
     * True from a game tap until the scan job finishes; handleOnBackPress reads it to decide
     * whether to confirm.
     */
    private var animationRunning = false
    /**
     * Public because FmGameBoostLaunchAction reads it; set by back press and by onDestroy.
     */
    var mIsDestroy = false
    private var mAdapterAppIcon: AdapterAppIcon? = null

    companion object {
        @JvmStatic
        fun newInstance(): FmGameBoost {
            val args = Bundle()
            val fragment = FmGameBoost()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_game_boost
    }

    /**
     * Always returns true. The back action pops the back stack, runs MainActivity.actionSuggest,
     * then resets it to a no-op so the suggestion fires at most once.
     */
    override fun handleOnBackPress(): Boolean {
        mIsDestroy = true
        val actionBack = {
            popBackStackImmediate(null, 1)
            MainActivity.actionSuggest.invoke()
            MainActivity.actionSuggest = {}
        }
        // Back during a boost goes through showConfirmBack, which receives the back action.
        if (animationRunning) {
            showConfirmBack(action = actionBack)
        } else {
            actionBack()
        }

        return true
    }

    override fun initActions() {
    }

    override fun initData() {
        val random = Random()
        // nextInt(20) + 30 gives a value from 30 to 49, shown until the coroutine below writes the
        // measured figure.
        val intRandom = random.nextInt(0x14) + 0x1e
        mBinding?.gameBoostTvRamUsed?.text = intRandom.toString()
        mBinding?.progressRam?.progress = intRandom
        mBinding?.gameBoostCbHideNotification?.apply {
            val isAccessNotification = isGrantNotificationListener(activity)
            // The box starts checked only when listener access is granted and the stored
            // preference is also on.
            val hide = isAccessNotification && PreferenceUtils.getInstance(null).isHideNotification()
            isChecked = hide
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // getTotalRam yields a pair that is split into total and used.
            val (total , used) = UtilsGetTotalRam.getInstance()
                .getTotalRam(0L)

            // Percentage as a float, e.g. used 3 of total 4 gives 75.0.
            val used2 = (used.toFloat() / total.toFloat()) * 100
            mBinding?.progressRam?.progress = 0
            // Stops without writing text if the binding views are gone.
            if (mBinding?.gameBoostTvRamUsed == null || mBinding?.progressRam == null) {
                return@launch
            }

            val formatRam =
                MyCleanApp.context().getString(R.string.format_percent)
            mBinding?.gameBoostTvRamUsed?.run {
                text = String.format(formatRam, used2)
            }
            // toInt truncates, so 75.9 shows as 75 on the bar while the text keeps the formatted
            // float.
            mBinding?.progressRam?.progress = used2.toInt()
        }
        loadAppBoostData()
    }

    override fun initHeaderView(): View? {
        return mBinding?.gameBoostLayoutHeader?.root
    }

    /**
     * Runs initData last, so data loading starts only after ads, header and listeners are set up.
     */
    override fun initViews() {
        activity?.let {
            ConfigAds.getInstance().loadFullAds(it, "ac_game_boost")
        }
        TrackingManager.trackingFlowApp(context,
            Pair("action_name", "init_game_booster")
        )
        activity?.also {
            ConfigAds.getInstance().handleShowBannerAdsType(it, view?.findViewById<View>(R.id.gameBoost_ads_banner) as? ViewGroup, "ac_game_boost", callbackDone = null, callbackFail = {
                view?.findViewById<View?>(R.id.gameBoost_ads_banner)?.visibility = View.GONE
            })

        }
        mBinding?.gameBoostLayoutHeader?.run {
            imBackToolbar.visibility = View.VISIBLE
            imBackToolbar.setOnClickListener {
                // Finishes the activity only if the fragment did not handle back itself.
                if (!handleOnBackPress()) {
                    activity?.finish()
                }
            }
            imBackToolbar.visibility = View.VISIBLE
            tvToolbar.text = getStringRes(R.string.game_booster)
        }

        // Shows "0" until loadAppBoostData writes the real count.
        mBinding?.gameBoostTvNumberApp?.text =
            String.format(getStringRes(R.string.game_add), "0")

        // Pins the game booster shortcut (the shared click listener's FmGameBoost branch).
        mBinding?.gameBoostTvCreateShortcut?.setOnClickListener(DialogDeleteFileClickListener(this))

        // Unchecking is immediate and saved; checking first asks for notification settings access,
        // then hands off to FmGameBoostUsageSettingCallback, which checks the box and saves.
        mBinding?.gameBoostViewCheckbox?.setOnClickListener {
            mBinding?.gameBoostCbHideNotification?.apply {
                if (isChecked) {
                    isChecked = false
                    PreferenceUtils.getInstance(null).setHideNotification(false)
                    return@setOnClickListener
                }
                (activity as? BaseActivity)?.askPermissionNotificaitonSetting {
                    FmGameBoostUsageSettingCallback(this@FmGameBoost).invoke(true)
                }
            }
        }

        initData()
    }

    /**
     * Builds a new list and adapter on every call: index 0 is the "add game" entry with no package
     * and type 1, followed by both stored app lists.
     */
    fun loadAppBoostData() {
        val lstPkgAppBoost = ArrayList<AppSelectDto>()
        lstPkgAppBoost.add(
            AppSelectDto(
                null, getStringRes(R.string.text_add_game), 1
            )
        )
        lstPkgAppBoost.addAll(PreferenceUtils.getInstance(null).listAppGameBoost)
        // Both stored lists are shown, on first build and on the refresh after selecting apps.
        lstPkgAppBoost.addAll(PreferenceUtils.getInstance(null).listAppGameBoostOther)

        val mAdapterAppIcon = AdapterAppIcon(lstPkgAppBoost)
        this.mAdapterAppIcon = mAdapterAppIcon

        mAdapterAppIcon.mOnClickItemListener = object : AdapterAppIcon.OnClickItemListener {
            // A non-blank package starts a boost of that app; the "add game" entry has a null
            // package and opens app selection instead.
            override fun clickItem(pkgSelect: String?) {
                TrackingManager.trackingFlowApp(context, "action_name" to "click_sellect_app_uninstall")
                if (!pkgSelect.isNullOrBlank()) {
                    val action = FmGameBoostLaunchAction(this@FmGameBoost, pkgSelect)

                    // Set before the job starts so a back press during the scan asks for
                    // confirmation.
                    animationRunning = true
                    mTaskScan = GlobalScope.launch(Dispatchers.Main) {
                        val listScan = ListBoostTask { string: String? -> }
                        // The scan runs on the IO dispatcher; its result then goes to
                        // ProgressKillApp back on Main.
                        val scan = withContext(Dispatchers.IO, {
                            listScan.runScan(activity)
                        })
                        ProgressKillApp().startProgress(activity, scan, false)
                        animationRunning = false
                    }

                    try {
                        // An uninstalled package throws NameNotFoundException; it is logged and
                        // the icon view keeps its previous image.
                        val drawableGame = activity?.packageManager?.getApplicationIcon(pkgSelect)
                        mBinding?.gameBoostImIconApp?.setImageDrawable(drawableGame)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    mBinding?.gameBoostLlAnimationBoostGame?.visibility = View.VISIBLE

                    val viewAnimator = c()
                    val animationBuilder = a(viewAnimator, mBinding?.gameBoostImIconApp)
                    viewAnimator.a.add(animationBuilder)
                    animationBuilder.a.e = 10000
                    val scales = floatArrayOf(0.9f, 1.1f, 1.0f)
                    animationBuilder.a("scaleX", *scales)
                    animationBuilder.a("scaleY", *scales)
                    animationBuilder.a.f = 300
                    animationBuilder.a.b()

                    // Spins about the view's center, one turn per 300 ms, repeating without end
                    // (repeatCount -1), with a linear interpolator for constant speed.
                    val anim = RotateAnimation(
                        0.0f,
                        360.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    anim.setDuration(300L)
                    anim.fillAfter = true
                    anim.repeatCount = -1
                    anim.interpolator = LinearInterpolator()
                    view?.findViewById<ImageView>(R.id.gameBoost_im_rocket_boost)?.startAnimation(anim)
                    view!!.findViewById<ImageView>(R.id.gameBoost_im_iconApp).visibility = View.VISIBLE
                    // The launch fires after 2000 ms whether or not the scan job has finished; the
                    // action itself checks mIsDestroy.
                    Handler().postDelayed({ action.invoke() }, 2000L)
                } else {
                    activity?.let { activity ->
                        FmAppSelect.newInstance(FmAppSelect.TYPE_SCREEN.GAME_BOOST, callback = {}).apply {
                            // When the selection screen's view is destroyed, the same list is
                            // rebuilt in place from preferences, so the existing adapter sees the
                            // change through notifyDataSetChanged.
                            onViewDestroyedListener = {
                                lstPkgAppBoost.clear()
                                val listApp = PreferenceUtils.getInstance(null).listAppGameBoost
                                lstPkgAppBoost.add(
                                    AppSelectDto(
                                        null,
                                        getStringRes(R.string.text_add_game),
                                        1
                                    )
                                )
                                lstPkgAppBoost.addAll(listApp)
                                lstPkgAppBoost.addAll(PreferenceUtils.getInstance(null).listAppGameBoostOther)
                                if (context != null) {
                                    // Skipped when the fragment has no context, so a detached
                                    // fragment does not touch its views.
                                    this@FmGameBoost.mBinding?.gameBoostTvNumberApp?.apply {
                                        val total = getStringRes(R.string.game_add)
                                        // The count excludes the "add game" entry, e.g. 4 entries
                                        // show "3".
                                        val textFormatted = String.format(total, (lstPkgAppBoost.size - 1).toString())
                                        text = textFormatted
                                    }
                                    this@FmGameBoost.mAdapterAppIcon?.notifyDataSetChanged()
                                }
                            }
                            this@FmGameBoost.pushScreen(this, FmAppSelect::class.java.name)
                        }
                    }
                }
            }
        }

        // Attaches the new adapter, replacing any earlier one.
        mBinding?.gameBoostRcvGameBoost?.adapter = mAdapterAppIcon
        mBinding?.gameBoostTvNumberApp?.apply {
            val total = getStringRes(R.string.game_add)
            // Same count rule as in the refresh callback: list size minus the "add game" entry.
            val textFormatted = String.format(total, (lstPkgAppBoost.size - 1).toString())
            val text1 = textFormatted
            text = text1
        }
    }

    override fun onDestroy() {
        mIsDestroy = true
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.also {
            ConfigAds.getInstance().reloadIronBanner(it, view?.findViewById<View>(R.id.gameBoost_ads_banner) as? ViewGroup,
                "ac_game_boost")
        }
        // Rebuilds only after a first load has created an adapter and only while the recycler view
        // is present, so returning from another app or screen shows the current saved games.
        if (mAdapterAppIcon != null) {
            if (view?.findViewById<RecyclerView>(R.id.gameBoost_rcv_game_boost) != null) {
                loadAppBoostData()
            }
        }
    }

    /** Whether this app is among the enabled notification listeners. */
    private fun isGrantNotificationListener(context: Context?): Boolean {
        if (context == null) return false
        try {
            val packageName = context.applicationContext.packageName
            // The setting holds flattened component names separated by colons; each one is parsed
            // and its package compared with this app's.
            val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            if (!TextUtils.isEmpty(flat)) {
                val names = flat.split(":").toTypedArray()
                for (name in names) {
                    // Malformed entries give null and are skipped.
                    val componentName = ComponentName.unflattenFromString(name)
                    if (componentName != null && TextUtils.equals(packageName, componentName.packageName)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure reading the setting is logged and treated as not granted.
            e.printStackTrace()
        }
        return false
    }
}
