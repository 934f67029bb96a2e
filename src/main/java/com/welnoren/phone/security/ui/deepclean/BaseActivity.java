/*
 * Makes every activity that extends this class use the language code stored under "clean_language"
 * in the shared preferences held by PreferenceDupUtils, with "en" as the default when the key is
 * missing. The locale is applied to the incoming context before the activity attaches it, so
 * resources resolve in that language from the first inflation. If the preferences object is null,
 * the context is passed on unchanged.
 */
package com.welnoren.phone.security.ui.deepclean;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatActivity;

import com.welnoren.phone.security.ui.deepclean.utilts.ContextLanguageUtils;
import com.welnoren.phone.security.ui.deepclean.utilts.PreferenceDupUtils;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        SharedPreferences preferences = PreferenceDupUtils.preferences;
        String myLocale = preferences != null ? preferences.getString("clean_language", "en") : null;
        if (myLocale != null) {
            if (newBase != null) {
                Locale locale = new Locale(myLocale);
                Resources res = newBase.getResources();
                Configuration configuration = res.getConfiguration();
                // From API 24 the locale also becomes the process-wide default list; older
                // releases only set the single deprecated locale field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList localeList = new LocaleList(locale);
                    LocaleList.setDefault(localeList);
                    configuration.setLocales(localeList);

                } else {
                    configuration.locale = locale;
                }
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    newBase = newBase.createConfigurationContext(configuration);
                } else {
                    res.updateConfiguration(configuration, res.getDisplayMetrics());
                }
                newBase = new ContextLanguageUtils(newBase);
            }
        }
        super.attachBaseContext(newBase);
    }
}
