/*
 * Asks the user to confirm saving into the private album. onCreateDialog inflates the layout, sets
 * the confirm title and the save_to_vault text, and wires the confirm and cancel views. onStart
 * sizes and centers the window and makes it non-cancelable. The overridden show adds the fragment
 * under its class name only when no fragment with that tag is present. onCancel only shows a short
 * toast.
 */
package com.welnoren.phone.security.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welnoren.phone.security.base.BaseFragmentClickListener;
import com.ralrobex.phone.safe.security.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog xác nhận lưu vào private album
 */
public final class DialogConfirmPrivateAlbum extends DialogFragment {

    public Function0<Unit> action;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public DialogConfirmPrivateAlbum() {
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        try {
            // getContext() is null once the fragment is detached, and Toast.makeText then throws.
            // The empty catch drops that and any other failure of the toast. With the dialog made
            // non-cancelable in onStart, neither back press nor an outside touch reaches this
            // method.
            Toast.makeText(this.getContext(), R.string.text_policy_un, Toast.LENGTH_SHORT).show();
        } catch (Exception exception){
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());

        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_private_album, null);
        dialogBuilder.setView(mView);
        // Fails at once if inflation returned null, before any view lookup.
        Intrinsics.checkNotNullExpressionValue(mView, "mView");

        TextView textView = mView.findViewById(R.id.dialogConfirmAlbum_title);
        if (textView != null) {
            textView.setText(getString(R.string.confirm));
        }
        TextView textViewDes = mView.findViewById(R.id.dialogConfirmAlbum_describe);
        if (textViewDes != null) {
            textViewDes.setText(getString(R.string.save_to_vault));
        }
        TextView cancel = mView.findViewById(R.id.dialogConfirmAlbum_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new ExitAppDialogClickListener(this));
        }
        TextView confirm = mView.findViewById(R.id.dialogConfirmAlbum_confirm);
        if (confirm != null) {
            confirm.setOnClickListener(new DialogDeleteFileClickListener(this));
        }

        TextView cancelDialog = mView.findViewById(R.id.dialogConfirmAlbum_cancel);
        if (cancelDialog != null) {
            // Same view as the cancel button above; this BaseFragmentClickListener is the one that
            // stays active.
            cancelDialog.setOnClickListener(new BaseFragmentClickListener(this));
        }

        AlertDialog alertDialog = dialogBuilder.create();
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_findViewCache.clear();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onStart() {
        super.onStart();
        Dialog currentDialog = this.getDialog();
        Dialog dialog;
        if (currentDialog != null) {
            dialog = currentDialog;
            Window window = dialog.getWindow();
            if (window != null) {
                window.getAttributes();
            }

            // The window is fetched again and null-checked before each step, so a missing window
            // skips every step without failing.
            window = dialog.getWindow();
            if (window != null) {
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the soft keyboard when the
                // window gets focus; the raw int is why WrongConstant is suppressed.
                window.setSoftInputMode(5);
            }

            window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans
                // the screen width and is only as tall as its content.
                window.setLayout(-1, -2);
            }

            window = dialog.getWindow();
            if (window != null) {
                // 17 is Gravity.CENTER, the OR of CENTER_VERTICAL (16) and CENTER_HORIZONTAL (1).
                window.setGravity(17);
            }

            // Back press and outside touches no longer close the dialog, so it has to be dismissed
            // from code.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void show(@NotNull FragmentManager manager, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The tag argument is ignored and super.show is not called. The class name is the tag, so
        // a second instance is not added while one with this tag is in the manager.
        String tagFragment = DialogConfirmPrivateAlbum.class.getName();
        Fragment fragment = manager.findFragmentByTag(tagFragment);
        Activity activity = this.getActivity();
        boolean isDestroyed;
        // An instance that is not yet attached has a null getActivity(), so both activity checks
        // pass and only the tag lookup decides. Once attached, a destroyed activity skips the add
        // and a finishing one returns early.
        if (activity != null && activity.isDestroyed()) {
            isDestroyed = true;
        } else {
            isDestroyed = false;
        }

        if (!isDestroyed) {
            activity = this.getActivity();
            if (activity != null && activity.isFinishing()) {
                return;
            }

            if (fragment == null) {
                try {
                    // commitAllowingStateLoss lets the add go through even after the host has
                    // saved its state. An IllegalStateException, such as one from adding an
                    // already added fragment, is dropped, so show then does nothing.
                    manager.beginTransaction().add((Fragment)this, tagFragment).commitAllowingStateLoss();
                } catch (IllegalStateException exception) {
                }
            }
        }
    }

}
