/*
 * Shows a notice that an app was removed. On creation it binds the layout's views, cancels
 * notification 10009 through the NotificationUtil singleton, reads a package name from the
 * launching intent and shows it in bold ahead of a localized message.
 */
package com.welnoren.phone.security.ui.screen.antivirus;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.phone.security.base.BaseActivity;
import com.welnoren.phone.security.service.NotificationUtil;
import com.ralrobex.phone.safe.security.R;

public class ScanAppUninstallActivity extends BaseActivity {

    @BindView(R.id.actAppUninstall_tvContent)
    public TextView tvContent;
    public String pkgName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiti_app_uninstall);
        ButterKnife.bind(this, ScanAppUninstallActivity.this.getWindow().getDecorView());
        NotificationUtil notificationUtil;
        synchronized (NotificationUtil.class) {
            notificationUtil = NotificationUtil.Companion.getInstance();
        }
        notificationUtil.cancelNotificationClean(10009);
        // The extra key must match the one the sender used. If the extra is absent, pkgName is
        // null and string concatenation puts the text "null" in bold.
        pkgName = getIntent().getStringExtra("package recerver data");
        String value = "<b>" + pkgName + "</b> "+ getString(R.string.remove_app_unstall);
        // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N),
        // so older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.setText(Html.fromHtml(value,Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvContent.setText(Html.fromHtml(value));
        }
    }
}
