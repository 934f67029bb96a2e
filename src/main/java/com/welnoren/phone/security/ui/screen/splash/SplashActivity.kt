/*
 * Runs the splash and onboarding screen, then opens MainActivity. The screen is a three-page pager
 * with Skip, Next and Start buttons. Meanwhile, onCreate starts background services, seeds
 * defaults on a first launch, logs a retention event and runs a first-ad flow. The ad-dismiss
 * callback, the wait timer and the ad-shown callbacks all end by invoking mOpenMainAction and then
 * nulling it, so whichever runs first opens the main screen and later ones find nothing to run. A
 * storage-permission check follows the ad setup, and its continuation runs from
 * onRequestPermissionsResult.
 */
package com.welnoren.phone.security.ui.screen.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.data.SecurityDto
import com.welnoren.phone.security.databinding.ActivitySplash1Binding
import com.welnoren.phone.security.service.ServiceManager
import com.welnoren.phone.security.ui.lock.services.ManagerBackground
import com.welnoren.phone.security.ui.lock.services.ServiceLock
import com.welnoren.phone.security.ui.lock.utils.UtilSp
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.ContextUtils
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.Utils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.phone.safe.security.R
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The activity context carries the stored language, set in attachBaseContext before onCreate
 * builds any views, so pager text and toasts use that language.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    /**
     * Set by setContentView in onCreate and null before that, which is why every use goes through
     * a safe call.
     */
    var mBinding: ActivitySplash1Binding? = null
    /**
     * One-shot action that opens MainActivity. Every caller invokes it and then sets it to null,
     * and the Start button clears it, so at most one of the ad paths posts the delayed start.
     */
    private var mOpenMainAction: (() -> Unit)? = null
    /**
     * Main-looper handler for the delayed permission continuation and the 500 ms delayed launch of
     * MainActivity.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    /**
     * Upper bound in milliseconds for the ad wait timer, which ticks every 1000 ms, giving about
     * 15 chances to find a ready ad.
     */
    private val TIME_MAX_WAIT_ADS = 15000L
    private var timerWaitAds: CountDownTimer? = null
    private var checkAndShowFirstAds: (() -> Unit)? = null
    /**
     * Continuation stored by checkShowFullAds when permissions are missing.
     * onRequestPermissionsResult runs it once and clears it.
     */
    private var mActionPermissionDone: (() -> Unit)? = null

    /**
     * With a stored language, builds a configuration for that locale. On N and above it sets the
     * default LocaleList and setLocales, and below that the legacy locale field. On N_MR1 and
     * above it uses a new configuration context, and below that it updates the base resources in
     * place. The result is wrapped in ContextUtils before it reaches super. A null base passes
     * null through, and with no stored language the base is attached unchanged.
     */
    override fun attachBaseContext(base: Context?) {
        val language = PreferenceUtils.getInstance(null).language
        if (language != null) {
            super.attachBaseContext(base?.let {
                val locale = Locale(language)
                val res = it.resources
                val configuration = res.configuration
                var context = it
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val localeList = LocaleList(locale)
                    LocaleList.setDefault(localeList)
                    configuration.setLocales(localeList)
                } else {
                    configuration.locale = locale
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    context = it.createConfigurationContext(configuration)
                } else {
                    res.updateConfiguration(configuration, res.displayMetrics)
                }
                ContextUtils(context)
            })
        } else {
            super.attachBaseContext(base)
        }
    }

    /**
     * Reapplies the stored language after a configuration change. It sets the JVM default locale
     * and builds a fresh Configuration holding only that locale, which below N is pushed into this
     * activity's resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val language = PreferenceUtils.getInstance(null).language
        if (language != null) {
            val locale = Locale(language)
            val res = resources
            val configuration = Configuration()
            Locale.setDefault(locale)
            configuration.setLocale(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(configuration)
            } else {
                res.updateConfiguration(configuration, res.displayMetrics)
            }
        }
    }

    /**
     * Unregisters the pager callback added in onCreate. Any exception is ignored so that
     * super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            mBinding?.splashViewpager?.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        } catch (ex: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Page index 2 or higher counts as the last page: Next, Skip and the tabs are hidden and Start
     * is shown. Earlier pages reverse this, so swiping back from page 2 restores Next.
     */
    private val mOnPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position >= 2) {
                    mBinding?.splashBtnNext?.visibility = View.GONE
                    mBinding?.splashBtnSkip?.visibility = View.GONE
                    mBinding?.splashBtnNext?.isEnabled = false
                    mBinding?.splashTabLayout?.visibility = View.GONE
                    mBinding?.splashBtnStart?.visibility = View.VISIBLE
                } else {
                    mBinding?.splashBtnNext?.visibility = View.VISIBLE
                    mBinding?.splashBtnNext?.isEnabled = true
                    mBinding?.splashBtnSkip?.visibility = View.VISIBLE
                    mBinding?.splashTabLayout?.visibility = View.VISIBLE
                    mBinding?.splashBtnStart?.visibility = View.GONE
                }
            }
        }

    /**
     * Checks storage permissions, not ads. If READ and WRITE are both granted, actionPermission is
     * posted after 1000 ms. Otherwise the missing permissions are requested with code 1112, and
     * actionPermission waits in mActionPermissionDone for the result. actionPermission invokes
     * checkAndShowFirstAds only while the activity is alive, then nulls it.
     */
    private fun checkShowFullAds() {
        if (isDestroyed || isFinishing) return
        val actionPermission = {
            if (!isDestroyed && !isFinishing) {
                checkAndShowFirstAds?.invoke()
                checkAndShowFirstAds = null
            }
        }
        val isStoragePermissionGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        if (isStoragePermissionGranted) {
            mHandler.postDelayed(actionPermission, 1000)
        } else {
            val listPermission = ArrayList<String>()
            // A permission is added only on M and above when it is not granted. Below M the list
            // stays empty, so no request is made, though the continuation is still stored.
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.isBlank()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                listPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE.isBlank()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                listPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (listPermission.isNotEmpty())
                ActivityCompat.requestPermissions(
                    this, listPermission.toTypedArray(), 1112
                )
            mActionPermissionDone = actionPermission
        }
    }

    /**
     * Runs the pending permission continuation first, for any request code and any grant result,
     * then clears it. The extra storage checks and toasts below apply only to request code 111.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mActionPermissionDone?.invoke()
        mActionPermissionDone = null
        if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= 23) {
                // needRequest starts true when READ is missing. Above Q, all-files access clears
                // it. On Q and below it also becomes true when WRITE is missing. For example, on
                // API 29 with READ granted and WRITE denied, needRequest ends true.
                var needRequest: Boolean
                val context = applicationContext
                run {
                    needRequest =
                        context != null && ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    if (context != null) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            if (Environment.isExternalStorageManager()) {
                                needRequest = false
                            }
                        } else if (needRequest || (
                                    ContextCompat.checkSelfPermission(
                                        context,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) != PackageManager.PERMISSION_GRANTED
                                            && !(Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()))
                        ) {
                            needRequest = true
                        }
                    }
                }
                // Shows the toast and returns when access is still needed and the system would
                // give no rationale for at least one of the two permissions.
                if (needRequest && (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ))
                ) {
                    try {
                        Toast.makeText(
                            this,
                            R.string.text_request_storage_permisison,
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                    }
                    return
                }
            }
            // Otherwise, the toast is still shown if either permission remains denied. Toast
            // failures are swallowed here and above.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    Toast.makeText(
                        this,
                        R.string.text_request_storage_permisison,
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // Lays the window out edge to edge with a transparent status bar, using dark status icons
        // on M and above. The white color set after the layout is bound later replaces the
        // transparent color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.statusBarColor = Color.TRANSPARENT
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_1)
        // The ads SDK is initialised here, before the ConfigAds calls further down in this method
        // use it.
        MyCleanApp.getInstance().initAdsSdk()
        TrackingManager.trackingFlowApp(
            this,
            Pair("action_name", "start_splash")
        )

        getWindow().statusBarColor = ContextCompat.getColor(
            applicationContext,
            R.color.white
        )

        try {
            // ServiceManager is started only when no instance exists, through the Utils helper on
            // O and above and startService before that. The app-lock alarm is started only in that
            // case too, and any exception from this block is caught.
            if (ServiceManager.instance == null) {
                val intent: Intent = Intent(baseContext, ServiceManager::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Utils.startBindServiceManager(baseContext, intent)
                } else {
                    startService(intent)
                }

                if (UtilSp.getInstance() != null
                    && UtilSp.getInstance()!!
                        .getBoolean("app_lock_state")
                ) {
                    ManagerBackground.getInstance()!!.ctx = baseContext
                    ManagerBackground.getInstance()!!.startAlarmManager()
                }
            }
        } catch (e: Exception) {
            e.stackTraceToString()
        }

        val preference = PreferenceUtils.getInstance(this)
        // Seeds the dangerous-security list with three enabled entries whenever FIRST_OPEN is not
        // true, including when preferences is null. Nothing in this method writes FIRST_OPEN.
        if (preference.preferences?.getBoolean("FIRST_OPEN", false) != true) {
            val listStrict = ArrayList<SecurityDto>()
            listStrict.add(SecurityDto(2, true))
            listStrict.add(SecurityDto(1, true))
            listStrict.add(SecurityDto(3, true))
            PreferenceUtils.getInstance(null).listDangerousSecurity = listStrict
        }
        // Waits 500 ms, then starts MainActivity with this activity's intent extras and finishes
        // the splash.
        mOpenMainAction = {
            mHandler.postDelayed({
                Intent(this@SplashActivity, MainActivity::class.java).putExtras(intent)
                    .also {
                        startActivity(it)
                        finish()
                    }
            }, 500)
        }
        // When a splash ad is dismissed, the wait timer is cancelled and the one-shot open action
        // runs on the UI thread.
        ConfigAds.getInstance().onSplashAdsDismiss = CommonAdsAction {
            timerWaitAds?.cancel()
            runOnUiThread {
                mOpenMainAction?.invoke()
                mOpenMainAction = null
            }
        }
        timerWaitAds?.cancel()
        ConfigAds.getInstance().initAdsConfig(this)
        var needShowFullAds = false
        // If any of the remove-ads, purchase or disable-first-ads flags is true, the ad flow is
        // skipped and the open action is invoked at once, so MainActivity still starts after the
        // 500 ms delay.
        if (!BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) &&
            !BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false) &&
            !BaseAdsPreferences.getInstance().getBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", false)
        ) {
            // On each tick, a disable flag that has turned on opens the main screen directly. If a
            // full or open ad is available, or ConfigAds reports it ready, the ad is shown once,
            // needShowFullAds is set and the timer is cancelled. The ad callback then opens the
            // main screen.
            timerWaitAds =
                object : CountDownTimer(TIME_MAX_WAIT_ADS, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (BaseAdsPreferences.getInstance().getBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", false)) {
                            timerWaitAds?.cancel()
                            mOpenMainAction?.invoke()
                            mOpenMainAction = null
                            return
                        }
                        if (ConfigAds.getInstance().checkExitsFullOrOpenAds(true)
                            || ConfigAds.getInstance().mIsReadyShowFirstAds
                        ) {
                            needShowFullAds = true
                            timerWaitAds?.cancel()
                            ConfigAds.getInstance().checkShowFullAds(
                                this@SplashActivity, null
                            ) {
                                mOpenMainAction?.invoke()
                                mOpenMainAction = null
                            }
                        }
                    }

                    // Runs after about 15 s. An ad is shown only if one is available and no tick
                    // has already shown one. Otherwise the main screen opens without an ad.
                    override fun onFinish() {
                        if (ConfigAds.getInstance().checkExitsFullOrOpenAds() && !needShowFullAds) {
                            ConfigAds.getInstance().checkShowFullAds(
                                this@SplashActivity, null
                            ) {
                                mOpenMainAction?.invoke()
                                mOpenMainAction = null
                            }
                        } else {
                            mOpenMainAction?.invoke()
                            mOpenMainAction = null
                        }
                    }
                }
            // The first callback shows a full ad, then cancels the timer and opens the main
            // screen. The second starts the 15 s timer, so the timer only runs if ConfigAds takes
            // that second path.
            ConfigAds.getInstance().checkExitsFullOrOpenAds(
                false,
                {
                    ConfigAds.getInstance().checkShowFullAds(
                        this@SplashActivity, null
                    ) {
                        timerWaitAds?.cancel()
                        mOpenMainAction?.invoke()
                        mOpenMainAction = null
                    }
                },
                {
                    timerWaitAds?.start()
                }
            )
        } else {
            mOpenMainAction?.invoke()
            mOpenMainAction = null
        }
        // The permission check runs after the ad setup on both branches, so a permission dialog
        // can appear while the ad wait is in progress.
        checkShowFullAds()
        try {
            FirebaseAnalytics.getInstance(this)?.apply {
                val bundle = Bundle()

                // Calculate the number of days since installation; stays 0 if it can't be read
                var daysSinceInstall = 0L
                try {
                    val packageManager = packageManager
                    val packageInfo = packageManager?.getPackageInfo(packageName, 0)
                    // If package info comes back null, the install time counts as now, the
                    // difference is 0 and the label becomes d0.
                    val installTime = packageInfo?.firstInstallTime ?: System.currentTimeMillis()
                    val currentTime = System.currentTimeMillis()
                    val differenceMilliseconds = currentTime - installTime
                    // toDays truncates, so 47 hours gives 1 and the label d1. Ten days falls in
                    // the fixed 8 to 13 bucket label, and 45 days gives d45. A negative difference
                    // of less than one day truncates to 0, while larger negatives fall through to
                    // the else branch, giving labels such as d-2.
                    daysSinceInstall = TimeUnit.MILLISECONDS.toDays(differenceMilliseconds)
                } catch (e: Exception) {
                }

                // Determine the label
                val label = when (daysSinceInstall) {
                    in 0L until 8L -> "d${daysSinceInstall}"
                    in 8L until 14L -> "d\$8+"
                    in 14L until 30L -> "d\$14+"
                    else -> "d${daysSinceInstall}"
                }

                // Add the label to the bundle
                bundle.putString("day", label)

                // Log the event
                logEvent("retention", bundle)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The callback sets the initial button state when the first page is selected and is
        // unregistered in onDestroy.
        mBinding?.splashViewpager?.registerOnPageChangeCallback(mOnPageChangeCallback)
        // Skip jumps straight to page 2, the last page, so the page callback swaps in the Start
        // button.
        mBinding?.splashBtnSkip?.setOnClickListener { mBinding?.splashViewpager?.currentItem = 2 }
        mBinding?.splashBtnNext?.setOnClickListener {
            // Next advances one page. The non-null assertions throw if the binding or the pager is
            // missing.
            mBinding?.splashViewpager!!.currentItem = 1 + mBinding?.splashViewpager!!.currentItem
        }
        // Start opens MainActivity right away. It does not use mOpenMainAction or wait for the ad
        // flow. Both paths hand the splash's extras (notification, alarm, shortcut) on to MainActivity.
        mBinding?.splashBtnStart?.setOnClickListener {
            // Cancelling the timer and nulling the action stop any later ad callback or tick from
            // opening a second MainActivity. A launch that an earlier invoke has already posted
            // still fires.
            timerWaitAds?.cancel()
            mOpenMainAction = null
            Intent(this@SplashActivity, MainActivity::class.java).putExtras(intent).also {
                startActivity(it)
                finish()
            }
        }
        // Runs on every launch while app lock is on, unlike the alarm above, which starts only
        // when ServiceManager had no instance. ManagerBackground gets this activity as its context
        // and then starts the ServiceLock job with ID 10089.
        if (UtilSp.getInstance() != null
            && UtilSp.getInstance()!!
                .getBoolean("app_lock_state", false)
        ) {
            ManagerBackground.getInstance()!!.ctx = this
            ManagerBackground.getInstance()!!.startJobIntentService(
                ServiceLock::class.java, 10089
            )
        }

    }
}
