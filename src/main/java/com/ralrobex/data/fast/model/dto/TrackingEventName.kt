/*
 * Lists the 29 event names the app logs; each value is the entry's name in lower case. Firebase
 * accepts only letters, digits and underscores in an event name, starting with a letter and at
 * most 40 characters long, so a new entry must keep to that. The longest here,
 * dynamic_app_shortcut, has 20. A changed value starts a separate event rather than renaming the
 * old one.
 */
package com.ralrobex.data.fast.model.dto

/** Firebase event names logged by TrackingManager; value is the event name. */
enum class TrackingEventName(val value: String) {
    AD_STATUS("ad_status"),
    AD_TRACK("ad_track"),
    CLEAN_SOCIAL_APP("clean_social_app"),
    DAY_PAYMENT("day_payment"),
    DEEPCLEAN("deepclean"),
    DYNAMIC_APP_SHORTCUT("dynamic_app_shortcut"),
    FLOW_START("flow_start"),
    FT_CHARGER("ft_charger"),
    FT_INSTALL("ft_install"),
    FT_UNINSTALL("ft_uninstall"),
    FUNCTION_ON_SCREEN("function_on_screen"),
    GAME_BOOSTER("game_booster"),
    LOAD_OPEN_TIME("load_open_time"),
    MAIN_FUNCTION("main_function"),
    NOTIFY_FILE("notify_file"),
    NOTIFY_MANAGER("notify_manager"),
    NOTIFY_OFF_30P("notify_off_30p"),
    NOTIFY_SCREEN_DAY("notify_screen_day"),
    NOTIFY_SCREEN_HOUR("notify_screen_hour"),
    NOTIFY_SPAM("notify_spam"),
    POWER_BATTERY_INFOR("power_battery_infor"),
    PREMIUM("premium"),
    REMINDER("reminder"),
    SCREEN_1DAY("screen_1day"),
    SETTING("setting"),
    SHORTCUT_GAME("shortcut_game"),
    SMART_CHARGE("smart_charge"),
    TOOLKIT("toolkit"),
    WIDGET("widget")
}
