/*
 * Reacts to battery and power broadcasts, with all handling skipped while the remote config flag
 * "disable_notify" is true. Power connect and disconnect record the plug state. A connect also
 * shows a charging notification and, when the app is not on screen, opens the smart charger
 * screen. Battery-change broadcasts update one reused BatteryInfo and drive a low-battery
 * notification, limited to once per 30 minutes. The isFullBattery field persists between
 * broadcasts on the same receiver instance and suppresses the connect notification once a full
 * charge has been seen.
 */
package com.welnoren.phone.security.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.welnoren.phone.security.MyCleanApp;
import com.welnoren.phone.security.model.BatteryInfo;
import com.welnoren.phone.security.service.NotificationUtil;
import com.welnoren.phone.security.service.ServiceManager;
import com.welnoren.phone.security.ui.screen.smart_charger.ScanSmartChargerAB;
import com.welnoren.phone.security.utils.PreferenceUtils;
import com.welnoren.phone.security.utils.SystemUtil;
import com.ralrobex.data.fast.ConfigAds;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ExceptionsKt;

public final class BatteryStatusRvr extends BroadcastReceiver {
    /**
     * A single BatteryInfo is overwritten on every BATTERY_CHANGED broadcast, so it always holds
     * the last reported values.
     */
    public final BatteryInfo mBatteryInfo = new BatteryInfo();
    /**
     * Set on the first full report while plugged in, and cleared by any later report whose status
     * is not full.
     */
    public boolean isFullBattery;
    public boolean mIsRegister;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        Log.d("BatteryStatusRvr", action == null ? "null" : action);

        Object disableNotify = ConfigAds.Companion.getInstance().mOtherConfig.get("disable_notify");
        // The config value must be exactly Boolean.TRUE. A missing key or any other value lets
        // handling continue.
        if (Intrinsics.areEqual(disableNotify, Boolean.TRUE)) {
            return;
        }
        if (action != null) {
            // Each case re-checks equals after matching the hash, and an action that matches
            // neither check returns without doing anything.
            switch (action.hashCode()) {
                case -1886648615:
                    if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                        PreferenceUtils.Companion.getInstance(null).setPowerConnected(false);
                        return;
                    }
                    return;
                case -1538406691:
                    if (action.equals("android.intent.action.BATTERY_CHANGED")) {
                        // Missing extras fall back to 0 for level and -1 for the other integer
                        // fields, and technology may be null.
                        this.mBatteryInfo.level = intent.getIntExtra("level", 0);
                        this.mBatteryInfo.scale = intent.getIntExtra("scale", -1);
                        this.mBatteryInfo.temperature = intent.getIntExtra("temperature", -1);
                        this.mBatteryInfo.voltage = intent.getIntExtra("voltage", -1);
                        this.mBatteryInfo.technology = intent.getStringExtra("technology");
                        this.mBatteryInfo.status = intent.getIntExtra("status", -1);

                        // Status 5 is BatteryManager.BATTERY_STATUS_FULL.
                        if (this.mBatteryInfo.status == 5) {
                            SharedPreferences preferences = PreferenceUtils.Companion.getInstance(null).getPreferences();
                            boolean powerConnected = preferences != null ? preferences.getBoolean("power connected", false) : false;
                            if (powerConnected) {
                                SharedPreferences preferences1 = PreferenceUtils.Companion.getInstance(null).getPreferences();
                                boolean isTurnOnNotifyBatteryFull = preferences1 != null ? preferences1.getBoolean("turn on notifi battery full", true) : true;
                                // Only the first full report latches and returns, skipping the
                                // low-battery check for that broadcast. Later full reports fall
                                // through to the check below.
                                if (isTurnOnNotifyBatteryFull && !this.isFullBattery) {
                                    this.isFullBattery = true;
                                    return;
                                }
                            }
                        }
                        if (this.mBatteryInfo.level <= 30 && SystemUtil.checkDNDDoing()) {
                            SharedPreferences lowPreferences = PreferenceUtils.Companion.getInstance(null).getPreferences();
                            // With no stored time the value is 0, so the first low-battery event
                            // always passes the 30-minute gate.
                            long lastTime = lowPreferences != null ? lowPreferences.getLong("KEY_LAST_BATTERY_LOW", 0L) : 0L;
                            long currentTime = System.currentTimeMillis();
                            // Notify about low battery at most once every 30 minutes
                            if (currentTime - lastTime > 1800000L) {

                                SharedPreferences timePreferences = PreferenceUtils.Companion.getInstance(null).getPreferences();
                                if (timePreferences != null) {
                                    SharedPreferences.Editor editor = timePreferences.edit();
                                    if (editor != null) {
                                        // The timestamp and the level are stored even when no
                                        // service instance exists and the notification below is
                                        // therefore not shown.
                                        editor.putLong("KEY_LAST_BATTERY_LOW", System.currentTimeMillis()).apply();
                                    }
                                }
                                SharedPreferences levelPreferences = PreferenceUtils.Companion.getInstance(null).getPreferences();
                                if (levelPreferences != null) {
                                    SharedPreferences.Editor editor = levelPreferences.edit();
                                    if (editor != null) {
                                        editor.putInt("turn on notifi battery level", this.mBatteryInfo.level).apply();
                                    }
                                }

                                if (ServiceManager.instance != null) {
                                    NotificationUtil.Companion.getInstance().showNotificationSmallAlarm(context, 100010);
                                }
                            }
                        }
                        // Clearing the latch here lets the next full charge latch again and
                        // re-enables the notification on power connect.
                        if (this.mBatteryInfo.status != 5) {
                            this.isFullBattery = false;
                            return;
                        }
                        return;
                    }
                    return;
                case 1019184907:
                    if (!action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                        return;
                    }
                    PreferenceUtils.Companion.getInstance(null).setPowerConnected(true);
                    if (ServiceManager.instance != null) {
                        ServiceManager service = ServiceManager.instance;
                        // After a full charge has latched, plugging in shows no notification and
                        // opens no screen, until a non-full report clears the flag.
                        if (!this.isFullBattery && service != null) {
                            NotificationUtil.Companion.getInstance().showNotificationSmallAlarm(service.mContext, 100011);

                            try {
                                if (!service.isApplicationDisplay()) {
                                    Intent intent2 = new Intent(service, ScanSmartChargerAB.class);
                                    // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK
                                    // (0x10000000) together with FLAG_ACTIVITY_CLEAR_TASK
                                    // (0x8000). A new task is required when starting an activity
                                    // from a non-activity context.
                                    intent2.addFlags(268468224);
                                    service.mContext.startActivity(intent2);
                                    Intrinsics.checkNotNullParameter("startSmartRecharger," + MyCleanApp.Companion.getInstance().getMIsOnForeground(), "message");
                                    return;
                                }
                                return;
                            } catch (Exception e) {
                                // A failed launch is swallowed. The message only goes through a
                                // null check and the receiver returns.
                                Intrinsics.checkNotNullParameter("startSmartRecharger," + ExceptionsKt.stackTraceToString(e), "message");
                                return;
                            }
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
