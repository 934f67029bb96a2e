/*
 * Shows a confirmation dialog for leaving a running task. Its title and description come from
 * either the cleaning pair or the optimizing pair of strings, chosen by isCheckConfigName when
 * onCreateDialog runs. Two text views receive click listeners built with this dialog, and onStart
 * styles the window once it exists. _$_findCachedViewById offers a cached lookup into the
 * fragment's view, and onDestroyView resets that cache.
 */
package com.welnoren.phone.security.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrobex.phone.safe.security.R;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog xác nhận exit progress
 */
public final class DialogConfirmExitProgressing extends BaseAppDialog {

    public Function0<Unit> action;
    /**
     * Read only in onCreateDialog, so changing it after the dialog is built leaves the shown text
     * unchanged.
     */
    public boolean isCheckConfigName;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public DialogConfirmExitProgressing() {
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_exit_progress, null);
        dialogBuilder.setView(mView);
        // true pairs the tips title with please_want_cleaning; false pairs optimizing_progress
        // with please_want_stop_optimizing.
        if(isCheckConfigName){
            // getView() is still null inside onCreateDialog, so the title and description are
            // looked up in the inflated mView.
            TextView tvTitle = (TextView) mView.findViewById(R.id.dialogExitProgress_tvTitle);
            if (tvTitle != null) {
                tvTitle.setText(getString(R.string.tips));
            }
            TextView tvDes = (TextView) mView.findViewById(R.id.dialogExitProgress_tvDes);
            if (tvDes != null) {
                tvDes.setText(getString(R.string.please_want_cleaning));
            }
        }else {
            TextView tvTitle = (TextView) mView.findViewById(R.id.dialogExitProgress_tvTitle);
            if (tvTitle != null) {
                tvTitle.setText(getString(R.string.optimizing_progress));
            }
            TextView tvDes = (TextView) mView.findViewById(R.id.dialogExitProgress_tvDes);
            if (tvDes != null) {
                tvDes.setText(getString(R.string.please_want_stop_optimizing));
            }
        }

        // The view with the continue id gets ExitAppDialogClickListener, and the view with the
        // cancel id gets DialogDeleteFileClickListener.
        TextView tvCancel = (TextView) mView.findViewById(R.id.dialogExitProgress_tv_continue);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new ExitAppDialogClickListener(this));
        }
        TextView tvConntinue = (TextView) mView.findViewById(R.id.dialogExitProgress_tv_cancel);
        if (tvConntinue != null) {
            tvConntinue.setOnClickListener(new DialogDeleteFileClickListener(this));
        }

        AlertDialog alertDialog = dialogBuilder.create();
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the superclass teardown keeps _$_findCachedViewById from returning views
        // of the destroyed hierarchy.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog currentDialog = this.getDialog();
        Dialog dialog;
        if (currentDialog != null) {
            dialog = currentDialog;
            // The 0.7 dim behind the dialog, the system bar background flag and the transparent
            // background are applied only when both the dialog and its window exist. The changed
            // params take effect through setAttributes.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes;
            if (window != null) {
                attributes = window.getAttributes();
            } else {
                attributes = null;
            }
            WindowManager.LayoutParams layoutParams = attributes;
            if (layoutParams != null) {
                layoutParams.dimAmount = 0.7F;
            }
            layoutParams = attributes;
            if (layoutParams != null) {
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            }
            if (attributes != null) {
                attributes.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            }
            if (window != null) {
                window.setAttributes(attributes);
            }
            // Unlike the private album and Wi-Fi dialogs, this one closes on back press and on
            // touches outside it.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Asks the cache first, then the fragment's view. For example, the first call for an id finds
     * the view through getView().findViewById and stores it, and a second call returns the stored
     * view without searching.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            // Before a view exists, or after it is destroyed, there is nothing to search, so the
            // method returns null and caches nothing.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            // Misses are not stored, so a later call searches again and can find a view that
            // appears afterwards.
            if (view != null) {
                cache.put(viewId, view);
            }
        }
        return view;
    }

}
