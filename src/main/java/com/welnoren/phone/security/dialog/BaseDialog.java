/*
 * Base for dialog fragments whose content is a data binding supplied by a subclass. onCreateDialog
 * calls initBinding, sets its root as the AlertDialog's view and then calls initView. onStart
 * applies window flags, makes the dialog cancelable by back press and outside touch, and clears
 * the background. show adds at most one instance per class, skipping destroyed or finishing
 * activities.
 */
package com.welnoren.phone.security.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseDialog<VDB extends ViewDataBinding> extends DialogFragment {

    public VDB mBinding;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        // initBinding runs before initView, so subclasses can use mBinding in initView. A null
        // binding gives a dialog with no custom view.
        mBinding = initBinding();
        dialogBuilder.setView(mBinding != null ? mBinding.getRoot() : null);
        initView();
        AlertDialog alertDialog = dialogBuilder.create();
        return alertDialog;
    }

    public abstract void initView();

    public abstract VDB initBinding();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams params = (dialogWindow != null) ? dialogWindow.getAttributes() : null;
            if (params != null) {
                // Flag 2 is FLAG_DIM_BEHIND, which dims the content under the dialog.
                params.flags |= 2;
            }
            if (params != null) {
                // 0x80000000 is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
                params.flags |= 0x80000000;
            }
            if (dialogWindow != null) {
                // The changed flags only take effect once the attributes are set back on the
                // window.
                dialogWindow.setAttributes(params);
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            if (dialogWindow != null) {
                // Clearing the window background lets the binding's root drawable define the
                // visible shape.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A null manager throws here, before any lookup.
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The caller's tag is replaced with the class name, so an existing instance of the same
        // subclass blocks a second one.
        String tag2 = this.getClass().getName();
        Fragment fragment = manager.findFragmentByTag(tag2);
        Activity activity = getActivity();
        if (!(activity != null && activity.isDestroyed())) {
            Activity activity1 = getActivity();
            if (!(activity1 != null && activity1.isFinishing()) && fragment == null) {
                try {
                    FragmentTransaction fragmentTransaction = manager.beginTransaction();
                    fragmentTransaction.add(this, tag2);
                    // The asynchronous commit tolerates saved state. Any IllegalStateException is
                    // dropped, leaving the dialog unshown with no error.
                    fragmentTransaction.commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                }

            }
        }
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }
}
