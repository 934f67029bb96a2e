/*
 * Builds a confirmation dialog whose message reports either a pending junk-file size or a count of
 * apps waiting to be accelerated, chosen by isCheckConfigName, with sizeFile inserted as bold red
 * HTML. onCreateDialog inflates the layout, fills the description and attaches listeners to the
 * continue and cancel views. onStart then styles the window once it exists. Both fields must be
 * set before the dialog is created, because the text is built only once, in onCreateDialog.
 */
package com.welnoren.phone.security.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welnoren.phone.security.base.BaseFragmentClickListener;
import com.ralrobex.phone.safe.security.R;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog xác nhận back progesing junk
 */
public final class DialogConfirmBackProgressing extends BaseAppDialog {

    public Function0<Unit> action;
    public Function0<Unit> actionCancel;
    /**
     * Inserted verbatim into the message; if it is never set, the dialog shows "0", or "0 apps" in
     * the accelerate case.
     */
    public String sizeFile = "0";
    /**
     * true selects the junk-files sentence, false the accelerate sentence with " apps" placed
     * after sizeFile.
     */
    public boolean isCheckConfigName;
    /**
     * Emptied by _$_clearFindViewByIdCache when the view is destroyed.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public DialogConfirmBackProgressing() {
    }


    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_back_progress, null);
        dialogBuilder.setView(mView);
        String text ="";
        if(isCheckConfigName){
            text = getString(R.string.junk_files_not_clean);
            // The argument replaces the format specifier in the string resource. With sizeFile
            // "350 MB" it becomes <font color='#F30808'><b>350 MB</b></font >, which Html.fromHtml
            // renders as bold red text inside the sentence. If the resource has no specifier,
            // String.format ignores the argument.
            text = String.format(text, "<font color='#F30808'><b>" + sizeFile + "</b></font >");
            // The overload that takes flags exists only from API 24, so older devices use the
            // single-argument form for the same markup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TextView tvText = (TextView) mView.findViewById(R.id.dialogBackProgress_tvDes);
                if (tvText != null) {
                    tvText.setText(Html.fromHtml(text,Html.FROM_HTML_MODE_COMPACT));
                }
            }else {
                TextView tvText = (TextView) mView.findViewById(R.id.dialogBackProgress_tvDes);
                if (tvText != null) {
                    tvText.setText(Html.fromHtml(text));
                }
            }
        }else {
            text = getString(R.string.app_waiting_accelerate);
            // Same as the junk branch, except the highlighted span also carries " apps ", so
            // sizeFile "3" shows as bold red "3 apps".
            text = String.format(text, "<font color='#F30808'><b>" + sizeFile + " apps </b></font >");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TextView tvText = (TextView) mView.findViewById(R.id.dialogBackProgress_tvDes);
                if (tvText != null) {
                    tvText.setText(Html.fromHtml(text,Html.FROM_HTML_MODE_COMPACT));
                }
            }else {
                TextView tvText = (TextView) mView.findViewById(R.id.dialogBackProgress_tvDes);
                if (tvText != null) {
                    tvText.setText(Html.fromHtml(text));
                }
            }
        }

        TextView tvContinue = (TextView) mView.findViewById(R.id.dialogBackProgress_tv_continue);
        if (tvContinue != null) {
            tvContinue.setOnClickListener(new DialogDeleteFileClickListener(this));
        }
        TextView tvCancel = (TextView) mView.findViewById(R.id.dialogBackProgress_tv_cancel);
        if (tvCancel != null) {
            // Cancel is wired to the shared BaseFragmentClickListener, not to a cancel listener of this
            // class.
            tvCancel.setOnClickListener(new BaseFragmentClickListener(this));
        }

        AlertDialog alertDialog = dialogBuilder.create();
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, so cached view references do not outlive this view.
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
        // getDialog() is null when no dialog was created, and then no window styling is applied.
        Dialog currentDialog = this.getDialog();
        Dialog dialog;
        if (currentDialog != null) {
            dialog = currentDialog;
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes;
            if (window != null) {
                // This LayoutParams object is edited in place by the next steps and written back
                // with setAttributes.
                attributes = window.getAttributes();
            } else {
                attributes = null;
            }
            WindowManager.LayoutParams layoutParams = attributes;
            if (layoutParams != null) {
                // Dims what lies behind the dialog at 0.7; the value only takes effect together
                // with FLAG_DIM_BEHIND, which is set next.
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
                // Writing the params back is what makes the window apply the dim amount and the
                // flags changed above.
                window.setAttributes(attributes);
            }
            // Back press and touches outside the dialog both close it.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (window != null) {
                // Replaces the default dialog background, so only the inflated layout's own
                // background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

}
