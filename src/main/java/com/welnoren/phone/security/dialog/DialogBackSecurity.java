/*
 * Shows a dialog that reports how many threats were found, with two buttons. init finds the two
 * LinearLayout buttons and a message TextView. It builds the message from two string resources
 * with numberThreats between them, then gives each button a click listener bound to this dialog.
 * onStart sets the window gravity and background after the base start, when a dialog window
 * exists.
 */
package com.welnoren.phone.security.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnoren.phone.security.base.BaseFragmentClickListener;
import com.welnoren.phone.security.ui.lock.widget.DialogBase;
import com.ralrobex.phone.safe.security.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogBackSecurity extends DialogBase {
    public LinearLayout btnCancel;
    public LinearLayout btnOk;

    /**
     * Count placed in the message. It defaults to 0 and is read only in init, so changing it after
     * init does not update the text.
     */
    public Integer numberThreats = 0;
    public Function0<Unit> actionOke;
    /**
     * Emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_back_security;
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

    @Override
    public void init(View view) {
        // btn_yes becomes btnOk and btn_countinue becomes btnCancel. A null view leaves both null
        // and also skips the message.
        this.btnOk = view != null ? (LinearLayout) view.findViewById(R.id.btn_yes) : null;
        this.btnCancel = view != null ? (LinearLayout) view.findViewById(R.id.btn_countinue) : null;
        TextView textView = view != null ? (TextView) view.findViewById(R.id.edt_input_content) : null;
        if (textView != null) {
            Context context = getContext();
            String str = "";
            Resources resources = context != null ? context.getResources() : null;
            // Falls back to an empty string when no context is attached.
            String string = resources != null ? resources.getString(R.string.tip_content_threats, Locale.getDefault()) : str;
            if (string == null) {
                string = str;
            }
            Integer num = this.numberThreats;
            Context context2 = getContext();
            Resources resources2 = context2 != null ? context2.getResources() : null;
            // The text after the count is a resource of its own.
            String str2 = resources2 != null ? resources2.getString(R.string.tip_content_threats_end, Locale.getDefault()) : null;
            if (str2 != null) {
                str = str2;
            }
            // With prefix P, end E and a count of 3, the text is "P 3 E". Without a context both
            // parts are empty and it reads " 3 ", spaces included.
            textView.setText(string + " " + num + " " + str);
        }
        LinearLayout linearLayout = this.btnOk;
        if (linearLayout != null) {
            // The yes button gets a BaseFragmentClickListener and the continue button an
            // ExitAppDialogClickListener.
            linearLayout.setOnClickListener(new BaseFragmentClickListener(this));
        }
        LinearLayout linearLayout2 = this.btnCancel;
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(new ExitAppDialogClickListener(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the base class tears down the view.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams attributes;
        // Runs first so the window exists. Each step is skipped when the dialog or its window is
        // null.
        super.onStart();
        Window window = null;
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null || (attributes = window.getAttributes()) == null)) {
            attributes.gravity = 17;
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
