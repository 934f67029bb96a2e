/*
 * Produces a Context whose resources follow a given language code, wrapped in a ContextWrapper
 * subclass. updateLocale writes a Locale into the current resource Configuration. It then either
 * derives a fresh configuration context or updates the existing Resources, depending on the API
 * level.
 */
package com.welnoren.phone.security.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ContextUtils extends ContextWrapper {
    public ContextUtils(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "base");
    }

    public static final ContextWrapper updateLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
        // From API 24 the locale goes in as a one-item LocaleList, which also replaces the
        // process-wide default list. Earlier versions only have the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.locale = locale;
        }
        // From API 25 the wrapper holds a new configuration context and the caller's context is
        // left as it was. Below that the existing Resources are updated in place, so the original
        // context changes too.
        if (Build.VERSION.SDK_INT >= 25) {
            Context createConfigurationContext = context.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "context.createConfigurationContext(configuration)");
            context = createConfigurationContext;
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return new ContextUtils(context);
    }
}
