/*
 * Stores and reads the app's settings in one private SharedPreferences file named "clean_app_sf":
 * flags, numeric and string schedule values, timestamps, and lists of chosen apps or security
 * findings that Gson turns into JSON. The companion's getInstance creates one shared instance and,
 * on its first call, opens the file from the given context into the preferences field;
 * getPreferences otherwise opens the same file lazily through MyCleanApp.context(). Writes go
 * through edit()...apply(), so they are committed in the background, and the ?. chains make a
 * missing preferences object skip the write or yield a fallback. Kotlin properties near the end
 * forward to the getter and setter functions.
 */
package com.welnoren.phone.security.utils

import android.content.Context
import android.content.SharedPreferences
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.data.SecurityDto
import com.welnoren.phone.security.model.LstPkgNameTaskInfo
import com.welnoren.phone.security.model.LstSecurityDangerous
import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.Random

class PreferenceUtils {
    /**
     * Holds the opened preferences. It is set by getInstance(context) on the first call or by
     * getPreferences on first use; accessors that read it directly see null until one of those has
     * run.
     */
    @JvmField internal var preferences: SharedPreferences? = null

    /**
     * Opens the file on first use and caches it in the field, so later calls and the direct field
     * readers share one object. The file name must match the one in getInstance, or the two paths
     * would read different stores.
     */
    fun getPreferences(): SharedPreferences? {
        if (preferences == null) {
            preferences = MyCleanApp.context().getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE)
        }
        return preferences
    }

    fun setDND(enable: Boolean) {
        getPreferences()?.edit()?.putBoolean("not dissturb", enable)?.apply()
    }

    fun setTimeRemindJunkFile(value: Int) {
        getPreferences()?.edit()?.putInt("reminder junk file", value)?.apply()
    }

    /**
     * Returns 1 both when the key was never written and when no preferences object is available.
     */
    fun getTimeRemindJunkFile(): Int {
        return getPreferences()?.getInt("reminder junk file", 1) ?: 1
    }

    /**
     * Wraps the list in LstPkgNameTaskInfo before serializing, so the stored JSON is an object
     * whose lst field holds the entries, which is the shape the matching getter parses back. Each
     * call replaces the whole stored list.
     */
    fun setListAppIgnore(lstApp: ArrayList<AppSelectDto>) {
        val lstStr = Gson().toJson(LstPkgNameTaskInfo(lstApp))
        getPreferences()?.edit()?.putString("list app skip", lstStr)?.apply()
    }

    fun setListAppGameBoost(lstApp: ArrayList<AppSelectDto>) {
        val lstStr = Gson().toJson(LstPkgNameTaskInfo(lstApp))
        getPreferences()?.edit()?.putString("list app game boost", lstStr)?.apply()
    }

    fun setListAppCleanNotifi(lstApp: ArrayList<AppSelectDto>) {
        val lstStr = Gson().toJson(LstPkgNameTaskInfo(lstApp))
        getPreferences()?.edit()?.putString("list app clean notification", lstStr)?.apply()
    }

    fun setListAppWhileVirus(lstApp: ArrayList<AppSelectDto>) {
        val lstStr = Gson().toJson(LstPkgNameTaskInfo(lstApp))
        getPreferences()?.edit()?.putString("list app while virus", lstStr)?.apply()
    }

    /**
     * An unset key yields the empty string, for which Gson returns null, so the result is a new
     * empty list; malformed JSON is caught and gives an empty list too. Only JsonSyntaxException
     * is caught here.
     */
    fun getListAppIgnore(): ArrayList<AppSelectDto> {
        return try {
            val s: String? = getPreferences()?.getString("list app skip", "")
            val lstTask: LstPkgNameTaskInfo? = Gson().fromJson(s, LstPkgNameTaskInfo::class.java)
            lstTask?.lst ?: arrayListOf()
        } catch (ex: JsonSyntaxException) {
            arrayListOf()
        }
    }

    fun getListAppGameBoost(): ArrayList<AppSelectDto> {
        return try {
            val s: String? = getPreferences()?.getString("list app game boost", "")
            val lstTask = Gson().fromJson(s, LstPkgNameTaskInfo::class.java)
            lstTask?.lst ?: arrayListOf()
        } catch (ex: JsonSyntaxException) {
            arrayListOf()
        }
    }

    /**
     * No setter in this class writes this key, so it holds data only if something stores the same
     * wrapper JSON under it, for example through putString; otherwise the result is empty.
     */
    fun getListAppGameBoostOther(): ArrayList<AppSelectDto>{
        return try {
            val s: String? = getPreferences()?.getString("list app game boost other", "")
            val lstTask = Gson().fromJson(s, LstPkgNameTaskInfo::class.java)
            lstTask?.lst ?: arrayListOf()
        } catch (ex: JsonSyntaxException) {
            arrayListOf()
        }
    }

    /**
     * Unlike the other list readers, this one catches any Exception, so every parse failure yields
     * an empty list.
     */
    fun getListAppCleanNotifi(): ArrayList<AppSelectDto> {
        return try {
            val s: String? = getPreferences()?.getString("list app clean notification", "")
            val lstTask = Gson().fromJson(s, LstPkgNameTaskInfo::class.java)
            lstTask?.lst ?: arrayListOf()
        } catch (ex: Exception) {
            arrayListOf()
        }
    }

    /**
     * Copies the parsed entries into a fresh ArrayList, so the caller gets a new list it can
     * change without touching the parsed object.
     */
    fun getListAppWhileVirus(): ArrayList<AppSelectDto> {
        return try {
            val s: String? = getPreferences()?.getString("list app while virus", "")
            val lstTask = Gson().fromJson(s, LstPkgNameTaskInfo::class.java)
            val lst = arrayListOf<AppSelectDto>()
            lst.addAll(lstTask?.lst ?: emptyList())
            lst
        } catch (ex: JsonSyntaxException) {
            arrayListOf()
        }
    }

    /**
     * Uses the field directly instead of getPreferences, so the write is skipped while the field
     * is still null.
     */
    fun setCheckBoxSchedule(isCheckScheduler: Boolean) {
        preferences?.edit()?.putBoolean("setCheckBoxSchedule", isCheckScheduler)?.apply()
    }

    fun setSwitchBoxAutoPowerSave(isChargerSave: Boolean) {
        preferences?.edit()?.putBoolean("setSwitchAutoPowerSave", isChargerSave)?.apply()
    }

    /**
     * Falls back to 1 when the key is unset, but to 0 when the preferences object is still null.
     */
    fun getSwitchBatteryLow(): Int {
        return preferences?.getInt("setSwitchBatteryLow", 1) ?: 0
    }

    fun getWithInPeriod(): Int {
        return preferences?.getInt("setSwitchBatteryLow", 1) ?: 0
    }

    fun getOutSidePeriod(): Int {
        return preferences?.getInt("setOutSizePeriod", 1) ?: 0
    }

    fun getSwitchBatteryCharge(): Int {
        return preferences?.getInt("setSwitchBatteryCharge", 1) ?: 0
    }

    /**
     * The hour value is stored as a String; both the stored default and the null fallback are "8".
     */
    fun getTimeSideSchedulePowerStart(): String {
        return preferences?.getString("setTimeSchedulePowerStart", "8") ?: "8"
    }

    fun getTimeTimeSchedulePowerEnd(): String {
        return preferences?.getString("setTimeSchedulePowerEnd", "8") ?: "8"
    }

    fun setScaninstaillApk(enable: Boolean) {
        getPreferences()?.edit()?.putBoolean("scan isntall apk", enable)?.apply()
    }

    fun setScanUninstaillApk(enable: Boolean) {
        getPreferences()?.edit()?.putBoolean("scan uninstaill apk", enable)?.apply()
    }

    fun isTurnOnCleanNotification(): Boolean {
        return getPreferences()?.getBoolean("turn on clean notification", false) ?: false
    }

    fun setCleanNotification(enable: Boolean) {
        getPreferences()?.edit()?.putBoolean("turn on clean notification", enable)?.apply()
    }

    /**
     * Picks a random threshold on each call: nextInt(30) gives 0 to 29, plus 10 gives 10 to 39
     * minutes, which is 600000 to 2340000 ms. A package never stamped reads 0, so its elapsed time
     * equals the current epoch millis and the result is true.
     */
    fun isCleanCache(pkgName: String): Boolean {
        val time = System.currentTimeMillis() - (getPreferences()?.getLong("package clean cache_" + pkgName, 0) ?: 0)
        return time > (Random().nextInt(30) + 10) * 60 * 1000
    }

    /**
     * Stamps the current time under a key that ends with the package name; isCleanCache compares
     * against this value.
     */
    fun setTimePkgCleanCache(pkgName: String) {
        getPreferences()?.edit()?.putLong("package clean cache_" + pkgName, System.currentTimeMillis())?.apply()
    }

    fun isDND(): Boolean {
        return getPreferences()?.getBoolean("not dissturb", false) ?: false
    }

    fun getDNDStart(): Int {
        return getPreferences()?.getInt("not dissturb start", 2200) ?: 2200
    }

    fun getDNDEnd(): Int {
        return getPreferences()?.getInt("not dissturb end", 800) ?: 800
    }

    fun setSwitchAutoClean(switch: Boolean) {
        preferences?.edit()?.putBoolean("auto clean", switch)?.apply()
    }

    fun isSwitchAutoClean(): Boolean {
        return preferences?.getBoolean("auto clean", false) ?: false
    }

    fun isSwitchAutoOpenApp(): Boolean {
        return preferences?.getBoolean("AUTO_OPEN_APP_when_open", true) ?: true
    }

    /**
     * Returns null only when no preferences object is available; otherwise the stored text or
     * "00:00".
     */
    fun getTimeAutoClean(): String? {
        return getPreferences()?.getString("time_auto_clean", "00:00")
    }

    fun setAutoClean(time: String?) {
        getPreferences()?.edit()?.putString("time_auto_clean", time)?.apply()
    }

    fun isScanUninstaillApk(): Boolean {
        return getPreferences()?.getBoolean("scan uninstaill apk", true) ?: true
    }

    fun isScanInstaillApk(): Boolean {
        return getPreferences()?.getBoolean("scan isntall apk", true) ?: true
    }

    fun getLanguage(): String? {
        return getPreferences()?.getString("clean_language", "en")
    }

    fun setHideNotification(enable: Boolean) {
        getPreferences()?.edit()?.putBoolean("hide notification", enable)?.apply()
    }

    /**
     * The key joins a fixed prefix with trackingName; a null function makes the key end in the
     * text "null".
     */
    fun saveTimeDraining(function: Config.FUNCTION?) {
        // Stamps when the draining apps were last stopped for this function.
        getPreferences()?.edit()?.putLong("time draining " + function?.trackingName, System.currentTimeMillis())?.apply()
    }

    fun isHideNotification(): Boolean {
        return getPreferences()?.getBoolean("hide notification", false) ?: false
    }

    fun setShowHideNotificationManager(enable: Boolean) {
        getPreferences()?.edit()?.putBoolean("show hide notification manager", enable)?.apply()
    }

    fun isShowHideNotificationManager(): Boolean {
        return getPreferences()?.getBoolean("show hide notification manager", true) ?: true
    }

    fun setPowerConnected(powerConnected: Boolean) {
        getPreferences()?.edit()?.putBoolean("power connected", powerConnected)?.apply()
    }

    fun setTimeAlarmCpuCooler(timeAlarmCpuCooler: Long) {
        getPreferences()?.edit()?.putLong("time alarm cpu cooller", timeAlarmCpuCooler)?.apply()
    }

    fun setTimeAlarmBatterySave(timeAlarmBatterySave: Long) {
        getPreferences()?.edit()?.putLong("time alarm battery save", timeAlarmBatterySave)?.apply()
    }

    fun setTimeAlarmPhoneBoost(timeAlarmPhoneBoost: Long) {
        getPreferences()?.edit()?.putLong("time alarm phone boost", timeAlarmPhoneBoost)?.apply()
    }

    /**
     * Stores seconds, not milliseconds: 90500 ms is written as 90 through integer division.
     */
    fun setTimeRickJunkFile(timeRick: Long) {
        getPreferences()?.edit()?.putLong("RICK junk file", timeRick / 1000)?.apply()
    }

    fun setAnswerSecutiryQuestion(answer: String?) {
        getPreferences()?.edit()?.putString("answer secutiry question", answer)?.apply()
    }

    fun setAnswerSecutiryQuestionPrivateAlbum(answer: String?) {
        getPreferences()?.edit()?.putString("answer_secutiry_question_private_album", answer)?.apply()
    }

    /**
     * The key is the prefix followed directly by the function id, so each function has its own
     * timestamp.
     */
    fun setLastTimeUseFunction(mFunction: Config.FUNCTION) {
        getPreferences()?.edit()?.putLong("last time used function" + mFunction.id, System.currentTimeMillis())?.apply()

    }

    /**
     * Compares against five minutes, 300000 ms, with a strict greater-than. A function never
     * stamped reads 0, so it always passes; one stamped 4 minutes ago gives 240000 and returns
     * false.
     */
    fun checkLastTimeUseFunction(mFunction: Config.FUNCTION): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val lastTime = getPreferences()?.getLong("last time used function" + mFunction.id, 0) ?: 0
        val time = currentTimeMillis - lastTime
        val time5Min = 1000 * 60 * 5L
        return time > time5Min
    }

    /**
     * Writes false under a per-function key through the field, so nothing is written while the
     * field is null.
     */
    fun setFirstUsedFunction(mFunction: Config.FUNCTION) {
        preferences?.edit()?.putBoolean("first open function" + mFunction.id, false)?.apply()
    }

    /**
     * Returns 1 when unset and null only when no preferences object is available.
     */
    fun getLockPrivateAlbum(): Int? {
        return getPreferences()?.getInt("lock_private_album", 1)
    }

    fun setInteractionPrivateAlbum(checkUnInterationPriveAlbum: Boolean) {
        getPreferences()?.edit()?.putBoolean("check_uninteraction", checkUnInterationPriveAlbum)?.apply()
    }

    /**
     * Set Password privateAlbum
     */
    fun setPassWordPrivateAlbum(passWord: String?) {
        getPreferences()?.edit()?.putString("private_album", passWord)?.apply()
    }

    /**
     * Uses the LstSecurityDangerous wrapper, the type getListDangerousSecurity parses back.
     */
    fun setListDangerousSecurity(lstApp: ArrayList<SecurityDto>) {
        val lstStr = Gson().toJson(LstSecurityDangerous(lstApp))
        getPreferences()?.edit()?.putString("security dangerous", lstStr)?.apply()
    }

    /**
     * Same reading rules as the app lists: empty or malformed JSON gives a new empty list.
     */
    fun getListDangerousSecurity(): ArrayList<SecurityDto> {
        return try {
            val s = getPreferences()?.getString("security dangerous", "")
            val lstTask = Gson().fromJson(s, LstSecurityDangerous::class.java)
            lstTask?.lst ?: arrayListOf()
        } catch (ex: JsonSyntaxException) {
            arrayListOf()
        }
    }

    fun setProtectionRealTime(enable: Boolean) {
        getPreferences()?.edit()?.putBoolean("protection real time", enable)?.apply()
    }

    /**
     * Generic writer for callers that own their own keys; a null key is passed on unchanged to the
     * editor.
     */
    fun putBoolean(key: String?, value: Boolean) {
        getPreferences()?.edit()?.putBoolean(key, value)?.apply()
    }

    fun putLong(key: String?, value: Long) {
        getPreferences()?.edit()?.putLong(key, value)?.apply()
    }

    /**
     * Returns the caller's default when the key is missing, but 0 when no preferences object is
     * available.
     */
    fun getLong(key: String, value: Long): Long {
        return getPreferences()?.getLong(key, value) ?: 0
    }

    /**
     * Returns the caller's default when the key is missing, but false when no preferences object
     * is available.
     */
    fun getBoolean(key: String?, value: Boolean): Boolean {
        return getPreferences()?.getBoolean(key, value) ?: false
    }

    fun putString(key: String?, value: String?) {
        getPreferences()?.edit()?.putString(key, value)?.apply()
    }

    /** addData(value, key): the same writes as putBoolean/putString, value first. */
    fun addData(value: Boolean, key: String?) = putBoolean(key, value)

    fun addData(value: String?, key: String?) = putString(key, value)

    fun setWarningNotifyDefault(rickEnble: Boolean) {
        preferences?.edit()?.putBoolean("WARNING_NOTIFY_DEFAULT", rickEnble)?.apply()
    }

    fun setNameWarningFeature(rickEnble: String?) {
        preferences?.edit()?.putString("NAME_WARNING_NOTIFY_DEFAULT", rickEnble)?.apply()
    }

    /**
     * The result differs by case: the stored name, "warning_no" when the key is unset, or
     * "warning_clean" when the field is null.
     */
    fun getNameWarningFeature(): String {
        return preferences?.getString("NAME_WARNING_NOTIFY_DEFAULT", "warning_no") ?: "warning_clean"
    }


    /**
     * Performs the same write as putBoolean under the caller's key.
     */
    fun setValueRecharger(key: String?, value: Boolean) {
        getPreferences()?.edit()?.putBoolean(key, value)?.apply()
    }

    /**
     * Returns the fixed default timestamp when the key is unset and null only when no preferences
     * object is available.
     */
    fun getLoopAutoCleanEveryDay(): Long? {
        return getPreferences()?.getLong("time_auto_clean_everyday", 1649084400000)
    }

    fun setLoopAutoClean(time: Long) {
        getPreferences()?.edit()?.putLong("time_auto_clean_everyday", time)?.apply()
    }

    // Kotlin callers read (and set) these settings in property form; the JVM names keep them
    // apart from the getX/setX functions above.
    @get:JvmName("timeRemindJunkFileValue")
    @set:JvmName("timeRemindJunkFileValue")
    var timeRemindJunkFile: Int
        get() = getTimeRemindJunkFile()
        set(value) = setTimeRemindJunkFile(value)

    @get:JvmName("languageValue")
    val language: String? get() = getLanguage()

    @get:JvmName("withInPeriodValue")
    val withInPeriod: Int get() = getWithInPeriod()

    @get:JvmName("outSidePeriodValue")
    val outSidePeriod: Int get() = getOutSidePeriod()

    @get:JvmName("lockPrivateAlbumValue")
    val lockPrivateAlbum: Int? get() = getLockPrivateAlbum()

    @get:JvmName("dNDStartValue")
    val dNDStart: Int get() = getDNDStart()

    @get:JvmName("dNDEndValue")
    val dNDEnd: Int get() = getDNDEnd()

    @get:JvmName("timeTimeSchedulePowerEndValue")
    val timeTimeSchedulePowerEnd: String get() = getTimeTimeSchedulePowerEnd()

    @get:JvmName("timeSideSchedulePowerStartValue")
    val timeSideSchedulePowerStart: String get() = getTimeSideSchedulePowerStart()

    /**
     * Each read parses the stored JSON again and each assignment rewrites it, so an in-place
     * change to the returned list is not saved until the list is assigned back.
     */
    @get:JvmName("listAppGameBoostValue")
    @set:JvmName("listAppGameBoostValue")
    var listAppGameBoost: ArrayList<AppSelectDto>
        get() = getListAppGameBoost()
        set(value) = setListAppGameBoost(value)

    @get:JvmName("listAppGameBoostOtherValue")
    val listAppGameBoostOther: ArrayList<AppSelectDto> get() = getListAppGameBoostOther()

    @get:JvmName("listAppWhileVirusValue")
    @set:JvmName("listAppWhileVirusValue")
    var listAppWhileVirus: ArrayList<AppSelectDto>
        get() = getListAppWhileVirus()
        set(value) = setListAppWhileVirus(value)

    @get:JvmName("listAppIgnoreValue")
    @set:JvmName("listAppIgnoreValue")
    var listAppIgnore: ArrayList<AppSelectDto>
        get() = getListAppIgnore()
        set(value) = setListAppIgnore(value)

    @get:JvmName("listDangerousSecurityValue")
    @set:JvmName("listDangerousSecurityValue")
    var listDangerousSecurity: ArrayList<SecurityDto>
        get() = getListDangerousSecurity()
        set(value) = setListDangerousSecurity(value)

    /**
     * Inside the accessors, isDND() with parentheses resolves to the function, not to this
     * property, so the property only forwards.
     */
    @get:JvmName("isDNDValue")
    @set:JvmName("isDNDValue")
    var isDND: Boolean
        get() = isDND()
        set(value) = setDND(value)

    @get:JvmName("isScanUninstaillApkValue")
    @set:JvmName("isScanUninstaillApkValue")
    var isScanUninstaillApk: Boolean
        get() = isScanUninstaillApk()
        set(value) = setScanUninstaillApk(value)

    @get:JvmName("isScanInstaillApkValue")
    val isScanInstaillApk: Boolean get() = isScanInstaillApk()

    @get:JvmName("isShowHideNotificationManagerValue")
    @set:JvmName("isShowHideNotificationManagerValue")
    var isShowHideNotificationManager: Boolean
        get() = isShowHideNotificationManager()
        set(value) = setShowHideNotificationManager(value)

    @get:JvmName("isSwitchAutoOpenAppValue")
    val isSwitchAutoOpenApp: Boolean get() = isSwitchAutoOpenApp()

    companion object {
        private lateinit var instance: PreferenceUtils

        // @Synchronized makes the check and the creation happen once even with concurrent callers.
        // Only the first call's context is used and later ones are ignored; a first call with null
        // leaves the field empty until getPreferences fills it.
        @Synchronized
        fun getInstance(context: Context? = null): PreferenceUtils {
            if (!::instance.isInitialized) {
                instance = PreferenceUtils()
                instance.preferences = context?.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE)
            }
            return instance
        }

        // A plain getInstance() call binds to this overload rather than to the default argument,
        // and it passes null, so a first call made through it creates the instance without opening
        // the file.
        fun getInstance(): PreferenceUtils = getInstance(null)

        /** Called from MyCleanApp.onCreate, so the preferences load through the app context. */
        fun init(context: Context) {
            // Passing the context here before any other getInstance call is what sets the field,
            // so accessors that read the field directly work from the start.
            getInstance(context)
        }
    }

}
