/*
 * Confirms deleting files from the private album, built on DialogBase. getContentViewId supplies
 * the layout, and init binds the OK and cancel rows to click listeners built with this dialog. The
 * overrides return a width scale of 1.0 and no enter or exit animations. onStart sets center
 * gravity on the window attributes, clears the background and asks for the soft keyboard.
 */
package com.welnoren.phone.security.dialog;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welnoren.phone.security.base.BaseFragmentClickListener;
import com.welnoren.phone.security.ui.lock.widget.DialogBase;
import com.ralrobex.phone.safe.security.R;

import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog confirm khi xóa file ở private album
 */
public final class DialogDeleteFilePrivateAlbum extends DialogBase {

    /**
     * Run from the OK path through the shared BaseFragmentClickListener.
     */
    public Function0<Unit> actionOke;
    public LinearLayout btnOk;
    public LinearLayout btnCancel;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    public int getContentViewId() {
        return R.layout.dialog_delete_private_album;
    }

    @Override
    public void init(@Nullable View view) {
        // With a null view, both buttons stay null and no listener is attached; a layout that
        // lacks either id has the same effect for that button.
        btnOk = view != null ? (LinearLayout)view.findViewById(R.id.btn_oke) : null;
        btnCancel = view != null ? (LinearLayout)view.findViewById(R.id.btn_cancel) : null;

        if (btnOk != null) {
            btnOk.setOnClickListener(new BaseFragmentClickListener(this));
        }

        if (btnCancel != null) {
            btnCancel.setOnClickListener(new ExitAppDialogClickListener(this));
        }
    }

    @Override
    public float setWidthScale() {
        return 1.0F;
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
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams mLayoutParams = null;
        // Each window step rechecks getDialog() and getWindow(), since either is null when no
        // dialog window exists.
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            mLayoutParams = this.getDialog().getWindow().getAttributes();
        }
        if (mLayoutParams != null) {
            mLayoutParams.gravity = Gravity.CENTER;
        }
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            // A transparent background leaves only the layout's own background drawn.
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            // Asks for the soft keyboard to be shown whenever the window gets focus.
            this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

}
