/*
 * A dialog that explains why a permission or settings screen is needed and then reports the user's
 * consent through a callback. getInstance stores the permission key and listener in fields.
 * onCreateDialog inflates the layout, wires OK and Cancel, and picks the body text from the key.
 * onStart widens the window and makes it transparent. show adds the fragment under a fixed tag,
 * retrying once after a state error.
 */
package com.welnoren.phone.security.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrobex.phone.safe.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AskPermissionDialog extends DialogFragment {
    /**
     * Compared with Settings action strings and one manifest permission. Any other value leaves
     * the layout's own text in place.
     */
    public String permissionName;
    /**
     * Cleared in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Called when OK is tapped, and also when onStart throws.
     */
    public SuccessListener mSuccessListener;

    /**
     * Both values are kept in plain fields rather than an arguments Bundle. A fragment re-created
     * by the framework therefore starts with them null, which means default text and no callback.
     */
    public static AskPermissionDialog getInstance(String permission, SuccessListener successListener) {
        AskPermissionDialog dialog = new AskPermissionDialog();
        dialog.mSuccessListener = successListener;
        dialog.permissionName = permission;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        View dialogView =
                LayoutInflater.from(getContext()).inflate(R.layout.dialog_ask_permission, null);
        dialogBuilder.setView(dialogView);

        if (dialogView != null) {
            TextView tvOK = dialogView.findViewById(R.id.dialogAskPer_tvOk);
            if (tvOK != null) {
                // The dialog is dismissed before the listener runs, so the callback can open a
                // settings screen without the dialog on top.
                tvOK.setOnClickListener(v -> {
                    dismiss();
                    if (mSuccessListener != null) {
                        mSuccessListener.onSuccess();
                    }
                });
            }
        }
        if (dialogView != null) {
            TextView tvCancel = dialogView.findViewById(R.id.dialogAskPer_tvCancel);
            if (tvCancel != null) {
                // Cancel only dismisses; the listener is not told.
                tvCancel.setOnClickListener(v -> {
                    dismiss();
                });
            }
        }

        // The text is set on the inflated view before the AlertDialog is created, so it shows on
        // first display.
        getPermisisonName(dialogView);

        AlertDialog alertDialog = dialogBuilder.create();
        return alertDialog;
    }

    // Shows the explanation text that matches the requested permission.
    private void getPermisisonName(@Nullable View dialogView) {
        if (dialogView == null) {
            return;
        }
        if (permissionName == null) {
            return;
        }
        // String switches call equals on the value, which would throw on null; that is why the
        // null check above comes first. For example, Settings.ACTION_USAGE_ACCESS_SETTINGS selects
        // R.string.grant_app_permission.
        switch (permissionName) {
            case Settings.ACTION_ACCESSIBILITY_SETTINGS:
                TextView tvAcessibilityPermission = dialogView.findViewById(R.id.dialogAskPer_tv_content);
                if (tvAcessibilityPermission == null) return;
                tvAcessibilityPermission.setText(getString(R.string.accessibility_setting_permission));
                break;
            case Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS:
                TextView tvAccessiblePermission = dialogView.findViewById(R.id.dialogAskPer_tv_content);
                if (tvAccessiblePermission == null) return;
                tvAccessiblePermission.setText(getString(R.string.listen_notification_permission));
                break;
            case Settings.ACTION_USAGE_ACCESS_SETTINGS:
                TextView tvAccessPermission = dialogView.findViewById(R.id.dialogAskPer_tv_content);
                if (tvAccessPermission == null) return;
                tvAccessPermission.setText(getString(R.string.grant_app_permission));
                break;
            case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
                TextView tvOverlay = dialogView.findViewById(R.id.dialogAskPer_tv_content);
                if (tvOverlay == null) return;
                tvOverlay.setText(getString(R.string.overlay_permission));
                break;
            case Settings.ACTION_MANAGE_WRITE_SETTINGS:
                TextView tvWriteSetting = dialogView.findViewById(R.id.dialogAskPer_tv_content);
                if (tvWriteSetting == null) return;
                tvWriteSetting.setText(getString(R.string.write_setting_permission));
                break;
            // Of the handled keys, only this one is a runtime permission name rather than a
            // settings action.
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                TextView tvPermission = dialogView.findViewById(R.id.dialogAskPer_tv_content);
                if (tvPermission == null) return;
                tvPermission.setText(getString(R.string.text_request_storage_permisison));
                break;
            // An unmatched key keeps whatever text the layout defines.
            default:
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

    @Override
    public void onStart() {
        // A failure anywhere here still triggers the listener, so the caller proceeds as if OK had
        // been tapped, and the error is logged.
        try {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window dialogWindow = dialog.getWindow();
                // params is null when there is no window, and every later window call is guarded
                // for that.
                WindowManager.LayoutParams params = (dialogWindow != null) ? dialogWindow.getAttributes() : null;

                dialog.setCancelable(true);
                if (dialogWindow != null) {
                    // This re-applies the current attributes unchanged.
                    dialogWindow.setAttributes(params);
                }

                if (dialogWindow != null) {
                    // The dialog spans the full screen width, and its height wraps the content.
                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                dialog.setCanceledOnTouchOutside(true);
                if (dialogWindow != null) {
                    // A transparent window background lets the layout's own background and shape
                    // show without the default frame.
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } catch (Exception e) {
            if (mSuccessListener != null) {
                mSuccessListener.onSuccess();
            }
            Log.d("message", "onStart: " + e.getMessage());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The caller's tag is ignored. The fixed tag means a second instance is not added while
        // one is already attached.
        if (manager.findFragmentByTag("AskPermissionDialog") == null) {
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, "AskPermissionDialog");
                // commitNow applies the add synchronously, and allowing state loss lets it run
                // after the state has been saved.
                ft.commitNowAllowingStateLoss();
            } catch (IllegalStateException e) {
                // After a state error, retries once 500 ms later on the main thread; the retry
                // rechecks for a duplicate and gives up if the manager still refuses.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    if (manager.findFragmentByTag("AskPermissionDialog") != null) {
                        return;
                    }
                    try {
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.add(this, "AskPermissionDialog");
                        ft.commitNowAllowingStateLoss();
                    } catch (IllegalStateException ex) {
                        Log.d("message", "show retry: " + ex.getMessage());
                    }
                }, 500);
                // The log runs right after scheduling, before the retry happens.
                Log.d("message", "show: " + e.getMessage());
            }
        }
    }

    /**
     * Implemented by callers to act after the user agrees.
     */
    public interface SuccessListener {
        void onSuccess();
    }
}
