/*
 * Shows a battery power-mode info dialog whose icon, title and brightness text are chosen by the
 * static optionFunction. DialogBase gets the layout from getContentViewId, then init binds five
 * views, fills them for the chosen mode and wires the use-mode button. Pressing that button runs
 * actionOke and then dismisses, and onDismiss then runs actionBack. Callers therefore set both
 * callbacks and optionFunction before showing the dialog. onStart adjusts the window once the
 * dialog exists.
 */
package com.welnoren.phone.security.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnoren.phone.security.ui.lock.widget.DialogBase;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogShowPowerBattery extends DialogBase {

    /**
     * Invoked from onDismiss, so it also runs after the dismissal the use-mode button triggers;
     * null means nothing runs.
     */
    public Function0<Unit> actionBack;
    /**
     * Runs only from the use-mode button, before dismiss(), so it comes ahead of actionBack when
     * both are set.
     */
    public Function0<Unit> actionOke;


    /**
     * Emptied by _$_clearFindViewByIdCache when the view is destroyed.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();


    public RelativeLayout btn_use_mode;

    public ImageView img_smartPower;

    public TextView titile_power, value_brighness, value_timeOut;




    @Override
    public int getContentViewId() {
        return R.layout.dialog_infor_battery_power;
    }

    @Override
    public void init(View view) {
        // A null view leaves all five fields null, and every later use checks for null, so init
        // then skips work instead of throwing.
        btn_use_mode = view != null ? view.findViewById(R.id.btn_use_mode) : null;
        img_smartPower = view != null ? view.findViewById(R.id.img_smartPower) : null;
        titile_power = view != null ? view.findViewById(R.id.titile_power) : null;
        value_brighness = view != null ? view.findViewById(R.id.value_brighness) : null;
        value_timeOut = view != null ? view.findViewById(R.id.value_timeOut) : null;
        // 1: power saving, 2: maximum standby, 3: sleep, 4: current mode
        switch (optionFunction) {
            // Any optionFunction outside 1 to 4 matches no case, so the views keep whatever the
            // layout gives them. The cases differ in icon, title and brightness text (auto_50
            // here, auto_30 for 2 and 3, auto_15 for 4), and the timeout text is second_time in
            // all four.
            case 1:
                if (img_smartPower != null) {
                    img_smartPower.setImageResource(R.drawable.smart_power);
                }
                if (titile_power != null) {
                    titile_power.setText(getResources().getString(R.string.title_powerSaving));
                }
                if (value_brighness != null) {
                    value_brighness.setText(getResources().getString(R.string.auto_50));
                }
                if (value_timeOut != null) {
                    value_timeOut.setText(getResources().getString(R.string.second_time));
                }

                break;
            case 2:
                if (img_smartPower != null) {
                    img_smartPower.setImageResource(R.drawable.maxi);
                }
                if (titile_power != null) {
                    titile_power.setText(getResources().getString(R.string.title_maximum_standby));
                }
                if (value_brighness != null) {
                    value_brighness.setText(getResources().getString(R.string.auto_30));
                }
                if (value_timeOut != null) {
                    value_timeOut.setText(getResources().getString(R.string.second_time));
                }
                break;

            case 3:
                if (img_smartPower != null) {
                    img_smartPower.setImageResource(R.drawable.sleep);
                }
                if (titile_power != null) {
                    titile_power.setText(getResources().getString(R.string.title_sleep_mode));
                }
                if (value_brighness != null) {
                    value_brighness.setText(getResources().getString(R.string.auto_30));
                }
                if (value_timeOut != null) {
                    value_timeOut.setText(getResources().getString(R.string.second_time));
                }
                break;

            case 4:
                if (img_smartPower != null) {
                    img_smartPower.setImageResource(R.drawable.current);
                }
                if (titile_power != null) {
                    titile_power.setText(getResources().getString(R.string.title_current_mode));
                }
                if (value_brighness != null) {
                    value_brighness.setText(getResources().getString(R.string.auto_15));
                }
                if (value_timeOut != null) {
                    value_timeOut.setText(getResources().getString(R.string.second_time));
                }
                break;
        }
        if (btn_use_mode != null) {
            // actionOke runs before dismiss(), so its work happens while the dialog is still
            // showing.
            btn_use_mode.setOnClickListener(view1 -> {
                if (actionOke != null) {
                    actionOke.invoke();
                }
                dismiss();
            });
        }


    }

    @Override
    public float setWidthScale() {

        // Scale handed to DialogBase; the two animation getters below return null, so no
        // AnimatorSet is supplied.
        return 1f;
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
        // Drops the cached view references after super has torn down the view.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Throws a NullPointerException for a null dialog before super's dismissal handling runs.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Copied to a local so that the null check and the invoke see the same value.
        Function0<Unit> function0 = actionBack;
        if (function0 != null)
            function0.invoke();

    }


    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams layoutParams = null;
        // getDialog() and getWindow() can be null before the dialog is created, so each window
        // step is guarded.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // 17 is Gravity.CENTER, written into the attribute object fetched from the window
            // above.
            layoutParams.gravity = 17;
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        Dialog dialog3 = getDialog();

        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();

            if (window3 != null) {
                // Asks the system to show the soft keyboard whenever this window gains focus.
                window3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Static, so it is shared by every instance and read only when init runs. Set it before
     * showing, because changing it later does not refresh a dialog that is already built. Defaults
     * to 1.
     */
    public static int optionFunction = 1;
}
