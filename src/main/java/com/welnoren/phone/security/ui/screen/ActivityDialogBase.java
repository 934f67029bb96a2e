/*
 * Base activity shown as a dialog-like window. attachBaseContext applies the language stored in
 * preferences to the context before the activity uses it. onCreate draws behind a transparent
 * status bar and sizes the window to full width and content height, centred. Helpers let
 * subclasses move the window's gravity, set HTML text and read strings with an empty-string
 * fallback.
 */
package com.welnoren.phone.security.ui.screen;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.welnoren.phone.security.utils.ContextUtils;
import com.welnoren.phone.security.utils.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.ExceptionsKt;

public class ActivityDialogBase extends AppCompatActivity implements LifecycleObserver {

    private Map<Integer, View> findViewCache = new LinkedHashMap();

    // Wraps the base context with the language chosen in the app settings
    @Override
    public void attachBaseContext(Context newBase) {
        Context context = newBase;
        // A null language attaches newBase unchanged; otherwise a Locale is built from the stored
        // code.
        String language = PreferenceUtils.Companion.getInstance(null).getLanguage();
        if (language != null) {
            if (context != null) {
                Locale locale = new Locale(language);
                Resources resources = context.getResources();
                Configuration configuration = resources.getConfiguration();
                // API 24 and up use a LocaleList, which also becomes the process default; older
                // versions set the single locale field.
                if (Build.VERSION.SDK_INT >= 24) {
                    LocaleList localeList = new LocaleList(locale);
                    LocaleList.setDefault(localeList);
                    configuration.setLocales(localeList);
                } else {
                    configuration.locale = locale;
                }

                // From API 25 a new configuration context carries the locale; earlier versions
                // update the existing resources in place.
                if (Build.VERSION.SDK_INT >= 25) {
                    context = context.createConfigurationContext(configuration);
                } else {
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
                // The localized context is wrapped in ContextUtils before it is attached.
                context = new ContextUtils(context);
            } else {
                context = null;
            }
        }
        super.attachBaseContext(context);
    }

    /**
     * Returns an empty string for id 0, a null lookup or any exception, so callers never receive
     * null.
     */
    public final String getStringRes(int resId) {
        if (resId == 0) {
            return "";
        } else {
            String stringResult = "";

            try {
                Resources resources = this.getResources();
                String string = null;
                if (resources != null) {
                    string = resources.getString(resId);
                }

                if (string != null) {
                    stringResult = string;
                }
            } catch (Exception e) {
                return stringResult;
            }

            return stringResult;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Clears FLAG_TRANSLUCENT_STATUS and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the status
        // bar colour set at the end takes effect.
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23, asks for dark status bar icons and lays content out behind the bar;
            // older versions get only the layout flag.
            window.getDecorView().setSystemUiVisibility(8192 | 1024);
        } else {
            window.getDecorView().setSystemUiVisibility(1024);
        }

        // MATCH_PARENT width and WRAP_CONTENT height, then gravity 17, which is Gravity.CENTER.
        this.getWindow().setLayout(-1, -2);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = 17;
        this.getWindow().setAttributes(attributes);
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to windows behind, and
        // FLAG_WATCH_OUTSIDE_TOUCH still reports them to this activity as outside touches.
        this.getWindow().setFlags(32, 32);
        this.getWindow().setFlags(262144, 262144);
        window.setStatusBarColor(0);
    }

    /**
     * Takes a Gravity value and replaces the centring set in onCreate.
     */
    public final void setGravityDialog(int id) {
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = id;
        this.getWindow().setAttributes(attributes);
    }

    public final void setTextHtml(@Nullable TextView view, @NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        try {
            // API 24 and up parse with mode 63 (FROM_HTML_MODE_COMPACT); older versions use the
            // one-argument call. A null view is skipped, and parse errors are caught.
            if (Build.VERSION.SDK_INT >= 24) {
                if (view != null) {
                    view.setText(Html.fromHtml(value, 63));
                }
            } else if (view != null) {
                view.setText(Html.fromHtml(value));
            }
        } catch (Exception e) {
            String message = ExceptionsKt.stackTraceToString(e);
        }

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

}
