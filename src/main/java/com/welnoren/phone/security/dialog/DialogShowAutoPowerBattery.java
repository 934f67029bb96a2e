/*
 * Shows a centered dialog of four mutually exclusive rows, each pairing a clickable layout with a
 * checkbox. The chosen row number, 1 to 4, is saved to shared preferences as soon as it is picked.
 * mOptionSwitch, set by the caller before the view is built, selects which preference key receives
 * the number, and selcetedInt selects the row checked on opening. init pre-checks that row and
 * wires every row to setCheckedView, which both redraws the checkboxes and writes the preference,
 * so opening the dialog already writes the initial value. OK only runs actionOke if it is set, and
 * Cancel dismisses without undoing the stored choice.
 */
package com.welnoren.phone.security.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.welnoren.phone.security.ui.lock.widget.DialogBase;
import com.welnoren.phone.security.utils.PreferenceUtils;
import com.ralrobex.phone.safe.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogShowAutoPowerBattery extends DialogBase {

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Chooses the preference key in setCheckedView: 1 and 3 write setSwitchBatteryLow, 2 writes
     * setSwitchBatteryCharge, 4 writes setOutSizePeriod, and any other value writes nothing.
     */
    public int mOptionSwitch = 1;
    /**
     * Row to check when init runs. A null value skips the initial call, which also avoids unboxing
     * a null Integer.
     */
    public Integer selcetedInt = 1;
    public Function0<Unit> actionOke;

    public RelativeLayout btn_ok;
    public RelativeLayout btn_cancel;
    public LinearLayout llSmartPower;
    public LinearLayout llMaximum;
    public LinearLayout llSleep;
    public LinearLayout llCurrent;
    public CheckBox cbSmartPower;
    public CheckBox cbMaximum;
    public CheckBox cbSleep;
    public CheckBox cbCurrent;

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_auto_power_save;
    }


    @Override
    public void init(@Nullable View view) {
        btn_ok = (view != null) ? view.findViewById(R.id.btn_ok) : null;
        btn_cancel = (view != null) ? view.findViewById(R.id.btn_cancel) : null;
        llSmartPower = (view != null) ? view.findViewById(R.id.llSmartPower) : null;
        llMaximum = (view != null) ? view.findViewById(R.id.llMaximum) : null;
        llSleep = (view != null) ? view.findViewById(R.id.llSleep) : null;
        llCurrent = (view != null) ? view.findViewById(R.id.llCurrent) : null;
        cbSmartPower = (view != null) ? view.findViewById(R.id.cbSmartPower) : null;
        cbMaximum = (view != null) ? view.findViewById(R.id.cbMaximum) : null;
        cbSleep = (view != null) ? view.findViewById(R.id.cbSleep) : null;
        cbCurrent = (view != null) ? view.findViewById(R.id.cbCurrent) : null;

        // This call also writes the initial row to preferences, not only the checkbox state.
        if (selcetedInt != null) {
            setCheckedView(selcetedInt);
        }

        if (llSmartPower != null) {
            llSmartPower.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row numbers are 1 smart power, 2 maximum, 3 sleep and 4 current, and they
                    // must match the cases in setCheckedView.
                    setCheckedView(1);
                }
            });
        }

        if (llMaximum != null) {
            llMaximum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCheckedView(2);
                }
            });
        }

        if (llSleep != null) {
            llSleep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCheckedView(3);


                }
            });
        }

        if (llCurrent != null) {
            llCurrent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCheckedView(4);
                }
            });
        }

        if (btn_ok != null) {
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // OK does nothing when no callback is set, and it never dismisses the dialog
                    // itself.
                    if (actionOke != null) {
                        actionOke.invoke();
                    }
                }
            });
        }

        if (btn_cancel != null) {

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel closes the dialog, but any row tapped earlier has already been saved.
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        WindowManager.LayoutParams params = null;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Window changes apply only when both getDialog and getWindow are non-null.
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                params = window2.getAttributes();
            }
        }
        if (params != null) {
            // Centers the dialog window on screen.
            params.gravity = Gravity.CENTER;
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // A transparent background lets the layout's own shape show instead of the default
            // window frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Dialog dialog3 = this.getDialog();
        Window windowSize;
        if (dialog3 != null && (windowSize = dialog3.getWindow()) != null) {
            // Requests the soft keyboard whenever the window takes focus.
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


    /**
     * Leaves at most one checkbox checked, the one matching x in 1 to 4, by clearing all four
     * first and then checking the match after the preference write.
     */
    public final void setCheckedView(int x) {
        if (cbSmartPower != null) {
            cbSmartPower.setChecked(false);
        }
        if (cbMaximum != null) {
            cbMaximum.setChecked(false);
        }
        if (cbCurrent != null) {
            cbCurrent.setChecked(false);
        }
        if (cbSleep != null) {
            cbSleep.setChecked(false);
        }

        SharedPreferences.Editor sharedPreferences = null;
        SharedPreferences preferences;

        // Stores x under the key picked by mOptionSwitch. For example, with mOptionSwitch 2,
        // tapping the sleep row stores 3 under setSwitchBatteryCharge and then checks only
        // cbSleep.
        switch (mOptionSwitch) {
            case 1:
                // A missing preferences object or editor skips the write silently. apply saves
                // asynchronously instead of blocking the click.
                preferences = PreferenceUtils.Companion.getInstance(null).preferences;
                sharedPreferences = preferences != null ? preferences.edit() : null;
                if (sharedPreferences != null) {
                    sharedPreferences.putInt("setSwitchBatteryLow", x);
                }
                if (sharedPreferences != null) {
                    sharedPreferences.apply();
                }
                break;

            case 2:
                preferences = PreferenceUtils.Companion.getInstance(null).preferences;
                sharedPreferences = preferences != null ? preferences.edit() : null;
                if (sharedPreferences != null) {
                    sharedPreferences.putInt("setSwitchBatteryCharge", x);
                }
                if (sharedPreferences != null) {
                    sharedPreferences.apply();
                }
                break;

            case 3:
                preferences = PreferenceUtils.Companion.getInstance(null).preferences;
                sharedPreferences = preferences != null ? preferences.edit() : null;
                if (sharedPreferences != null) {
                    sharedPreferences.putInt("setSwitchBatteryLow", x);
                }
                if (sharedPreferences != null) {
                    sharedPreferences.apply();
                }
                break;

            case 4:
                preferences = PreferenceUtils.Companion.getInstance(null).preferences;
                sharedPreferences = preferences != null ? preferences.edit() : null;
                if (sharedPreferences != null) {
                    sharedPreferences.putInt("setOutSizePeriod", x);
                }
                if (sharedPreferences != null) {
                    sharedPreferences.apply();
                }
                break;
        }

        // An unmatched x, such as 0 or 5, leaves every checkbox cleared.
        switch (x) {
            case 1:
                if (cbSmartPower != null) {
                    cbSmartPower.setChecked(true);
                }
                break;

            case 2:
                if (cbMaximum != null) {
                    cbMaximum.setChecked(true);
                }
                break;

            case 3:
                if (cbSleep != null) {
                    cbSleep.setChecked(true);
                }
                break;

            case 4:
                if (cbCurrent != null) {
                    cbCurrent.setChecked(true);
                }
                break;
        }
    }
}
