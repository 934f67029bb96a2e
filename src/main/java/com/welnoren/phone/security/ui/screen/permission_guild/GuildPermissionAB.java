/*
 * An activity that explains how to grant one permission. Callers start it through
 * openActivityGuildPermission, which puts a key in the "permission name" extra. onCreate reads
 * that key to choose the guide text. Most keys fill the find_and_grant template with the app name
 * and a permission label. The draw-background key instead swaps which layout block is visible and
 * shows a fixed string. View lookups go through a cache kept for each activity, and resume ads are
 * turned off.
 */
package com.welnoren.phone.security.ui.screen.permission_guild;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnoren.phone.security.base.ViewExtensionsKt;
import com.welnoren.phone.security.ui.screen.ActBase;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GuildPermissionAB extends ActBase {
    /**
     * Maps view id to view. Only successful lookups are stored, so an id that is not found is
     * searched again on every call.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Returns the cached view, or calls findViewById and caches the result when it is not null.
     * Returns null when the id is not in the current layout.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View it = map.get(Integer.valueOf(i));
        if (it == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            // The view is cached only after it is found, so a lookup made before setContentView
            // does not store a null.
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return it;
    }

    /**
     * Any exception thrown while building or starting the intent is swallowed, so the caller gets
     * no sign of failure.
     */
    public static final void openActivityGuildPermission(Context context, String nameOrder) {
        // A null context throws here, outside the try, so that error does reach the caller.
        Intrinsics.checkNotNullParameter(context, "mContext");
        try {
            Intent intent = new Intent(context, GuildPermissionAB.class);
            // This key must match the one read in onCreate.
            intent.putExtra("permission name", nameOrder);
            context.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    public GuildPermissionAB() {
        setMEnableShowResumeOpenAds(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the lookups below. The two click listeners cast and use
        // their views without a null check.
        setContentView(R.layout.activity_guide_setting);
        ((ImageView) _$_findCachedViewById(R.id.ic_close)).setOnClickListener(v -> finish());
        ((LinearLayout) _$_findCachedViewById(R.id.actListAppvirut_header)).setOnClickListener(v -> onBackPressed());
        // If the activity was started without the extra, the layout's default text stays in place.
        String stringExtra = getIntent().getStringExtra("permission name");
        if (stringExtra != null) {
            // Keys not listed here reach the default branch and leave the screen as inflated.
            switch (stringExtra) {
                case "android.settings.USAGE_ACCESS_SETTINGS": {
                    TextView textView = (TextView) _$_findCachedViewById(R.id.guideline_tv_content);
                    // If the text view is missing, onCreate returns quietly with no text set.
                    if (textView == null) {
                        return;
                    }
                    String stringRes = getStringRes(R.string.find_and_grant);
                    Object[] objArr = new Object[2];
                    objArr[0] = getStringRes(org.litepal.R.string.app_name);
                    objArr[1] = getStringRes(R.string.usage_access_permission);
                    // The template takes two positional arguments, in this order: the app name
                    // first, then the permission label.
                    String format = String.format(stringRes, Arrays.copyOf(objArr, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                    return;
                }
                // This is the only branch that changes visibility. It shows the draw-background
                // block, hides the general block and sets a fixed string with no template.
                case "permission_draw_background": {
                    RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.guideSetting_rlDrawBackground);
                    if (relativeLayout != null) {
                        ViewExtensionsKt.visible(relativeLayout);
                    }
                    RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(R.id.guideSetting_rlAll);
                    if (relativeLayout2 != null) {
                        ViewExtensionsKt.gone(relativeLayout2);
                    }
                    TextView textView3 = (TextView) _$_findCachedViewById(R.id.guideline_tv_content);
                    if (textView3 == null) {
                        return;
                    }
                    textView3.setText(getStringRes(R.string.grant_draw_background));
                    return;
                }
                // These are the same steps as the usage-access branch. Only the second argument
                // differs, here the notification-listener label.
                case "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS": {
                    TextView textView4 = (TextView) _$_findCachedViewById(R.id.guideline_tv_content);
                    if (textView4 == null) {
                        return;
                    }
                    String stringRes3 = getStringRes(R.string.find_and_grant);
                    Object[] objArr3 = new Object[2];
                    objArr3[0] = getStringRes(org.litepal.R.string.app_name);
                    objArr3[1] = getStringRes(R.string.listener_notification_per);
                    String format3 = String.format(stringRes3, Arrays.copyOf(objArr3, 2));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                    textView4.setText(format3);
                    return;
                }
                // This key is not a settings action string, but it still uses the template, with
                // the auto-run label.
                case "permission_auto_run": {
                    TextView textView5 = (TextView) _$_findCachedViewById(R.id.guideline_tv_content);
                    if (textView5 == null) {
                        return;
                    }
                    String stringRes4 = getStringRes(R.string.find_and_grant);
                    Object[] objArr4 = new Object[2];
                    objArr4[0] = getStringRes(org.litepal.R.string.app_name);
                    objArr4[1] = getStringRes(R.string.auto_run_apps);
                    String format4 = String.format(stringRes4, Arrays.copyOf(objArr4, 2));
                    Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                    textView5.setText(format4);
                    return;
                }
                // These are the same template steps, with the accessibility label as the second
                // argument.
                case "android.settings.ACCESSIBILITY_SETTINGS": {
                    TextView textView6 = (TextView) _$_findCachedViewById(R.id.guideline_tv_content);
                    if (textView6 == null) {
                        return;
                    }
                    String stringRes5 = getStringRes(R.string.find_and_grant);
                    Object[] objArr5 = new Object[2];
                    objArr5[0] = getStringRes(org.litepal.R.string.app_name);
                    objArr5[1] = getStringRes(R.string.accessibility_permission);
                    String format5 = String.format(stringRes5, Arrays.copyOf(objArr5, 2));
                    Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                    textView6.setText(format5);
                    return;
                }
                // These are the same template steps, with the write-settings label.
                case "android.settings.action.MANAGE_WRITE_SETTINGS": {
                    TextView textView7 = (TextView) _$_findCachedViewById(R.id.guideline_tv_content);
                    if (textView7 == null) {
                        return;
                    }
                    String stringRes6 = getStringRes(R.string.find_and_grant);
                    Object[] objArr6 = new Object[2];
                    objArr6[0] = getStringRes(org.litepal.R.string.app_name);
                    objArr6[1] = getStringRes(R.string.write_setting_per);
                    String format6 = String.format(stringRes6, Arrays.copyOf(objArr6, 2));
                    Intrinsics.checkNotNullExpressionValue(format6, "format(format, *args)");
                    textView7.setText(format6);
                    return;
                }
                // These are the same template steps, with the floating-window label.
                case "android.settings.action.MANAGE_OVERLAY_PERMISSION": {
                    TextView textView8 = (TextView) _$_findCachedViewById(R.id.guideline_tv_content);
                    if (textView8 == null) {
                        return;
                    }
                    String stringRes7 = getStringRes(R.string.find_and_grant);
                    Object[] objArr7 = new Object[2];
                    objArr7[0] = getStringRes(org.litepal.R.string.app_name);
                    objArr7[1] = getStringRes(R.string.floatint_windown_per);
                    String format7 = String.format(stringRes7, Arrays.copyOf(objArr7, 2));
                    Intrinsics.checkNotNullExpressionValue(format7, "format(format, *args)");
                    textView8.setText(format7);
                    return;
                }
                default:
                    return;
            }
        }
    }

    @Override
    public void onResume() {
        // The flag is cleared again before the base onResume runs.
        setMEnableShowResumeOpenAds(false);
        super.onResume();
    }
}
