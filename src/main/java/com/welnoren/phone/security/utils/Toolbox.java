package com.welnoren.phone.security.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Small app and text helpers used by the scans, notifications and the security question.
 */
public final class Toolbox {

    /** Fades the view's background from one colour to another over duration ms (the junk clean). */
    public static void animationTransColor(int colorFrom, int colorTo, long duration, View view) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        animator.setDuration(duration);
        // classId 0 is the background fade; with a null view the animation still runs but paints
        // nothing.
        animator.addUpdateListener(new ColorUpdateListener(view, 0));
        animator.start();
    }

    /** A byte count as the junk screens show it, e.g. 1536 gives "1.5 KB" (powers of 1024). */
    public static String formatDataSize(long size) {
        // Zero and negative sizes both give "0 B", which also keeps log10 away from zero and
        // negatives.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // group is the power of 1024 below size: 1536 gives log10 3.19 / 3.01 = 1.06, so group 1
        // and 1536 / 1024 = 1.5.
        int group = (int) (Math.log10(size) / Math.log10(1024));
        // Locale.US symbols keep "." and "," whatever the device locale; "#,##0.#" drops a zero
        // decimal, so 1024 gives "1 KB".
        return new DecimalFormat("#,##0.#", DecimalFormatSymbols.getInstance(Locale.US))
                .format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /** True for apps the user installed: neither a system app nor an updated system app. */
    public static boolean isUserApp(ApplicationInfo info) {
        int mask = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
        return (info.flags & mask) == 0;
    }

    /** True when the package is on the user's ignore list, which the booster leaves alone. */
    public static boolean checkLockedItem(String packageName) {
        for (AppSelectDto dto : PreferenceUtils.Companion.getInstance(null).getListAppIgnore()) {
            // A null packageName never matches; an empty ignore list gives false.
            if (packageName != null && packageName.equals(dto.pkgName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Encodes a text for storage (UTF-8, Base64 without line breaks). The security answer is
     * saved and later checked through this, so both sides must use it.
     */
    public static String endCode(String value) {
        // null gives "" rather than encoding the text "null".
        if (value == null) {
            return "";
        }
        // NO_WRAP keeps the output on one line, so equal answers give equal strings.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The string resource in the given locale (e.g. "en"), whatever the app language is. */
    public static String getStringByLocalPlus17(Context context, int resId, String locale) {
        // Works on a copy so the app's own configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(locale));
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    /** The launcher icon of a package as a bitmap, or null when it cannot be loaded. */
    public static Bitmap loadAppIcon(Context context, String packageName) {
        try {
            Drawable drawable = context.getPackageManager().getApplicationIcon(packageName);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            // Drawables with no intrinsic size report -1; clamping to 1 keeps createBitmap from
            // rejecting the size.
            int width = Math.max(drawable.getIntrinsicWidth(), 1);
            int height = Math.max(drawable.getIntrinsicHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
