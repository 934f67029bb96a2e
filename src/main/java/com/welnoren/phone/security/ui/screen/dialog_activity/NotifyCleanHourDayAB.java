/*
 * A dialog-style activity that reminds the user to clean junk files and says how many days have
 * passed since the last clean. onCreate sets the layout and the click handlers, then calls
 * initView. initView cancels two clean notifications, logs a reminder "show" event, prepares an
 * Intent to SplashActivity and writes the day count into the title as HTML. The notification id
 * passed in the launching intent decides whether the hourly or the daily last-clean timestamp is
 * read.
 */
package com.welnoren.phone.security.ui.screen.dialog_activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnoren.phone.security.dialog.DialogDeleteFileClickListener;
import com.welnoren.phone.security.service.NotificationUtil;
import com.welnoren.phone.security.ui.screen.ActivityDialogBase;
import com.welnoren.phone.security.ui.screen.splash.SplashActivity;
import com.welnoren.phone.security.utils.Config;
import com.welnoren.phone.security.utils.PreferenceUtils;
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateAppClickListener;
import com.ralrobex.data.fast.model.dto.TrackingEventName;
import com.ralrobex.data.fast.tracking.TrackingManager;
import com.ralrobex.phone.safe.security.R;

import java.util.Arrays;

import kotlin.Pair;

public final class NotifyCleanHourDayAB extends ActivityDialogBase {
    /**
     * Set in initView and null until then.
     */
    public Intent resultIntent;

    public final void initView() {
        NotificationUtil.Companion company = NotificationUtil.Companion;
        company.getInstance().cancelNotificationClean(21000);
        company.getInstance().cancelNotificationClean(22000);

        this.resultIntent = new Intent(this, SplashActivity.class);
        resultIntent.addFlags(268468224);
        // Without the extra the id defaults to 21000, so the hourly timestamp is used.
        int notificationId = getIntent().getIntExtra("KEY_NOTIFICATION_ID", 21000);
        Config.FUNCTION function = Config.FUNCTION.JUNK_FILES;

        TrackingManager.INSTANCE.trackingAllApp(this, TrackingEventName.REMINDER, new Pair[]{new Pair("remind_type", "dialog"), new Pair("remind_position", TrackingEventName.NOTIFY_SCREEN_HOUR.getValue()), new Pair("remind_function", "junk_clean"), new Pair("action_type", "start"), new Pair("action_name", "show")});
        Intent intent = this.resultIntent;
        if (intent != null) {
            intent.putExtra("alarm open funtion", 1);
        }
        // Id 21000 reads the hourly key and any other id reads the daily key; 0 means no time was
        // stored.
        long longValue = notificationId == 21000 ? PreferenceUtils.Companion.getInstance(null).getLong("KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_HOUR", 0) : PreferenceUtils.Companion.getInstance(null).getLong("KEY_LAST_TIME_CLEAN_APP_FOR_DAY", 0);
        // Last clean 2.5 days ago gives 216000000 ms, which divides to 2; under one day divides to
        // 0 and is raised to 1.
        long currentTimeMillis = System.currentTimeMillis() - longValue;
        // whole days since the last clean, at least one
        long j = currentTimeMillis / 86400000L;
        if (j == 0) {
            j += 1;
        }
        // With no stored time the difference would span the whole epoch, so the count is forced to
        // 1.
        if (longValue == 0) {
            j = 1;
        }
        String replacedString = getStringRes(R.string.hour_day_remind_message);
        Object[] objArr = new Object[1];
        // A count of exactly 1 picks the singular string and anything else the plural; the count
        // is formatted into it and the result is wrapped in font and bold tags before being placed
        // into the message template.
        objArr[0] = "<font color='#FF623D'><b>" + String.format(j == 1 ? getStringRes(R.string.text_single_day) : getStringRes(R.string.text_more_day), Arrays.copyOf(new Object[]{j}, 1)) + "</b></font >";
        String format3 = String.format(replacedString, Arrays.copyOf(objArr, 1));
        Spanned fromHtml;
        // The two-argument fromHtml needs API 24 or later; older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fromHtml = Html.fromHtml(format3, Html.FROM_HTML_MODE_COMPACT);
        } else {
            fromHtml = Html.fromHtml(format3);
        }
        TextView textView = (TextView) findViewById(R.id.hourDayNotifyDialog_tvTitle);
        if (textView != null) {
            textView.setText(fromHtml);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_notification_dialog_hour_day);
        // Each view is null-checked, so a layout without one of them still opens.
        TextView action = findViewById(R.id.hourDayNotifyDialog_action);
        if (action != null) {
            action.setOnClickListener(new BaseAdsDialogUpdateAppClickListener(this));
        }
        RelativeLayout container = findViewById(R.id.hourDayNotifyDialog_container);
        if (container != null) {
            // Tapping the container closes the dialog.
            container.setOnClickListener(v -> finish());
        }
        ImageView closeBtn = findViewById(R.id.hourDayNotifyDialog_close);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new DialogDeleteFileClickListener(this));
        }
        try {
            // keeps the checked exception declared for the catch below
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            // Must run after setContentView, because it looks up the title view.
            initView();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
