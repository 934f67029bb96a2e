/*
 * Localizes the app's base context from a stored language before the framework uses it, and keeps
 * that context in mContext for the static context() accessor. On first launch it picks and stores
 * a language that matches the system locale. onCreate then sets up preferences and the crash
 * screen, registers with the process lifecycle to track foreground state, records an install time
 * once, and hooks the shared ads object into activity callbacks. Ad, analytics, billing and remote
 * config SDKs start separately in initAdsSdk, which is guarded so that repeat calls return at
 * once.
 */
package com.welnoren.phone.security

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.webkit.WebView
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.appsflyer.AppsFlyerLib
import com.welnoren.phone.security.ui.deepclean.MyDupApp
import com.welnoren.phone.security.ui.screen.ActBase
import com.welnoren.phone.security.ui.screen.CustomCrashActivity
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.ContextUtils
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.MyAdsApp
import com.ralrobex.data.fast.billing.BillingHelper
import com.ralrobex.data.fast.model.db.CommonAdsDataRepository
import com.ralrobex.phone.safe.security.R
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.mediationsdk.IronSource
import java.util.Locale
import org.litepal.LitePalApplication

class MyCleanApp() : LitePalApplication(), LifecycleObserver {
    /**
     * Set only on the last line of initAdsSdk, so an uncaught exception partway through leaves it
     * false and the next call starts over.
     */
    private var mHasInitAds = false

    /**
     * Starts true; the process lifecycle callbacks below set it false on ON_STOP and back to true
     * on ON_START or ON_RESUME.
     */
    var mIsOnForeground = true

    /**
     * Assigned only when a non-null context arrives, so context() throws if it is read before
     * attachBaseContext or onCreate sets it.
     */
    private lateinit var mContext: Context

    override fun attachBaseContext(base: Context?) {
        var context = base
        val language = PreferenceUtils.getInstance(context).language
        if (language != null && context != null) {
            // If the localized wrapper yields no application context, the original base is kept
            // and passed to super unchanged.
            val applicationContext = ContextUtils(updateLocale(context, language)).applicationContext
            if (applicationContext != null) {
                context = applicationContext
            }
        }
        if (context != null) {
            mContext = context
        }
        super.attachBaseContext(context)
    }

    /**
     * Rebuilds mContext from the language now stored; with no stored language, or a null result
     * from ContextUtils, the current mContext is kept.
     */
    fun changeLanguageContext() {
        var context = mContext
        val language = PreferenceUtils.getInstance(null).language
        if (language != null) {
            context = ContextUtils(updateLocale(context, language)).applicationContext ?: mContext
        }
        mContext = context
    }

    // Applies the language to the context's configuration and returns the context to use.
    private fun updateLocale(c: Context, lang: String): Context {
        var context = c
        val locale = Locale(lang)
        val resources = context.resources
        val configuration = resources.configuration
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.N) {
            val list = LocaleList(locale)
            LocaleList.setDefault(list)
            configuration.setLocales(list)
        } else {
            configuration.locale = locale
        }
        if (sdk >= Build.VERSION_CODES.N_MR1) {
            context = context.createConfigurationContext(configuration)
        } else {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return context
    }

    override fun onCreate() {
        super.onCreate()
        try {
            // A failure here is only logged, so startup continues with the library's default error
            // screen.
            CustomActivityOnCrash.getConfig().errorActivityClass = CustomCrashActivity::class.java
        } catch (e: Exception) {
            Log.e("onCreate MyCleanApp", e.stackTraceToString())
        }
        // Must run before the getInstance(null) preference reads later in this method.
        PreferenceUtils.init(this)

        MyDupApp.getInstance().inits(this)

        // A missing key or null preferences counts as true, so the system-locale match is
        // attempted.
        if (PreferenceUtils.getInstance(null).preferences?.getBoolean("FIRST_CHANGE_LANGUAGE", true) ?: true) {
            val languageCodes = resources.getStringArray(R.array.language_code)
            val systemLanguage = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)?.language
            // Matching is by substring: with system language "en", the first array entry whose
            // text contains "en" wins, and its array position is stored as the index.
            val code = languageCodes.firstOrNull { systemLanguage != null && it.contains(systemLanguage) }
            if (!code.isNullOrBlank()) {
                val indexEditor = PreferenceUtils.getInstance(null).preferences?.edit()
                indexEditor?.putInt("clean_languageindex", languageCodes.indexOf(code))
                indexEditor?.apply()
                val languageEditor = PreferenceUtils.getInstance(null).preferences?.edit()
                languageEditor?.putString("clean_language", code)
                languageEditor?.apply()
                // Runs after both edits so that the language read inside it sees the new code.
                changeLanguageContext()
            }
        } else {
            val language = PreferenceUtils.getInstance(null).language
            if (language != null) {
                // When a first-launch choice is already stored, the localized context is rebuilt
                // from applicationContext rather than taken from attachBaseContext.
                val appContext: Context? = applicationContext
                val localizedContext =
                    if (appContext != null) ContextUtils(updateLocale(appContext, language)).applicationContext else null
                mContext = localizedContext ?: applicationContext
            }
        }

        instance = this
        // Replaces the list with a new empty one on each process start.
        activityList = mutableListOf()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        try {
            // A builder with no penalties set installs an empty VM policy, replacing whatever
            // policy was active.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
        } catch (ignore: Exception) {
        }

        // Written only while the stored value is 0 or missing, so the first launch's time is kept.
        if ((PreferenceUtils.getInstance(null).preferences?.getLong("time install app", 0L) ?: 0L) == 0L) {
            PreferenceUtils.getInstance(null).preferences?.edit()
                ?.putLong("time install app", System.currentTimeMillis())?.apply()
        }
        // mApplication is assigned before registration, so the callbacks can reach this
        // application from the first activity event.
        registerActivityLifecycleCallbacks(MyAdsApp.getInstance().also { it.mApplication = this })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        mIsOnForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        mIsOnForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResume() {
        mIsOnForeground = true
    }

    fun initAdsSdk() {
        // Makes the method idempotent once it has fully completed.
        if (mHasInitAds) return
        // makes sure the shared ads instance exists
        MyAdsApp.getInstance()
        Firebase.initialize(this)
        FirebaseApp.initializeApp(this)
        try {
            AppLovinSdk.getInstance(this).mediationProvider = AppLovinMediationProvider.MAX
            AppLovinSdk.initializeSdk(this) { }
        } catch (ignore: Exception) {

        }

        try {
            // On API 28 and up, a secondary process gets its own WebView data directory suffix.
            // This has to happen before anything in the process uses WebView, which is why it
            // precedes the mobile ads initialization.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = (getSystemService(ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses?.firstOrNull { info ->
                    return@firstOrNull info.pid == Process.myPid()
                }?.processName
                if (processName != null && packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            MobileAds.initialize(this) { }
        } catch (ignore: Exception) {
        }

        BillingHelper.getInstance().initBilling(this, {}, {})
        try {
            AppsFlyerLib.getInstance().init("id", null, this)
            AppsFlyerLib.getInstance().start(this)
        } catch (ignore: Throwable) {
        }

        // The default XML is loaded before the fields below are set on the same shared instance.
        ConfigAds.getInstance().getDefaultXml(this)

        val configAds = ConfigAds.getInstance()
        configAds.mRepository = CommonAdsDataRepository.getInstance(this)
        configAds.mNeedToReloadAds = true
        configAds.mIsReadyShowFirstAds = false
        configAds.mEnableAutoReloadFullAds = false

        configAds.mRemoteConfig = Firebase.remoteConfig
        val configSettings =
            remoteConfigSettings {
                // An interval of 0 means fetches are never served from the cache.
                minimumFetchIntervalInSeconds = 0
            }
        // Defaults and settings are applied asynchronously and are not awaited here.
        configAds.mRemoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        configAds.mRemoteConfig?.setConfigSettingsAsync(configSettings)

        IronSource.addImpressionDataListener { }
        IronSourceAdQuality.getInstance().initialize(this, "YOUR_IRONSOURCE_APP_KEY")

        mHasInitAds = true
    }

    /**
     * Returns the first MainActivity found in activityList, or null when there is none.
     */
    fun getMainActivity(): MainActivity? {
        return if (activityList.isNotEmpty()) {
            activityList.firstOrNull { it is MainActivity } as? MainActivity
        } else {
            null
        }
    }

    fun hasMainActivity(): Boolean {
        return activityList.any { it is MainActivity }
    }

    companion object {
        @get:JvmName("getInstanceValue")
        lateinit var instance: MyCleanApp

        @Synchronized
        fun getInstance(): MyCleanApp {
            if (!::instance.isInitialized) {
                instance = MyCleanApp()
            }
            return instance
        }


        var activityList = mutableListOf<ActBase>()

        /**
         * Reads mContext through getInstance(), so the value reflects the latest call to
         * changeLanguageContext.
         */
        fun context(): Context = getInstance().mContext

    }
}
