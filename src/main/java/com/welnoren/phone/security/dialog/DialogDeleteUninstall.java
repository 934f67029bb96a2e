/*
 * Shows a centered confirmation dialog. Its message comes from a string resource formatted with
 * totalAppUninstall. The OK tap goes to the caller through actionOke, and Cancel just dismisses.
 * Callers set totalAppUninstall and actionOke before the view is built, because init reads the
 * count once and the OK listener calls actionOke directly.
 */
package com.welnoren.phone.security.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welnoren.phone.security.ui.lock.widget.DialogBase;
import com.ralrobex.phone.safe.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDeleteUninstall extends DialogBase {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public TextView input_content;
    public Function0<Unit> actionOke;

    public LinearLayout btnOk, btnCancel;
    /**
     * Read only once, in init, so changing it after the view exists does not update the shown
     * text.
     */
    public int totalAppUninstall;

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_per_uninstall;
    }


    @Override
    public void init(@Nullable View view) {
        // Each lookup yields null when no view was passed, and every later step checks for null
        // before using the result.
        btnOk = view != null ? view.findViewById(R.id.btn_oke) : null;
        btnCancel = view != null ? view.findViewById(R.id.btn_cancel) : null;
        input_content = view != null ? view.findViewById(R.id.input_content) : null;

        Context context = DialogDeleteUninstall.this.getContext();
        String templateContent = context != null ? context.getString(R.string.permission_uninstall) : null;
        // The count is the only format argument: with totalAppUninstall at 3, a %d in the template
        // would read 3. A null context or template leaves the text null.
        templateContent = templateContent != null ? String.format(templateContent, totalAppUninstall) : null;
        if (input_content != null) {
            input_content.setText(templateContent);
        }

        if (btnOk != null) {
            // OK only invokes actionOke, so the dialog stays open unless that callback closes it.
            btnOk.setOnClickListener(view1 -> {
                actionOke.invoke();

            });
        }

        if (btnCancel != null) {

            btnCancel.setOnClickListener(view1 -> dismiss());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The find-view cache is emptied once the view is torn down, so no entries outlive it.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        WindowManager.LayoutParams params = null;
        // Each window step re-reads getDialog and getWindow and skips itself when either is null,
        // so a missing window never throws here.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                params = window2.getAttributes();
            }
        }
        if (params != null) {
            // Centers the window by editing the attributes object taken from that window.
            params.gravity = Gravity.CENTER;
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Dialog dialog3 = this.getDialog();
        Window windowSize;
        if (dialog3 != null && (windowSize = dialog3.getWindow()) != null) {
            // Asks the system to show the soft keyboard whenever this window takes focus.
            windowSize.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    public AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    public float setWidthScale() {
        return 1.0f;
    }
}
