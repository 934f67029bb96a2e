/*
 * Shows a reminder dialog whose text, icon and action label are chosen by a notification ID passed
 * in the launching intent, and which opens the splash screen with an extra naming a feature code
 * when its action is tapped. onCreate sets the layout and wires three click targets, then calls
 * initView. initView fills the views for one ID, logs a "show" reminder event, and stores the
 * chosen feature in function and a prepared splash Intent in resultIntent. The action button's
 * listener reads those two fields only at click time, so initView has run by then. On click it
 * adds extras, starts the splash activity, logs a "click" event and closes the dialog, while the
 * container and close icon only close it.
 */
package com.welnoren.phone.security.ui.screen.dialog_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnoren.phone.security.service.NotificationUtil;
import com.welnoren.phone.security.ui.screen.ActivityDialogBase;
import com.welnoren.phone.security.ui.screen.splash.SplashActivity;
import com.welnoren.phone.security.utils.Config;
import com.welnoren.phone.security.utils.PreferenceUtils;
import com.ralrobex.data.fast.model.dto.TrackingEventName;
import com.ralrobex.data.fast.tracking.TrackingManager;
import com.ralrobex.phone.safe.security.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;

/**
 * Dialog-style activity; its two public fields are written by initView and read later by the
 * action button's click listener.
 */
public final class NotifyNativeAB extends ActivityDialogBase {
    /**
     * Splash launch intent, built in initView and tagged with a per-branch feature code; the click
     * listener starts it only when it is non-null.
     */
    public Intent resultIntent;
    /**
     * Feature chosen by initView; the junk-clean, low-battery and default branches never assign
     * it, so it keeps its initial null there.
     */
    public Config.FUNCTION function;

    public NotifyNativeAB() {
    }

    /**
     * Reads three intent extras, cancels a posted notification when asked, builds the splash
     * intent, then fills the dialog for one notification ID; the declared checked exception is
     * caught and printed by onCreate.
     */
    public final void initView() throws PackageManager.NameNotFoundException {
        // Human-readable junk size, assigned in both junk branches before it is wrapped in markup.
        String sizeText;

        // Get the notification ID from the intent
        int intExtra = getIntent().getIntExtra("KEY_NOTIFICATION_ID", 10007);

        // Get the value from the intent
        String value = getIntent().getStringExtra("KEY_VALUE");

        // Check if a notification needs to be canceled
        int isCancel = getIntent().getIntExtra("KEY_IS_CANCEL_NOTIFY", -1);
        // Only a positive ID is cancelled; the default -1, zero and negative values skip the call.
        if (isCancel > 0) {
            NotificationUtil.Companion.getInstance().cancelNotificationClean(isCancel);
        }

        // Prepare the intent for the result activity
        this.resultIntent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK empties any existing task for the splash activity
        // before it starts, so back navigation does not return to screens left in that task.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Show different views based on the notification's ID
        switch (intExtra) {
            case 10005: {
                // If the notification's ID is CPU overload, show the view for CPU overload
                String coloredPositionCpu = value != null ? value : "36°C";
                coloredPositionCpu = "<font color='#F30808'>" + coloredPositionCpu + "</font >";

                TextView textView = findViewById(R.id.notificationDialogNative_des2);
                String template = getStringRes(R.string.txt_notify_cpu_v2);
                Object[] formatArgs = new Object[]{coloredPositionCpu};
                // Arrays.copyOf duplicates the argument array, so this formats exactly as if
                // formatArgs were passed directly as varargs.
                String cpuText = String.format(template, Arrays.copyOf(formatArgs, formatArgs.length));
                // The colored markup goes through setTextHtml rather than setText.
                setTextHtml(textView, cpuText);
                TextView descView = findViewById(R.id.notificationDialogNative_des);
                if (descView != null) {
                    descView.setText(getStringRes(R.string.tap_to_cool));
                }
                ImageView imageView = findViewById(R.id.notificationDialogNative_img);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_notify_native_cpu);
                }
                TextView actionView = findViewById(R.id.notificationDialogNative_action);
                if (actionView != null) {
                    String actionText = getStringRes(R.string.cool_down);
                    String upperCaseText = actionText.toUpperCase(Locale.ROOT);
                    actionView.setText(upperCaseText);
                }
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                TrackingEventName positionEvent = TrackingEventName.NOTIFY_OFF_30P;
                // Only the CPU branch logs this extra NOTIFY_OFF_30P event; function_name is the
                // enum name in lower case, CPU_COOLER giving "cpu_cooler".
                trackingManager.trackingAllApp(this, TrackingEventName.NOTIFY_OFF_30P, new Pair("type", "dialog"), new Pair("action_name", "show"), new Pair("function_name", Config.FUNCTION.CPU_COOLER.name().toLowerCase(Locale.ROOT)));
                // Each branch's show event uses the NOTIFY_OFF_30P value as position and a fixed
                // remind_function string matching the one the click listener derives from
                // function.
                trackingManager.trackingAllApp(this, TrackingEventName.REMINDER, new Pair("remind_type", "dialog"), new Pair("remind_position", positionEvent.getValue()), new Pair("remind_function", "cpu_cooler"), new Pair("action_type", "start"), new Pair("action_name", "show"));

                this.function = Config.FUNCTION.CPU_COOLER;
                Intent intent = this.resultIntent;
                // resultIntent was assigned before the switch, so this check passes here; both
                // paths leave the switch.
                if (intent != null) {
                    // Code 2 for the CPU cooler; the key literal, spelling included, must match
                    // whatever reads the extra.
                    intent.putExtra("alarm open funtion", 2);
                    break;
                }
                break;
            }
            case 10007: {
                TextView descView = findViewById(R.id.notificationDialogNative_des);
                if (descView != null) {
                    descView.setText(getStringRes(R.string.junk_has_been_found));
                }
                TextView detailView = findViewById(R.id.notificationDialogNative_des2);
                // des2 is used without a null check and forced visible here; the CPU, charging and
                // power-saving branches leave its visibility as the layout sets it.
                detailView.setVisibility(View.VISIBLE);
                PreferenceUtils preferenceUtils = PreferenceUtils.Companion.getInstance(null);
                // Saved junk byte count; when the key is missing, or the stored value is 0,
                // 2053215232 is used instead.
                long junkSize = preferenceUtils.getLong("key junk file", 2053215232L);
                if (junkSize == 0L) {
                    junkSize = 2053215232L;
                }
                // Reachable only with a negative stored value, since 0 was replaced just above.
                if (junkSize <= 0) {
                    sizeText = "0 MB";
                } else {
                    String[] units = {"B", "KB", "MB", "GB", "TB"};
                    // Unit index is the floor of log base 1024 of the size; for 2053215232, log10
                    // is about 9.312, divided by about 3.010 gives 3.09, so index 3 and "GB".
                    int unitIndex = (int) (Math.log10(junkSize) / Math.log10(1024));
                    // 2053215232 / 1024^3 is about 1.912, which "#,##0.#" prints as "1.9 GB";
                    // Locale.US keeps "." and "," regardless of device locale, and 1536 bytes
                    // gives "1.5 KB".
                    sizeText = new DecimalFormat("#,##0.#", new DecimalFormatSymbols(Locale.US)).format(junkSize / Math.pow(1024, unitIndex)) + " " + units[unitIndex];
                }
                // The size is shown red and italic inside the template's format slot.
                String coloredSize = "<font color='#F30808'><i>" + sizeText + "</i></font >";

                String junkText = String.format(getStringRes(R.string.text_scan_clean_junk), coloredSize);
                setTextHtml(detailView, junkText);
                ImageView imageView = findViewById(R.id.notificationDialogNative_img);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_notify_native_clean);
                }
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                trackingManager.trackingAllApp(this, TrackingEventName.REMINDER, new Pair("remind_type", "dialog"), new Pair("remind_position", TrackingEventName.NOTIFY_OFF_30P.getValue()), new Pair("remind_function", "junk_clean"), new Pair("action_type", "start"), new Pair("action_name", "show"));
                TextView actionView = findViewById(R.id.notificationDialogNative_action);
                if (actionView != null) {
                    String actionText = getStringRes(R.string.clean_up_now);
                    String upperCaseText = actionText.toUpperCase(Locale.ROOT);
                    actionView.setText(upperCaseText);
                }
                Intent intent = this.resultIntent;
                if (intent != null) {
                    // Code 1 for junk clean.
                    intent.putExtra("alarm open funtion", 1);
                    break;
                }
                break;
            }
            case 100011: {
                TextView descView = findViewById(R.id.notificationDialogNative_des);
                if (descView != null) {
                    descView.setText(getStringRes(R.string.click_to_optimized));
                }
                TextView detailView = findViewById(R.id.notificationDialogNative_des2);
                // The charging branch shows fixed strings only and ignores the value extra.
                if (detailView != null) {
                    detailView.setText(getStringRes(R.string.some_app_are_draining));
                }
                ImageView imageView = findViewById(R.id.notificationDialogNative_img);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_charging);
                }
                TextView actionView = findViewById(R.id.notificationDialogNative_action);
                if (actionView != null) {
                    String actionText = getStringRes(R.string.fast_charge);
                    String upperCaseText = actionText.toUpperCase(Locale.ROOT);
                    actionView.setText(upperCaseText);
                }
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                TrackingEventName positionEvent = TrackingEventName.NOTIFY_OFF_30P;
                trackingManager.trackingAllApp(this, TrackingEventName.REMINDER, new Pair("remind_type", "dialog"), new Pair("remind_position", positionEvent.getValue()), new Pair("remind_function", "smart_charge"), new Pair("action_type", "start"), new Pair("action_name", "show"));

                // Stored function is SMART_CHARGERING, while the extra below carries 5, the same
                // code the power-saving branch uses.
                this.function = Config.FUNCTION.SMART_CHARGERING;
                Intent intent = this.resultIntent;
                if (intent != null) {
                    Config.FUNCTION openFunction = Config.FUNCTION.POWER_SAVING;
                    intent.putExtra("alarm open funtion", 5);
                    break;
                }
                break;
            }
            case 100010: {
                TextView descView = findViewById(R.id.notificationDialogNative_des);
                if (descView != null) {
                    descView.setText(getStringRes(R.string.text_scan_battery));
                }
                TextView detailView = findViewById(R.id.notificationDialogNative_des2);
                detailView.setVisibility(View.VISIBLE);
                PreferenceUtils preferenceUtils = PreferenceUtils.Companion.getInstance(null);
                SharedPreferences preferences = preferenceUtils.getPreferences();
                // If preferences is null or the key is absent the level falls back to 10, giving a
                // red "10%" followed directly by the phone_lower_pin string.
                String batteryText = "<font color='#F30808'>" + (preferences != null ? preferences.getInt("turn on notifi battery level", 10) : 10) + "%</font >" + getStringRes(R.string.phone_lower_pin);
                setTextHtml((TextView) findViewById(R.id.notificationDialogNative_des2), batteryText);

                ImageView imageView = findViewById(R.id.notificationDialogNative_img);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.image_lowbattery);
                }
                TextView actionView = findViewById(R.id.notificationDialogNative_action);
                if (actionView != null) {
                    // This label is set as-is, while the other branches upper-case theirs with
                    // Locale.ROOT.
                    actionView.setText(getStringRes(R.string.optimize));
                }
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                TrackingEventName positionEvent = TrackingEventName.NOTIFY_OFF_30P;
                trackingManager.trackingAllApp(this, TrackingEventName.REMINDER, new Pair("remind_type", "dialog"), new Pair("remind_position", positionEvent.getValue()), new Pair("remind_function", "low_battery"), new Pair("action_type", "start"), new Pair("action_name", "show"));

                Intent intent = this.resultIntent;
                if (intent != null) {
                    // Code 18 for low battery.
                    intent.putExtra("alarm open funtion", 18);
                    break;
                }
                break;
            }
            case 10006: {
                TextView descView = findViewById(R.id.notificationDialogNative_des);
                if (descView != null) {
                    descView.setText(getStringRes(R.string.click_to_extend));
                }
                TextView detailView = findViewById(R.id.notificationDialogNative_des2);
                if (detailView != null) {
                    detailView.setText(getStringRes(R.string.some_are_consuming));
                }
                ImageView imageView = findViewById(R.id.notificationDialogNative_img);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_notify_native_pin);
                }
                TextView actionView = findViewById(R.id.notificationDialogNative_action);
                if (actionView != null) {
                    String actionText = getStringRes(R.string.optimize);
                    String upperCaseText = actionText.toUpperCase(Locale.ROOT);
                    actionView.setText(upperCaseText);
                }
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                TrackingEventName positionEvent = TrackingEventName.NOTIFY_OFF_30P;
                trackingManager.trackingAllApp(this, TrackingEventName.REMINDER, new Pair("remind_type", "dialog"), new Pair("remind_position", positionEvent.getValue()), new Pair("remind_function", "power_saving"), new Pair("action_type", "start"), new Pair("action_name", "show"));

                this.function = Config.FUNCTION.POWER_SAVING;
                Intent intent = this.resultIntent;
                if (intent != null) {
                    // Code 5 for power saving.
                    intent.putExtra("alarm open funtion", 5);
                    break;
                }
                break;
            }
            case 10004: {
                // The boost percent defaults to "65" when no value extra is given, shown as a red
                // "65%".
                String percent = "65";
                if (value != null) {
                    percent = value;
                }
                String coloredPercent = "<font color='#F30808'>" + percent + "%</font >";

                TextView descView = findViewById(R.id.notificationDialogNative_des);
                String template = getStringRes(R.string.txt_notify_boost1);
                Object[] formatArgs = new Object[]{coloredPercent};
                String boostText = String.format(template, Arrays.copyOf(formatArgs, formatArgs.length));
                setTextHtml(descView, boostText);
                // The second line is wrapped in italics with a trailing space before being set on
                // des2.
                String hintText = "<i>" + getStringRes(R.string.txt_notify_boost2) + "</i> ";

                TextView detailView = findViewById(R.id.notificationDialogNative_des2);
                detailView.setVisibility(View.VISIBLE);
                setTextHtml((TextView) findViewById(R.id.notificationDialogNative_des2), hintText);

                ImageView imageView = findViewById(R.id.notificationDialogNative_img);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_notify_native_rocket);
                }
                // Only the boost branch replaces the action button background, with bg_blue.
                ImageView actionBackground = findViewById(R.id.notificationDialogNative_imvBgAction);
                if (actionBackground != null) {
                    actionBackground.setImageResource(R.drawable.bg_blue);
                }
                TextView actionView = findViewById(R.id.notificationDialogNative_action);
                if (actionView != null) {
                    actionView.setText(getStringRes(R.string.boost_now));
                }
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                trackingManager.trackingAllApp(this, TrackingEventName.REMINDER, new Pair("remind_type", "dialog"), new Pair("remind_position", TrackingEventName.NOTIFY_OFF_30P.getValue()), new Pair("remind_function", "phone_booster"), new Pair("action_type", "start"), new Pair("action_name", "show"));

                this.function = Config.FUNCTION.PHONE_BOOST;
                Intent intent = this.resultIntent;
                if (intent != null) {
                    intent.putExtra("alarm open funtion", 3);
                    break;
                }
                break;
            }
            // IDs not listed above repeat the 10007 junk-clean layout, including the saved-size
            // fallback, the show event and code 1.
            default: {
                TextView descView = findViewById(R.id.notificationDialogNative_des);
                if (descView != null) {
                    descView.setText(getStringRes(R.string.junk_has_been_found));
                }
                TextView detailView = findViewById(R.id.notificationDialogNative_des2);
                detailView.setVisibility(View.VISIBLE);
                PreferenceUtils preferenceUtils = PreferenceUtils.Companion.getInstance(null);
                long savedSize = preferenceUtils.getLong("key junk file", 2053215232L);
                // Same rule as 10007 written as a conditional: a stored 0 becomes 2053215232.
                long junkSize = savedSize != 0L ? savedSize : 2053215232L;
                if (junkSize <= 0) {
                    sizeText = "0 MB";
                } else {
                    String[] units = {"B", "KB", "MB", "GB", "TB"};
                    int unitIndex = (int) (Math.log10(junkSize) / Math.log10(1024));
                    sizeText = new DecimalFormat("#,##0.#", new DecimalFormatSymbols(Locale.US)).format(junkSize / Math.pow(1024, unitIndex)) + " " + units[unitIndex];
                }
                String coloredSize = "<font color='#F30808'><i>" + sizeText + "</i></font >";

                String template = getStringRes(R.string.text_scan_clean_junk);
                String format = String.format(template, Arrays.copyOf(new Object[]{coloredSize}, 1));
                setTextHtml((TextView) findViewById(R.id.notificationDialogNative_des2), format);

                ImageView imageView = findViewById(R.id.notificationDialogNative_img);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_notify_native_clean);
                }
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                trackingManager.trackingAllApp(this, TrackingEventName.REMINDER, new Pair("remind_type", "dialog"), new Pair("remind_position", TrackingEventName.NOTIFY_OFF_30P.getValue()), new Pair("remind_function", "junk_clean"), new Pair("action_type", "start"), new Pair("action_name", "show"));

                TextView actionView = findViewById(R.id.notificationDialogNative_action);
                if (actionView != null) {
                    String actionText = getStringRes(R.string.clean_up_now);
                    String upperCaseText = actionText.toUpperCase(Locale.ROOT);
                    actionView.setText(upperCaseText);
                }
                Intent intent = this.resultIntent;
                if (intent != null) {
                    intent.putExtra("alarm open funtion", 1);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below; the listeners can be attached
        // before initView because they read resultIntent and function only when clicked.
        setContentView(R.layout.layout_notification_dialog_native);
        TextView it = findViewById(R.id.notificationDialogNative_action);
        if (it != null) {
            it.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = resultIntent;
                    if (intent != null) {
                        // The action joins the CLICK option's name with function's string form, so
                        // each feature yields a different action string.
                        intent.setAction(Config.OPTION.CLICK.name() + function);
                        // An enum is Serializable, so function is stored through the Serializable
                        // overload of putExtra.
                        intent.putExtra("function name", function);
                        intent.putExtra("mOption", Config.OPTION.CLICK);
                        startActivity(intent);
                    }
                    TrackingManager trackingManager = TrackingManager.INSTANCE;
                    TrackingEventName trackingEventName = TrackingEventName.REMINDER;
                    // remind_function maps function back to the strings used by the show events;
                    // any other value, including an unassigned one, yields an empty string.
                    trackingManager.trackingAllApp(NotifyNativeAB.this, trackingEventName, new Pair("remind_type", "dialog"), new Pair("remind_position", TrackingEventName.NOTIFY_OFF_30P.getValue()), new Pair("remind_function", function == Config.FUNCTION.LOWER_BATTERY ? "low_battery" : function == Config.FUNCTION.CPU_COOLER ? "cpu_cooler" : function == Config.FUNCTION.JUNK_FILES ? "junk_clean" : function == Config.FUNCTION.SMART_CHARGERING ? "smart_charge" : function == Config.FUNCTION.PHONE_BOOST ? "phone_booster" : function == Config.FUNCTION.POWER_SAVING ? "power_saving" : ""), new Pair("action_type", "action"), new Pair("action_name", "click"));
                    // The dialog closes after starting the splash activity and logging the click.
                    finish();
                }
            });
        }
        // Tapping anywhere on the container dismisses the dialog without launching anything or
        // logging an event.
        ConstraintLayout constraintLayout = findViewById(R.id.notificationDialogNative_container);
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // The close icon behaves like the container: it only finishes the activity.
        ImageView imageView = findViewById(R.id.notificationDialogNative_close);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // initView runs last so every view is already inflated; a NameNotFoundException is only
        // printed, leaving whatever views were set before it.
        try {
            initView();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
