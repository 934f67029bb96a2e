/*
 * Shows a dialog that offers to connect to a different Wi-Fi network, with a close image and a
 * connect button, each given a click listener built with this dialog. Like the private album
 * confirmation, onStart makes the window full-width, centered and non-cancelable. show adds the
 * fragment under its class name at most once per manager, and onCancel only shows a toast.
 * ConnectWifiListener declares the one onSuccess callback the dialog can hold.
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
import android.widget.ImageView;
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
 * Dialog kết nối với wifi khác
 */
public final class DialogConnectWifiDifferent extends DialogFragment {

    public Function0<Unit> action;
    public DialogConnectWifiDifferent.ConnectWifiListener mConnectWifiListener;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public DialogConnectWifiDifferent() {
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        try {
            // The catch drops failures such as a null context after detachment. Since onStart
            // makes the dialog non-cancelable, back press and outside touches do not reach this
            // method.
            Toast.makeText(this.getContext(), R.string.text_policy_un, Toast.LENGTH_SHORT).show();
        } catch (Exception exception){
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());

        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_connect_wifi_different, null);
        dialogBuilder.setView(mView);
        // Fails before the lookups below if inflation returned null.
        Intrinsics.checkNotNullExpressionValue(mView, "mView");

        ImageView close = mView.findViewById(R.id.dialogConnectWifi_close);
        if (close != null) {
            // The close image uses DialogDeleteFileClickListener, while the connect button uses
            // BaseFragmentClickListener.
            close.setOnClickListener(new DialogDeleteFileClickListener(this));
        }
        TextView btnConnect = mView.findViewById(R.id.dialogAskPer_Connect);
        if (btnConnect != null) {
            btnConnect.setOnClickListener(new BaseFragmentClickListener(this));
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
            Window window;

            window = dialog.getWindow();
            if (window != null) {
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, passed as a raw int, hence the
                // WrongConstant suppression.
                window.setSoftInputMode(5);
            }

            window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            window = dialog.getWindow();
            if (window != null) {
                // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
                window.setLayout(-1, -2);
            }

            window = dialog.getWindow();
            if (window != null) {
                // 17 is Gravity.CENTER, that is 16 for vertical plus 1 for horizontal centering.
                window.setGravity(17);
            }

            // The dialog can then only be dismissed from code.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }


    @Override
    public void show(@NotNull FragmentManager manager, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The tag argument is ignored. Keying on the class name lets at most one instance with
        // this tag be added to a manager.
        String tagFragment = DialogConnectWifiDifferent.class.getName();
        Fragment fragment = manager.findFragmentByTag(tagFragment);
        Activity activity = this.getActivity();
        boolean isDestroyed;
        // getActivity() is null before attachment, so a fresh instance passes both activity checks
        // and only the tag lookup decides.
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
                    // Permits the add after the host has saved its state; an IllegalStateException
                    // is dropped, so show then does nothing.
                    manager.beginTransaction().add((Fragment)this, tagFragment).commitAllowingStateLoss();
                } catch (IllegalStateException exception) {
                }
            }
        }
    }

    /**
     * A single no-argument callback, onSuccess.
     */
    public interface ConnectWifiListener {
        void onSuccess();
    }

}
