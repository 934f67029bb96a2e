/*
 * Confirmation dialog for deleting files, built on the DialogBase from the lock widget package. It
 * inflates dialog_delete with a width scale of 1.0 and no animations. The OK button runs the
 * caller-supplied actionOke callback and then closes the dialog, while Cancel only closes it.
 * onStart then sets centre gravity in the window attributes, clears the window background and
 * requests the soft keyboard.
 */
package com.welnoren.phone.security.ui.deepclean.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ralrobex.phone.safe.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDeleteFileDeepclean extends com.welnoren.phone.security.ui.lock.widget.DialogBase {
    public LinearLayout btnOk;
    public LinearLayout btnCancel;
    /**
     * Set by the caller before OK is pressed; when it is null, OK just closes the dialog.
     */
    public Function0<Unit> actionOke;
    /**
     * This class's own view cache, emptied in onDestroyView and clearFindViewByIdCache.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    @Override
    public void init(View view) {
        // A null view leaves both buttons null, and no listeners are attached.
        btnOk = (view != null) ? view.findViewById(R.id.btn_oke) : null;
        btnCancel = (view != null) ? view.findViewById(R.id.btn_cancel) : null;

        if (btnOk != null) {
            btnOk.setOnClickListener(v -> {
                // Xử lý sự kiện khi nút OK được nhấn
                Function0 actionOke = this.actionOke;
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                if (actionOke != null) {
                    actionOke.invoke();
                }

                dismiss();
            });
        }

        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> {
                // Xử lý sự kiện khi nút Cancel được nhấn
                dismiss();
            });
        }
    }

    @Override
    public float setWidthScale() {
        return 1.0F;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_delete;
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
    public void onDestroyView() {
        super.onDestroyView();
        findViewCache.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams attributes = null;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            attributes = window.getAttributes();
        }
        WindowManager.LayoutParams layoutParams = attributes;
        if (attributes != null) {
            // 17 is Gravity.CENTER.
            layoutParams.gravity = 17;
        }

        dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Colour 0 is fully transparent, so only the layout's own background shows.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE.
                dialogWindow.setSoftInputMode(5);
            }
        }

    }

    public void clearFindViewByIdCache() {
        findViewCache.clear();
    }
}
