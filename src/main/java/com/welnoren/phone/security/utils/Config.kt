package com.welnoren.phone.security.utils

import android.Manifest
import com.ralrobex.phone.safe.security.R

/**
 * App-wide constants: the tool functions the screens open, the lists the home and tool tabs show,
 * and the dangerous permissions the security scan reports.
 */
object Config {

    /** Key of the on/off switch of the notification cleaner's do-not-disturb mode. */
    const val SHARE_PRE_MODE_ON_OFF_NOTIFICATION = "share_pre_mode_on_off_notification"

    /**
     * A tool the app can open. The id is the code sent in the "data open function", "alarm open
     * funtion" and "data open result screen" extras (1 junk files, 2 CPU cooler, 3 phone boost,
     * 5 power saving, 18 low battery) and the suffix of the per-function preference keys, so ids
     * must not change. The resource fields are read directly from Java.
     */
    enum class FUNCTION(
        @JvmField val id: Int,
        @JvmField val trackingName: String,
        @JvmField val title: Int,
        @JvmField val descrition: Int = R.string.cfg_desc_default,
        @JvmField val icon: Int = R.drawable.cfg_ic_function,
        @JvmField val color: Int = R.color.cfg_function_color,
        @JvmField val action: Int = R.string.cfg_action_open,
        @JvmField val suggestIcon: Int = icon,
        @JvmField val suggestDescription: Int = descrition,
        @JvmField val suggestButtonText: Int = action,
        @JvmField val suggestButtonColor: Int = color
    ) {
        /**
         * Omitted arguments default in order: description to cfg_desc_default, and each suggest
         * field to its plain twin, so an entry that sets action also sets its suggest button text.
         */
        JUNK_FILES(1, "junk_clean", R.string.cfg_title_junk_files, R.string.cfg_desc_junk_files, action = R.string.cfg_action_clean),
        CPU_COOLER(2, "cpu_cooler", R.string.cfg_title_cpu_cooler, R.string.cfg_desc_cpu_cooler, action = R.string.cfg_action_cool),
        PHONE_BOOST(3, "phone_booster", R.string.cfg_title_phone_boost, R.string.cfg_desc_phone_boost, action = R.string.cfg_action_boost),
        SECURITY(4, "security", R.string.cfg_title_security, R.string.cfg_desc_security, action = R.string.cfg_action_scan),
        POWER_SAVING(5, "power_saving", R.string.cfg_title_power_saving, R.string.cfg_desc_power_saving, action = R.string.cfg_action_optimize),
        APP_LOCK(6, "app_lock", R.string.cfg_title_app_lock, R.string.cfg_desc_app_lock),
        NOTIFICATION_MANAGER(7, "notification_manager", R.string.cfg_title_notification_manager, R.string.cfg_desc_notification_manager, action = R.string.cfg_action_clean),
        /**
         * Ids do not follow declaration order (10, 9, 8 here), so look a function up by id, never
         * by ordinal.
         */
        DEEP_CLEAN(10, "deep_clean", R.string.cfg_title_deep_clean, R.string.cfg_desc_deep_clean, action = R.string.cfg_action_clean),
        GAME_BOOSTER(9, "game_booster", R.string.cfg_title_game_booster, R.string.cfg_desc_game_booster, action = R.string.cfg_action_boost),
        SMART_CHARGE(8, "smart_charge", R.string.cfg_title_smart_charge, R.string.cfg_desc_smart_charge),
        SECURE_WIFI_CLEAN(11, "wifi_security", R.string.cfg_title_wifi_security, R.string.cfg_desc_wifi_security, action = R.string.cfg_action_scan),
        PRIVATE_ALBUM(12, "private_album", R.string.cfg_title_private_album, R.string.cfg_desc_private_album),
        APP_UNINSTALL(13, "app_uninstall", R.string.cfg_title_app_uninstall, R.string.cfg_desc_app_uninstall),
        /**
         * With no description given, these entries show cfg_desc_default and the cfg_action_open
         * button.
         */
        AUTO_CLEAN(14, "auto_clean", R.string.cfg_title_auto_clean),
        DO_NOT_DISTUB(15, "do_not_disturb", R.string.cfg_title_do_not_disturb),
        CLEAN_CACHE_FILE(16, "clean_cache_file", R.string.cfg_title_clean_cache_file, R.string.cfg_desc_clean_cache_file, action = R.string.cfg_action_clean),
        SENSITIVE_PER(17, "sensitive_permission", R.string.cfg_title_sensitive_permission, R.string.cfg_desc_sensitive_permission, action = R.string.cfg_action_scan),
        /**
         * Same title and description as POWER_SAVING; only id 18 and its tracking name set it
         * apart.
         */
        LOWER_BATTERY(18, "low_battery", R.string.cfg_title_power_saving, R.string.cfg_desc_power_saving, action = R.string.cfg_action_optimize),
        /**
         * Same strings as SMART_CHARGE under its own id 19 and tracking name.
         */
        SMART_CHARGERING(19, "smart_charging", R.string.cfg_title_smart_charge, R.string.cfg_desc_smart_charge),
        POWER_SAVING_TOOL(20, "power_saving_mode", R.string.cfg_title_power_saving_mode),
        POWER_SAVING_INFOR(21, "power_saving_info", R.string.cfg_title_power_saving),
        POWER_BATTERY_INFOR(22, "battery_info", R.string.cfg_title_battery_info, R.string.cfg_desc_battery_info),
        WIDGET(23, "widget", R.string.cfg_title_widget),
        CREATE_SHORTCUT(24, "create_shortcut", R.string.cfg_title_create_shortcut),
        SETTING(25, "setting", R.string.cfg_title_setting),
        PERMISSION_DETAIL(26, "permission_detail", R.string.cfg_title_sensitive_permission),
        ANTIVIRUS_REULT(27, "antivirus_result", R.string.cfg_title_security),
        GAME_BOOSTER_MAIN(28, "game_booster_main", R.string.cfg_title_game_booster),
        FACEBOOK(29, "clean_facebook", R.string.cfg_title_facebook),
        INSTAGRAM(30, "clean_instagram", R.string.cfg_title_instagram),
        TWITTER(31, "clean_twitter", R.string.cfg_title_twitter),
        TELEGRAM(32, "clean_telegram", R.string.cfg_title_telegram),
        YOUTUBE(33, "clean_youtube", R.string.cfg_title_youtube),
        ZALO(34, "clean_zalo", R.string.cfg_title_zalo),
        FUNCTION_BROWSER(35, "browser", R.string.cfg_title_browser)
    }

    /** Row layout of AdapterCleanFunction, by ordinal: 0 vertical, 1 horizontal, 2 suggest. */
    enum class TYPE_DISPLAY_ADAPTER {
        /**
         * Read by ordinal, so reordering these changes which layout each row gets.
         */
        VERTICAL, HORIZONTAL, SUGGEST
    }

    /** What a reminder notification does; its name prefixes the intent action. */
    enum class OPTION {
        /**
         * Renaming this changes the intent action it prefixes, so sent and received actions must
         * agree.
         */
        CLICK
    }

    /**
     * Runtime permissions the security scan counts as dangerous when an app holds them; the
     * permission name is matched against PackageInfo.requestedPermissions.
     */
    enum class PERMISSION_DANGEROUS(@JvmField val permissionName: String, @JvmField val description: Int) {
        /**
         * Some descriptions are shared (both location, contacts, SMS, phone and storage entries),
         * so one text can stand for two permissions.
         */
        CAMERA(Manifest.permission.CAMERA, R.string.cfg_per_camera),
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO, R.string.cfg_per_record_audio),
        FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, R.string.cfg_per_location),
        COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.cfg_per_location),
        READ_CONTACTS(Manifest.permission.READ_CONTACTS, R.string.cfg_per_contacts),
        WRITE_CONTACTS(Manifest.permission.WRITE_CONTACTS, R.string.cfg_per_contacts),
        READ_SMS(Manifest.permission.READ_SMS, R.string.cfg_per_sms),
        SEND_SMS(Manifest.permission.SEND_SMS, R.string.cfg_per_sms),
        READ_CALL_LOG(Manifest.permission.READ_CALL_LOG, R.string.cfg_per_call_log),
        CALL_PHONE(Manifest.permission.CALL_PHONE, R.string.cfg_per_phone),
        READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE, R.string.cfg_per_phone),
        READ_CALENDAR(Manifest.permission.READ_CALENDAR, R.string.cfg_per_calendar),
        BODY_SENSORS(Manifest.permission.BODY_SENSORS, R.string.cfg_per_sensors),
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.cfg_per_storage),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.cfg_per_storage)
    }

    /** Suggestions offered on the result screens; each hides its own card once shown. */
    @JvmField
    val LST_SUGGEST: ArrayList<FUNCTION> = arrayListOf(
        FUNCTION.JUNK_FILES, FUNCTION.PHONE_BOOST, FUNCTION.CPU_COOLER, FUNCTION.POWER_SAVING
    )

    /** The three lists of the tools tab. */
    @JvmField
    val LST_DEVICE_OPTIMIZATION: ArrayList<FUNCTION> = arrayListOf(
        FUNCTION.JUNK_FILES, FUNCTION.PHONE_BOOST, FUNCTION.CPU_COOLER, FUNCTION.DEEP_CLEAN,
        FUNCTION.NOTIFICATION_MANAGER, FUNCTION.GAME_BOOSTER, FUNCTION.APP_UNINSTALL
    )

    /**
     * These three lists must stay above LST_TOOL_CLEAN_BOOST and LST_TOOL_SECURITY: object
     * properties initialise top to bottom, and a list read before its own initialiser is still
     * null.
     */
    @JvmField
    val LST_DEVICE_PROTECTION: ArrayList<FUNCTION> = arrayListOf(
        FUNCTION.SECURITY, FUNCTION.APP_LOCK, FUNCTION.PRIVATE_ALBUM, FUNCTION.SECURE_WIFI_CLEAN,
        FUNCTION.SENSITIVE_PER
    )

    /**
     * LST_TOOL_CLEAN_BOOST joins this after LST_DEVICE_OPTIMIZATION into a new list of 7 + 3 = 10
     * functions.
     */
    @JvmField
    val LST_POWER_SAVING: ArrayList<FUNCTION> = arrayListOf(
        FUNCTION.POWER_SAVING, FUNCTION.SMART_CHARGE, FUNCTION.POWER_BATTERY_INFOR
    )

    /** Functions that live on the tools tab, which is selected before one of them opens. */
    @JvmField
    val LST_TOOL_CLEAN_BOOST: ArrayList<FUNCTION> = ArrayList(LST_DEVICE_OPTIMIZATION + LST_POWER_SAVING)

    /**
     * A copy taken at start-up, so later changes to LST_DEVICE_PROTECTION do not reach it, nor the
     * other way round.
     */
    @JvmField
    val LST_TOOL_SECURITY: ArrayList<FUNCTION> = ArrayList(LST_DEVICE_PROTECTION)

    /** The function with this id, or null when none has it (0 is the "no extra" default). */
    @JvmStatic
    fun getFunctionById(id: Int): FUNCTION? = FUNCTION.values().firstOrNull { it.id == id }

    /** Packages the booster never stops: the Play services and store the system depends on. */
    @JvmStatic
    fun GET_LIST_APP_SKIP(): ArrayList<String> =
        arrayListOf("com.google.android.gms", "com.android.vending")
}
