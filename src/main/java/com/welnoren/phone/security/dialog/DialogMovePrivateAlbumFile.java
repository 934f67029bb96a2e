/*
 * Shows a centered two-button confirmation dialog built from the dialog_move_private_album layout.
 * OK hands control to the caller through actionOke, and Cancel dismisses. actionOke must be set
 * before the user can tap OK, since the listener calls it directly.
 */
package com.welnoren.phone.security.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welnoren.phone.security.ui.lock.widget.DialogBase;
import com.ralrobex.phone.safe.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogMovePrivateAlbumFile extends DialogBase {
    public Function0<Unit> actionOke;


    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public LinearLayout btnOk,btnCancel;

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_move_private_album;
    }


    @Override
    public void init(@Nullable View view) {
        // With no view both buttons stay null and no listeners are attached.
        btnOk = (view != null) ? view.findViewById(R.id.btn_oke) : null;
        btnCancel = (view != null) ? view.findViewById(R.id.btn_cancel) : null;


        if (btnOk != null) {
            // The dialog is not dismissed here, so closing after OK is left to actionOke.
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
        // Empties the find-view cache after the base class tears the view down.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        WindowManager.LayoutParams params = null;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Window tweaks run only when getDialog and getWindow are both non-null, so a missing
            // window skips them without failing.
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                params = window2.getAttributes();
            }
        }
        if (params != null) {
            params.gravity = Gravity.CENTER;
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // A transparent background lets only the inflated layout's own shape show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Dialog dialog3 = this.getDialog();
        Window windowSize;
        if (dialog3 != null && (windowSize = dialog3.getWindow()) != null) {
            // Requests that the soft keyboard be shown whenever the window gains focus.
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
