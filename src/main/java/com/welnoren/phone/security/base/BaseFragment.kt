/*
 * Provides a base Fragment that places each screen's data-bound layout inside a shared wrapper
 * layout with a loading overlay. It also pads a header supplied by the subclass below the status
 * bar and routes feature requests to the matching screen. onCreateView builds both bindings.
 * onViewCreated then wires the back key and calls initViews, initActions and initData in that
 * order before requesting full-screen ads. Most feature openings first store a follow-up action in
 * ConfigAds.instance.onFullAdsDismiss and then call showFullAds, so the screen is pushed from that
 * stored action. Permission requests reach the activity only when it is a BaseActivity.
 */
package com.welnoren.phone.security.base

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.appwidget.AppWidgetAct
import com.welnoren.phone.security.databinding.BaseFragmentBinding
import com.welnoren.phone.security.dialog.AddShortcutDialog
import com.welnoren.phone.security.dialog.DialogConfirmBackProgressing
import com.welnoren.phone.security.dialog.DialogConfirmExitProgressing
import com.welnoren.phone.security.service.NotificationListener
import com.welnoren.phone.security.ui.deepclean.MainDupFragment
import com.welnoren.phone.security.ui.deepclean.MyDupApp
import com.welnoren.phone.security.ui.lock.PermissionAppLockFm
import com.welnoren.phone.security.ui.lock.activities.main.SplashLockAB
import com.welnoren.phone.security.ui.screen.antivirus.FmAntivirusResult
import com.welnoren.phone.security.ui.screen.antivirus.FragmentScanSecurity
import com.welnoren.phone.security.ui.screen.app_permission.DangerousPermissionsAB
import com.welnoren.phone.security.ui.screen.app_permission.DangerousPermissionsDetailAB
import com.welnoren.phone.security.ui.screen.autoclean.FmAutoClean
import com.welnoren.phone.security.ui.screen.boost_game.FmGameBoost
import com.welnoren.phone.security.ui.screen.boost_phone.FmPhoneBoost
import com.welnoren.phone.security.ui.screen.disturb.FmNotDisturb
import com.welnoren.phone.security.ui.screen.junkfile.FmJunkFile
import com.welnoren.phone.security.ui.screen.notification_clean.ActNotifiClean
import com.welnoren.phone.security.ui.screen.notification_clean.ActNotifiCleanSetting
import com.welnoren.phone.security.ui.screen.notification_clean.FmNotifyCleanerFirst
import com.welnoren.phone.security.ui.screen.power.FmPowerSavingHome
import com.welnoren.phone.security.ui.screen.private_album.ActCheckPermissionAlbum
import com.welnoren.phone.security.ui.screen.private_album.LockPassTypeScreen
import com.welnoren.phone.security.ui.screen.private_album.LockscreenActivity
import com.welnoren.phone.security.ui.screen.scanwifi.FmMainSecurityWifi
import com.welnoren.phone.security.ui.screen.select_app.FmAppSelect
import com.welnoren.phone.security.ui.screen.setting.SettingFragment
import com.welnoren.phone.security.ui.screen.smart_charger.FmSmartCharger
import com.welnoren.phone.security.ui.screen.smart_charger.SmartChargerBoostAB
import com.welnoren.phone.security.ui.screen.system_manager.FmAppUninstall
import com.welnoren.phone.security.utils.Config.FUNCTION
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import java.util.Locale

/**
 * VDB is the binding type of the layout named by getContentViewResId. Subclasses fill the screen
 * through the three init hooks, which run once for each view created.
 */
abstract class BaseFragment<VDB : ViewDataBinding> : Fragment() {
    /**
     * Binding of the subclass content layout. It is null until onCreateView inflates it, and
     * onDestroyView does not clear it.
     */
    @JvmField
    var mBinding: VDB? = null
    /**
     * Binding of the shared wrapper layout. onCreateView returns its root, and
     * showLoadingContainer toggles its rlLoadingContainer overlay.
     */
    private var mParentBinding: BaseFragmentBinding? = null
    abstract fun initViews()
    abstract fun initActions()
    abstract fun initData()
    abstract fun getContentViewResId(): Int

    /**
     * Frame inside the wrapper that receives the content binding's root.
     */
    private var baseContentLayout: FrameLayout? = null
    /**
     * Holds the root view that got the key listener in onViewCreated, so onDestroy can remove that
     * listener. It stays null when isInitBackAction is false.
     */
    var mActionKeyBack: View? = null

    /**
     * The caller sets this on a newly created fragment before pushing it, as openScreenFunction
     * does for several screens.
     */
    var mShowCustomAutoAds = false
    /**
     * Must be set before onViewCreated runs. When false, the root view gets no focus and no
     * back-key listener.
     */
    protected var isInitBackAction = true
    /**
     * When true, showLoadingContainer and hideLoading leave the wrapper's overlay untouched.
     */
    protected var mIsCustomLoading = false
    /**
     * The header helpers call this again on every use instead of caching the result. With the
     * default null, every header helper does nothing.
     */
    open fun initHeaderView(): View? = null
    /**
     * Main-thread handler, created again each time onViewCreated runs.
     */
    private var mAdsLoadingHandler: Handler? = null
    /**
     * Screen name used for the banner. A blank value makes mAdsLoadingRunner do nothing.
     */
    var mCurrentBannerScreen: String = ""
    /**
     * Invoked from onDestroyView right after super.onDestroyView, once for each destroyed view.
     */
    var onViewDestroyedListener: (() -> Unit)? = null
    /**
     * Reads mCurrentBannerScreen when it runs, not when the Runnable is created, so a later change
     * to the field is picked up.
     */
    private var mAdsLoadingRunner: Runnable =
        Runnable { if (mCurrentBannerScreen.isNotBlank()) loadHandleCustomBannerAds(mCurrentBannerScreen) }

    /**
     * A non-blank value makes onViewCreated call ConfigAds.instance.loadFullAds with it once the
     * init hooks have run.
     */
    open fun initAdsScreenName(): String = ""

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * The parameter shadows the field of the same name, so the banner is requested for the name
     * passed in, not for the field's value.
     */
    protected fun loadHandleCustomBannerAds(mCurrentBannerScreen: String) {
        // Nothing happens when the fragment is detached. initBannerAds is called twice: once for
        // the container and again in the failure callback to hide the view with GONE. A result
        // that is not a ViewGroup is passed as null.
        activity?.let { act ->
            ConfigAds.instance.handleShowBannerAdsType(
                activity = act,
                viewGroup = initBannerAds() as? ViewGroup,
                screen = mCurrentBannerScreen,
                callbackFail = {
                    initBannerAds()?.visibility = View.GONE
                }
            )
        }
    }

    /**
     * With the default null, loadHandleCustomBannerAds gives ConfigAds no container, and the
     * failure callback has nothing to hide.
     */
    open fun initBannerAds(): View? = null

    /**
     * Sets the title text to color_white and the back icon to ic_back_white. The text color needs
     * a Context, so it is skipped when the fragment is detached, but the icon is still changed.
     */
    fun changeHeaderColorWhite() {
        context?.run {
            initHeaderView()?.findViewById<TextView>(R.id.tv_toolbar)
                ?.setTextColor(ContextCompat.getColor(this, R.color.color_white))
        }
        initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setImageResource(R.drawable.ic_back_white)
    }

    /**
     * Same steps as changeHeaderColorWhite, using color_txt and ic_back_black.
     */
    fun changeHeaderColorTxt() {
        context?.run {
            initHeaderView()?.findViewById<TextView>(R.id.tv_toolbar)
                ?.setTextColor(ContextCompat.getColor(this, R.color.color_txt))
        }
        initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setImageResource(R.drawable.ic_back_black)
    }

    /**
     * Takes a color resource id, not a color int, because the value goes through
     * ContextCompat.getColor. It does nothing when detached or when there is no header.
     */
    fun changeHeaderBackground(color: Int) {
        context?.run {
            initHeaderView()?.setBackgroundColor(ContextCompat.getColor(this, color))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The wrapper is inflated without a parent. The fragment manager attaches the returned
        // root to the container.
        mParentBinding = BaseFragmentBinding.inflate(inflater, null, false)
        baseContentLayout = mParentBinding?.baseFmFrameLayoutMain
        // Inflated against container with attachToRoot false, so its layout params come from the
        // container, but the view is added to the wrapper's frame instead.
        mBinding = DataBindingUtil.inflate(inflater, getContentViewResId(), container, false)
        baseContentLayout?.run {
            // Clears any existing children so the frame holds only the content view.
            removeAllViews()
            addView(mBinding?.root)
        }

        // The toolbar's own top spacer is hidden because the status-bar gap is added below as
        // padding instead.
        initHeaderView()?.findViewById<View>(R.id.commonToolbar_marginTop)?.visibility = View.GONE
        // init view toolbar margin top
        initHeaderView()?.run {
            val paddingLeft = paddingLeft
            var paddingTop = paddingTop
            var result = 0
            // Looks up the platform dimension by name. If it is missing, the id is 0 and no extra
            // padding is added.
            val resourceId: Int =
                MyCleanApp.context().resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = MyCleanApp.context().resources.getDimensionPixelSize(resourceId)
            }
            // Adds to the header's existing top padding rather than replacing it. For example, 16
            // px of padding plus a 72 px status bar gives 88 px. The other three sides keep their
            // values.
            paddingTop += result
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
        // end init view toolbar margin top

        return mParentBinding?.root
    }

    /**
     * Subclasses that override this must call super, because this method runs the back-key wiring,
     * the init hooks and the ad request.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Making the root focusable in touch mode and requesting focus lets it receive key events,
        // so BaseFragmentKeyListener sees the back key.
        if (isInitBackAction) {
            mActionKeyBack = view
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener(BaseFragmentKeyListener(this))
        }
        mAdsLoadingHandler = Handler(Looper.getMainLooper())

        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        activity?.run {
            // Every screen built on this class makes the activity's status bar transparent. The
            // header padding added in onCreateView keeps the toolbar below it.
            window?.statusBarColor = Color.TRANSPARENT
        }

        // The hooks run in this fixed order, after the back-key setup and before the ad request,
        // so views set up in initViews exist when initActions and initData run.
        initViews()
        initActions()
        initData()

        // A clickable root consumes touches, so they are not passed on to views behind this
        // screen.
        view.isClickable = true
        activity?.run {
            if (initAdsScreenName().isNotBlank()) {
                // initAdsScreenName is called twice here. The ad request is skipped for a blank
                // name or a detached fragment.
                ConfigAds.instance.loadFullAds(this, initAdsScreenName())
            }
        }

        // remember the location permission while it is not granted
        val act = activity
        // The list is reset to hold only ACCESS_FINE_LOCATION when there is no activity, or on
        // Android 6.0 and later while that permission is not granted. Below 6.0 with an activity
        // attached, it keeps its previous contents.
        if (act == null || "android.permission.ACCESS_FINE_LOCATION".isBlank() ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ContextCompat.checkSelfPermission(
                        act,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {
            arrPermission.clear()
            arrPermission.add("android.permission.ACCESS_FINE_LOCATION")
        }

    }

    open fun handleOnBackPress(): Boolean = false

    /**
     * Toggles the wrapper overlay's visibility. It is ignored entirely while mIsCustomLoading is
     * true.
     */
    protected fun showLoadingContainer(isShow: Boolean) {
        if (!mIsCustomLoading) {
            mParentBinding?.rlLoadingContainer?.isVisible = isShow
        }
    }

    open fun hideLoading() {
        showLoadingContainer(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Shows or hides the whole header view. It has no effect when initHeaderView returns null.
     */
    fun setShowHeader(isShow: Boolean = true) {
        initHeaderView()?.isVisible = isShow
    }

    /**
     * Only the text changes, and only when the header contains a tv_toolbar view.
     */
    fun setTitleHeader(title: String) {
        initHeaderView()?.findViewById<TextView>(R.id.tv_toolbar)?.text = title
    }

    /**
     * The click listener is attached only when showing. Hiding sets GONE but leaves any earlier
     * listener in place, and showing again with a new function replaces it.
     */
    fun setShowBackHeader(isShow: Boolean = true, function: () -> Unit) {
        initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)?.run {
            if (isShow) {
                initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)
                    ?.setOnClickListener { function() }
            }
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down the view, so the listener can no longer rely on
        // the view hierarchy.
        onViewDestroyedListener?.invoke()
    }

    override fun onDestroy() {
        // Removes the key listener set in onViewCreated, which was built with this fragment, so
        // the stored view no longer refers to it.
        mActionKeyBack?.setOnKeyListener(null)
        super.onDestroy()
    }

    // Storage
    protected var arrPermission = ArrayList<String>()
    /**
     * Forwards to the hosting BaseActivity. When the activity is missing or of another type,
     * function is never called.
     */
    fun askPermissionStorage(function: (isAccessGranted: Boolean) -> Unit) {
        activity?.let {
            (it as? BaseActivity)?.askPermissionStorage(function)
        }

    }

    // Usage
    fun askPermissionUsageSetting(function: (isAccessGranted: Boolean) -> Unit, size: Long) {
        // size is passed through unchanged. Every call in openScreenFunction passes 0.
        activity?.let {
            (it as? BaseActivity)?.askPermissionUsageSetting(function = function, size = size)
        }

    }

    // Write Setting
    fun askPermissionWriteSetting(function: (isAccessGranted: Boolean) -> Unit) {
        // Same forwarding rule as askPermissionStorage: there is no callback unless the activity
        // is a BaseActivity.
        activity?.let {
            (it as? BaseActivity)?.askPermissionWriteSetting(function)
        }

    }

    private var mSetFavoriteRunner: Runnable = Runnable {
    }

    /**
     * Push Screen
     */
    fun pushScreen(fmBase: Fragment, tag: String, root: Int = R.id.mainFrameLayoutContainer) {
        (activity as? AppCompatActivity?)?.let { act ->
            act.addFragmentWithNoAnimation(
                this@BaseFragment,
                fmBase,
                tag,
                root
            )
        }
    }

    /**
     * Push Screen Animate
     */
    fun pushScreenWithAnimate(
        fmBase: Fragment,
        tag: String,
        root: Int = R.id.mainFrameLayoutContainer
    ) {
        (activity as? AppCompatActivity?)?.let { act ->
            act.addFragmentWithNoAnimation(
                this@BaseFragment,
                fmBase,
                tag,
                root
            )
        }
        // The transition override is applied after the add. It is skipped silently when there is
        // no activity.
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Pop back to screen with specified tag
     */
    fun popBackStack(tag: String?, flag: Int = 0) {
        // Pending transactions run first so a freshly added tagged entry is on the back stack.
        // With flag 0, entries above the tag are popped; POP_BACK_STACK_INCLUSIVE pops the tagged
        // entry too. Any exception, for example popping after state was saved, schedules the same
        // call 500 ms later, and each further failure schedules another attempt.
        try {
            activity?.supportFragmentManager?.run {
                this.executePendingTransactions()
            }
            activity?.supportFragmentManager?.run {
                this.popBackStack(tag, flag)
            }
            activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } catch (ex: Exception) {
            Handler(Looper.getMainLooper()).postDelayed({
                popBackStack(tag, flag)
            }, 500)
        }
    }

    fun popBackStack() {
        try {
            // Skipped entirely once state is saved, so nothing is popped and no retry is
            // scheduled. Exceptions are swallowed.
            if (!isStateSaved) {
                activity?.supportFragmentManager?.run {
                    this.popBackStack()
                }
                activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Pops synchronously. It uses the same 500 ms retry on exception as popBackStack(tag, flag),
     * but applies no transition override.
     */
    fun popBackStackImmediate(tag: String? = null, flag: Int) {
        try {
            activity?.supportFragmentManager?.run {
                this.executePendingTransactions()
            }
            activity?.supportFragmentManager?.run {
                this.popBackStackImmediate(tag, flag)
            }
        } catch (ex: Exception) {
            Handler(Looper.getMainLooper()).postDelayed({
                popBackStackImmediate(tag, flag)
            }, 500)
        }
    }

    fun getColorRes(resId: Int): Int {
        // Id 0 is returned unchanged, which as a color int is fully transparent. Other ids resolve
        // against the application context, not the fragment's themed context.
        if (resId == 0) return resId
        return ContextCompat.getColor(MyCleanApp.context(), resId)
    }

    /**
     * Returns an empty string when the fragment is detached or the id cannot be resolved.
     */
    fun getStringRes(resId: Int): String {
        var stringRes = ""
        try {
            stringRes = context?.resources?.getString(resId) ?: ""
        } catch (e: Exception) {
        }
        return stringRes
    }

    /**
     * Falls back to the application context when detached. A missing resource is not caught here.
     */
    fun getDrawableRes(resId: Int): Drawable? {
        return ContextCompat.getDrawable(
            context ?: MyCleanApp.context(),
            resId
        )
    }

    /**
     * function is wrapped in ConfirmBackProgressedAction and function1 in ConfirmBackCancelAction.
     * Either may be null.
     */
    fun showConfirmBackProgressed(
        sizeFile: String,
        isCheckConfigName: Boolean,
        function: (() -> Unit)?,
        function1: (() -> Unit)?
    ) {
        val dialog = DialogConfirmBackProgressing().apply {
            action = ConfirmBackProgressedAction(function)
            actionCancel = ConfirmBackCancelAction(function1)
            this.isCheckConfigName = isCheckConfigName
            this.sizeFile = sizeFile
        }
        // The dialog receives the activity's fragment manager, which is null when the fragment is
        // detached.
        dialog.show(activity?.supportFragmentManager)
    }

    fun showConfirmBack(isCheckConfigName: Boolean = false, action: () -> Unit) {
        val dialog = DialogConfirmExitProgressing().apply {
            this.action = ConfirmBackAction(action)
            this.isCheckConfigName = isCheckConfigName
        }
        dialog.show(activity?.supportFragmentManager)
    }

    fun pushScreenWithAds(
        action: String,
        fmBase: Fragment,
        tag: String,
        root: Int = R.id.mainFrameLayoutContainer
    ) {
        // The follow-up is stored on the shared ConfigAds singleton before showFullAds is called,
        // and any later assignment by another screen replaces it. action is passed as both
        // arguments.
        ConfigAds.instance.onFullAdsDismiss = CommonAdsAction(PushScreenWithAnimateAction(this, fmBase, tag, root))
        activity?.let {
            ConfigAds.instance.showFullAds(it, action, action)
        }
    }

    fun openScreenResult(
        function: FUNCTION?,
        isBack: Boolean = false,
        title: String? = null,
        description: String? = null,
        showHeader: Boolean = true,
        showCustomAutoAds: Boolean = false,
        showAds: Boolean = true,
        screenAds: String = "result_screen",
        isFinish: Boolean = false
    ) {
        // Some parameters change names on the way: isBack becomes showViewOld, isFinish becomes
        // enableAnimation and showHeader becomes checkShowView.
        ConfigAds.instance.onFullAdsDismiss = CommonAdsAction(
            OpenResultScreenAction(
                this,
                function,
                title,
                description,
                enableAds = showAds,
                showViewOld = isBack,
                enableAnimation = isFinish,
                checkShowView = showHeader,
                showCustomAutoAds = showCustomAutoAds
            )
        )
        activity?.let {
            // Only screenAds is passed to showFullAds, and it defaults to "result_screen".
            ConfigAds.instance.showFullAds(it, screenAds)
        }
    }

    /**
     * A null function skips tracking and falls through to the empty else branch. Any value not
     * listed below does nothing beyond tracking.
     */
    fun openScreenFunction(function: FUNCTION?, mShowCustomAutoAds: Boolean = false) {
        function?.run {
            // Tracks, for example, FUNCTION.JUNK_FILES as "open_function_junk_files". Locale.ROOT
            // keeps the lowercasing independent of the device language.
            this.name.lowercase(Locale.ROOT).run tracking@{
                TrackingManager.trackingFlowApp(
                    context,
                    Pair("action_name", "open_function_${this@tracking}")
                )
            }
        }
        when (function) {
            // SettingFragment is pushed without animation and without an ad.
            FUNCTION.SETTING -> {
                val bundle = Bundle()
                val fm = SettingFragment()
                fm.arguments = bundle
                pushScreen(fm, SettingFragment::class.java.name)
            }
            FUNCTION.SECURITY -> {
                try {
                    // Exceptions while creating or pushing the scan screen are swallowed.
                    val fm = FragmentScanSecurity.newInstance()
                    pushScreenWithAnimate(fm, FragmentScanSecurity::class.java.name, R.id.mainFrameLayoutContainer)
                } catch (e: Exception) {
                }
            }
            FUNCTION.APP_UNINSTALL -> {
                // The uninstall screen opens only through the dismiss action stored for the
                // ac_app_manage ad.
                ConfigAds.instance.onFullAdsDismiss = CommonAdsAction {
                    val bundle = Bundle()
                    val fm = FmAppUninstall()
                    fm.arguments = bundle
                    pushScreenWithAnimate(fm, FmAppUninstall::class.java.name, R.id.mainFrameLayoutContainer)
                }
                activity?.let {
                    ConfigAds.instance.showFullAds(
                        it,
                        action = "ac_app_manage"
                    )
                }
            }
            FUNCTION.JUNK_FILES -> {
                try {
                    askPermissionStorage {
                        // Reads DATA_OPEN_UN_INSTALL and the package extra from the hosting
                        // activity's intent when the callback runs. They are copied to FmJunkFile
                        // under the same keys, with missing extras becoming false and an empty
                        // string.
                        var isClickUninstall = false
                        activity?.let { act ->
                            act.intent?.let {
                                isClickUninstall = it.getBooleanExtra("DATA_OPEN_UN_INSTALL", false)
                            }
                        }
                        val packageName: String = activity?.run {
                            intent?.getStringExtra("package recerver data") ?: ""
                        } ?: ""

                        val bundle = Bundle().apply {
                            putString("package recerver data", packageName)
                            putBoolean("DATA_OPEN_UN_INSTALL", isClickUninstall)
                        }
                        val fm = FmJunkFile()
                        fm.arguments = bundle
                        // Inside openScreenFunction this name resolves to the method parameter,
                        // not the field, because the parameter shadows it.
                        fm.mShowCustomAutoAds = mShowCustomAutoAds
                        pushScreenWithAnimate(fm, FmJunkFile::class.java.name)
                    }
                } catch (e: Exception) {
                }
            }
            FUNCTION.CREATE_SHORTCUT -> {
                try {
                    AddShortcutDialog().show(activity?.supportFragmentManager)
                } catch (e: Exception) {
                }
            }
            // All six values share one path. After the usage-access callback,
            // PushCleanCacheAppAction is built with the matched function and stored as the dismiss
            // action for the act_clean_cache_data ad.
            FUNCTION.TWITTER, FUNCTION.TELEGRAM, FUNCTION.FACEBOOK, FUNCTION.ZALO,
            FUNCTION.INSTAGRAM, FUNCTION.YOUTUBE -> {
                askPermissionUsageSetting({
                    ConfigAds.instance.onFullAdsDismiss = CommonAdsAction(PushCleanCacheAppAction(this, function))
                    activity?.let {
                        ConfigAds.instance.showFullAds(
                            it,
                            action = "act_clean_cache_data"
                        )
                    }
                }, 0)
            }
            FUNCTION.DEEP_CLEAN -> {
                askPermissionStorage {
                    // Without storage access, OpenMainDupAction is queued behind the ac_main_dup
                    // ad. With access, MainDupFragment is pushed at once.
                    if (!it) {
                        ConfigAds.instance.onFullAdsDismiss =
                            CommonAdsAction(OpenMainDupAction(this))
                        activity?.let {
                            ConfigAds.instance.showFullAds(it, action = "ac_main_dup")
                        }
                    } else {
                        // callbackFun on the MyDupApp singleton is assigned before the push, so it
                        // is already set when MainDupFragment is created.
                        MyDupApp.getInstance().callbackFun = OpenDeepCleanAfterDupAction(this)
                        val fmBase = MainDupFragment.newInstance()
                        pushScreenWithAnimate(fmBase, MainDupFragment::class.java.name)
                    }
                }
            }
            FUNCTION.CLEAN_CACHE_FILE -> {
                ConfigAds.instance.onFullAdsDismiss = CommonAdsAction {
                    // Uses the same singleton field as DEEP_CLEAN, but here both the assignment
                    // and the push happen inside the ad's dismiss action, and the push has no
                    // animation.
                    MyDupApp.getInstance().callbackFun = OpenCleanCacheFileAction(this)
                    val fmBase = MainDupFragment.newInstance()
                    pushScreen(fmBase, MainDupFragment::class.java.name)
                }
                activity?.let {
                    ConfigAds.instance.showFullAds(it, action = "ac_main_dup")
                }
            }
            FUNCTION.CPU_COOLER -> {
                try {
                    askPermissionUsageSetting({
                        var bundle = Bundle()
                        // FmPhoneBoost receives the chosen FUNCTION under this key. PHONE_BOOST
                        // uses the same key and the same fragment.
                        bundle.putSerializable("data open boost screen", function)
                        val fm = FmPhoneBoost()
                        fm.arguments = bundle
                        fm.mShowCustomAutoAds = mShowCustomAutoAds
                        pushScreenWithAnimate(fm, FmPhoneBoost::class.java.name)
                    }, 0)
                } catch (e: Exception) {
                }
            }
            FUNCTION.PHONE_BOOST -> {
                try {
                    askPermissionUsageSetting({
                        // Same arguments as CPU_COOLER, but the fragment is added through a custom
                        // transaction below.
                        var bundle = Bundle()
                        bundle.putSerializable("data open boost screen", function)
                        val fm = FmPhoneBoost()
                        fm.arguments = bundle
                        fm.mShowCustomAutoAds = mShowCustomAutoAds
                        (activity as? AppCompatActivity)?.run {
                            supportFragmentManager.beginTransaction().apply {
                                setCustomAnimations(R.anim.anim_slide_up, R.anim.slide_down, 0, 0)
                                add(R.id.mainFrameLayoutContainer, fm, FmPhoneBoost::class.java.name)
                                addToBackStack(FmPhoneBoost::class.java.name)
                            }.commitAllowingStateLoss()
                        }
                    }, 0)
                } catch (e: Exception) {
                }

            }
            FUNCTION.POWER_SAVING -> {
                try {
                    askPermissionUsageSetting({
                        val bundle = Bundle()
                        bundle.putSerializable("data open boost screen", function)
                        val fm = FmPowerSavingHome()
                        // Unlike LOWER_BATTERY and POWER_SAVING_INFOR, this path does not pass
                        // mShowCustomAutoAds to FmPowerSavingHome.
                        fm.arguments = bundle
                        pushScreenWithAnimate(fm, FmPowerSavingHome::class.java.name)
                    }, 0)
                } catch (e: Exception) {
                }
            }
            // Both game-booster values open the same screen behind the ac_game_boost ad.
            FUNCTION.GAME_BOOSTER_MAIN, FUNCTION.GAME_BOOSTER -> {
                ConfigAds.instance.onFullAdsDismiss = CommonAdsAction {
                    val fm = FmGameBoost.newInstance()
                    pushScreenWithAnimate(fm, FmGameBoost::class.java.name)
                }
                activity?.let { ConfigAds.instance.showFullAds(it, action = "ac_game_boost") }

            }
            FUNCTION.ANTIVIRUS_REULT -> {
                val bundle = Bundle()
                // The key receives a String through putSerializable.
                bundle.putSerializable("list_app_antivirut", "10")
                val fm = FmAntivirusResult()
                fm.arguments = bundle
                pushScreenWithAnimate(fm, FmAntivirusResult::class.java.name)
            }
            FUNCTION.SECURE_WIFI_CLEAN -> {
                var gpsEnabled = false
                var networkEnabled = false
                val context = this.context
                // Uses the fragment's own context, and the cast requires that context to be
                // present.
                val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                try {
                    // A provider whose check throws is treated as disabled, and the same holds for
                    // the network check below.
                    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                } catch (ignore: Exception) {
                }
                try {
                    networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                } catch (ignore: Exception) {
                }

                // The dialog appears only when both providers are off. Its positive button goes
                // through BaseFragmentDialogClickListener, and the negative button only closes it.
                if (!gpsEnabled && !networkEnabled) {
                    val dialog = android.app.AlertDialog.Builder(context)
                    dialog.setMessage(R.string.gps_network_not_enabled)
                    dialog.setPositiveButton(R.string.open_location_settings,
                        BaseFragmentDialogClickListener(this))
                    dialog.setNegativeButton(R.string.cancel, null)
                    dialog.show()
                } else {
                    val bundle = Bundle()
                    val fm = FmMainSecurityWifi()
                    fm.arguments = bundle
                    pushScreenWithAnimate(fm, FmMainSecurityWifi::class.java.name)
                }

            }
            FUNCTION.NOTIFICATION_MANAGER -> {
                // Picks the first-run screen or the settings screen depending on whether this
                // app's package is among the enabled notification listeners. The lambda is only
                // built here; it runs later inside whichever forwarder receives it.
                val action = {
                    var isServiceRunning = false
                    val ai = (activity ?: MyCleanApp.context())
                    try {
                        val packageName = ai.applicationContext.packageName
                        val enabledListeners =
                            Settings.Secure.getString(ai.contentResolver, "enabled_notification_listeners")
                        if (!TextUtils.isEmpty(enabledListeners)) {
                            // The setting holds colon-separated flattened component names. For
                            // example, "pkg.one/pkg.one.Listener:pkg.two/.Svc" gives two entries.
                            // Matching on the package alone is enough, so any listener from this
                            // app counts.
                            val splittedFlattenedComponentNames = enabledListeners.split(":").toTypedArray()
                            for (i in splittedFlattenedComponentNames.indices) {
                                val componentName = splittedFlattenedComponentNames[i]
                                val flattenedComponentName = ComponentName.unflattenFromString(componentName)
                                if (flattenedComponentName != null && TextUtils.equals(
                                        packageName,
                                        flattenedComponentName.packageName
                                    )
                                ) {
                                    isServiceRunning = true
                                    break
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // On error the flag stays false, so the first-run screen opens.
                        e.printStackTrace()
                    }
                    if (!isServiceRunning) {
                        var bundle = Bundle()
                        val fm = FmNotifyCleanerFirst()
                        fm.arguments = bundle
                        pushScreenWithAnimate(fm, FmNotifyCleanerFirst::class.java.name)
                    } else {
                        val fm = ActNotifiCleanSetting.newInstance()
                        pushScreenWithAnimate(fm, ActNotifiCleanSetting::class.java.name)
                    }
                }
                // With the clean-notification preference on, ActNotifiClean opens behind the
                // ac_clean_notify ad and the lambda above is never used.
                if (PreferenceUtils.getInstance().isTurnOnCleanNotification()) {
                    ConfigAds.instance.onFullAdsDismiss = CommonAdsAction {
                        var bundle = Bundle()
                        val fm = ActNotifiClean()
                        fm.arguments = bundle
                        pushScreenWithAnimate(fm, ActNotifiClean::class.java.name)
                    }
                    activity?.let {
                        ConfigAds.instance.showFullAds(it, "ac_clean_notify")
                    }
                } else {
                    // Otherwise the lambda goes through one of three forwarders. No listener
                    // instance or an empty list uses the ac_clean_notify_setting ad; a non-empty
                    // list uses ac_clean_notify.
                    val service = NotificationListener.instance
                    if (service != null) {
                        if (service.mListCleanNotify.isNullOrEmpty()) {
                            ConfigAds.instance.onFullAdsDismiss = CommonAdsAction(SettingNotifyForwarder1(action))
                            activity?.let {
                                ConfigAds.instance.showFullAds(it, "ac_clean_notify_setting")
                            }
                        } else {
                            ConfigAds.instance.onFullAdsDismiss = CommonAdsAction(SettingNotifyForwarder2(action))
                            activity?.let {
                                ConfigAds.instance.showFullAds(it, "ac_clean_notify")
                            }
                        }
                    } else {
                        ConfigAds.instance.onFullAdsDismiss = CommonAdsAction(SettingNotifyForwarder3(action))
                        activity?.let {
                            ConfigAds.instance.showFullAds(it, "ac_clean_notify_setting")
                        }
                    }
                }
            }
            FUNCTION.SENSITIVE_PER -> {
                ConfigAds.instance.onFullAdsDismiss = CommonAdsAction {
                    // The Intent is built when the ad is dismissed, so it uses whatever activity
                    // is attached at that moment.
                    startActivity(Intent(activity, DangerousPermissionsAB::class.java))
                }
                activity?.let {
                    ConfigAds.instance.showFullAds(it, "dangerous_permissions_screen", "dangerous_permissions_screen")
                }
            }
            FUNCTION.PERMISSION_DETAIL -> {
                var intent = Intent(activity, DangerousPermissionsDetailAB::class.java)
                // The package extra of the hosting activity's intent is read now and copied under
                // APP_PERMISSION_DETAIL. The activity starts later, in the dismiss action.
                val permName: String = activity?.let { act ->
                    act.intent?.getStringExtra("package recerver data") ?: ""
                } ?: ""
                intent.putExtra("APP_PERMISSION_DETAIL", permName)
                ConfigAds.instance.onFullAdsDismiss = CommonAdsAction {
                    activity?.let { it.startActivity(intent) }
                }
                activity?.let {
                    ConfigAds.instance.showFullAds(it, "danger_per_detail", "danger_per_detail")
                }
            }
            FUNCTION.WIDGET -> {
                ConfigAds.instance.onFullAdsDismiss = CommonAdsAction {
                    val bundle = Bundle()
                    val fm = AppWidgetAct()
                    // The widget screen is pushed only from the dismiss action of the
                    // ac_app_widget ad.
                    fm.arguments = bundle
                    pushScreenWithAnimate(fm, AppWidgetAct::class.java.name)
                }
                activity?.let {
                    ConfigAds.instance.showFullAds(
                        it,
                        action = "ac_app_widget",
                        "ac_app_widget"
                    )
                }
            }
            FUNCTION.APP_LOCK -> {
                // A missing preferences object counts as false through the == true comparison.
                var isStartLock: Boolean = PreferenceUtils.getInstance().preferences?.getBoolean(
                    "key_start_app_lock",
                    false
                ) == true

                // Once key_start_app_lock is true, SplashLockAB starts directly as an activity
                // with no ad. Otherwise PermissionAppLockFm is pushed without animation.
                if (isStartLock) {
                    try {
                        startActivity(Intent(context, SplashLockAB::class.java))
                    } catch (e: Exception) {
                    }
                } else {
                    val bundle = Bundle()
                    val fm = PermissionAppLockFm()
                    fm.arguments = bundle
                    pushScreen(fm, PermissionAppLockFm::class.java.name)
                }
            }
            FUNCTION.DO_NOT_DISTUB -> {
                try {
                    val bundle = Bundle()
                    val fm = FmNotDisturb()
                    fm.arguments = bundle
                    pushScreenWithAnimate(fm, FmNotDisturb::class.java.name)
                } catch (e: Exception) {
                }
            }
            FUNCTION.AUTO_CLEAN -> {
                ConfigAds.instance.onFullAdsDismiss = CommonAdsAction {
                    // The title resource is resolved when the ad is dismissed. Its first
                    // space-separated word becomes type_app and the full text becomes name_app;
                    // for example, "Clean Cache" gives "Clean".
                    val strName = getStringRes(function.title)
                    val bundle = Bundle().apply {
                        putSerializable("type_app", strName.split(" ").getOrNull(0))
                        putSerializable("name_app", strName)
                    }
                    val fm = FmAutoClean()
                    fm.arguments = bundle
                    pushScreenWithAnimate(fm, FmAutoClean::class.java.name)
                }
                activity?.let {
                    ConfigAds.instance.showFullAds(it, action = "act_clean_cache_data")
                }
            }
            FUNCTION.SMART_CHARGE -> {
                // Below Android 6.0, write-settings access is assumed. From 6.0 on,
                // Settings.System.canWrite decides.
                val isPermissionGranted: Boolean =
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)
                // Both outcomes queue FmSmartCharger behind the ac_smart_charge ad with no push
                // animation. Only the second outcome wraps the setup in try.
                if (isPermissionGranted == true) {
                    ConfigAds.instance.onFullAdsDismiss = CommonAdsAction() {
                        val bundle = Bundle()
                        val fm = FmSmartCharger()
                        fm.arguments = bundle
                        fm.mShowCustomAutoAds = mShowCustomAutoAds
                        pushScreen(fm, FmSmartCharger::class.java.name)
                    }
                    activity?.let {
                        ConfigAds.instance.showFullAds(it, action = "ac_smart_charge")
                    }

                } else {
                    try {
                        ConfigAds.instance.onFullAdsDismiss = CommonAdsAction {
                            val bundle = Bundle()
                            val fm = FmSmartCharger()
                            fm.arguments = bundle
                            fm.mShowCustomAutoAds = mShowCustomAutoAds
                            pushScreen(fm, FmSmartCharger::class.java.name)
                        }
                        activity?.let {
                            ConfigAds.instance.showFullAds(it, action = "ac_smart_charge")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            FUNCTION.SMART_CHARGERING -> {
                val bundle = Bundle()
                val fm = SmartChargerBoostAB()
                fm.arguments = bundle
                // Opened directly, with no ad and no permission check.
                fm.mShowCustomAutoAds = mShowCustomAutoAds
                pushScreenWithAnimate(fm, SmartChargerBoostAB::class.java.name)
            }
            FUNCTION.PRIVATE_ALBUM -> {
                try {
                    // KEY_PRIVATE_ALBUM false leads to ActCheckPermissionAlbum. True opens
                    // LockscreenActivity in NORMAL_PASS mode without animation.
                    val isAlreadySetPasscode: Boolean = PreferenceUtils.getInstance()
                        .getBoolean("KEY_PRIVATE_ALBUM", false)
                    if (!isAlreadySetPasscode) {
                        val bundle = Bundle()
                        val fm = ActCheckPermissionAlbum()
                        fm.arguments = bundle
                        pushScreenWithAnimate(fm, ActCheckPermissionAlbum::class.java.name)
                    } else {
                        val screen = LockPassTypeScreen.NORMAL_PASS
                        val bundle = Bundle()
                        val fm = LockscreenActivity()
                        fm.mTypeScreen = screen
                        fm.arguments = bundle
                        pushScreen(fm, LockscreenActivity::class.java.name)
                    }
                } catch (e: Exception) {
                }
            }
            FUNCTION.LOWER_BATTERY -> {
                try {
                    askPermissionUsageSetting({
                        val bundle = Bundle()
                        val fm = FmPowerSavingHome()
                        fm.arguments = bundle
                        // Bundle is a shared reference, so this value, added after the bundle was
                        // assigned to fm.arguments, is still in the fragment's arguments.
                        bundle.putSerializable("data open boost screen", function)
                        fm.mShowCustomAutoAds = mShowCustomAutoAds
                        pushScreenWithAnimate(fm, FmPowerSavingHome::class.java.name)
                    }, 0)
                } catch (e: Exception) {
                }
            }
            FUNCTION.POWER_SAVING_TOOL -> {
                // Once the write-settings callback runs, PushPowerSavingAction is queued behind
                // the act_power_saving ad.
                askPermissionWriteSetting({
                    ConfigAds.instance.onFullAdsDismiss = CommonAdsAction(PushPowerSavingAction(this))
                    activity?.let {
                        ConfigAds.instance.showFullAds(it, action = "act_power_saving")
                    }
                })
            }
            FUNCTION.POWER_SAVING_INFOR -> {
                try {
                    askPermissionUsageSetting({
                        var bundle = Bundle()
                        bundle.putSerializable("data open boost screen", function)
                        val fm = FmPowerSavingHome()
                        fm.arguments = bundle
                        fm.mShowCustomAutoAds = mShowCustomAutoAds
                        pushScreenWithAnimate(fm, FmPowerSavingHome::class.java.name)
                    }, 0)
                } catch (e: Exception) {
                }
            }
            FUNCTION.POWER_BATTERY_INFOR -> {
                askPermissionUsageSetting({
                    // Usage access comes first; PushBatteryInfoAction is then queued behind the
                    // act_batery_infor_full ad.
                    ConfigAds.instance.onFullAdsDismiss = CommonAdsAction(PushBatteryInfoAction(this))
                    activity?.let {
                        ConfigAds.instance.showFullAds(it, action = "act_batery_infor_full")
                    }
                }, 0)
            }
            else -> {}
        }
    }

    fun openIgnoreScreen() {
        // The selector opens in ignore mode, and IgnoreScreenNoOp receives the result.
        val data = FmAppSelect.TYPE_SCREEN.IGNORE
        val bundle = Bundle().apply {
            putSerializable("type data sceen", data)
        }
        val fm = FmAppSelect()
        // The callback is set on the instance before the push, so it is in place when the selector
        // starts. It is not part of the arguments bundle, so it is lost if the system recreates
        // the fragment.
        fm.mCallback = IgnoreScreenNoOp
        fm.arguments = bundle
        pushScreen(fm, FmAppSelect::class.java.name)
    }
}
