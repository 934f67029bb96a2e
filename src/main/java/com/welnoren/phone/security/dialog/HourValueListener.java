/*
 * Turns a NumberPicker change into a stored value and a label update on one of two screens. The
 * constructor fixes which screen and field a listener serves, and onValueChange switches on that
 * choice. The dialog path stores the int in timeHoure, and the schedule-screen paths store it as a
 * String in timeStart1 or timeEnd2. Each path then writes the value to a TextView, padding values
 * below 10 to two digits; a missing view or binding just skips the label.
 */
package com.welnoren.phone.security.dialog;

import android.widget.NumberPicker;
import android.widget.TextView;

import com.welnoren.phone.security.databinding.ActivityScheduleSwitchBinding;
import com.welnoren.phone.security.ui.screen.battery.FmScheduleSwitch;

import java.util.Arrays;

/**
 * Value listener shared by two screens: kind 0 updates a DialogAutoCleanTimeRemind,
 * kind 1 the start hour of a FmScheduleSwitch, any other kind its end minute.
 */
public final class HourValueListener implements NumberPicker.OnValueChangeListener {
    /**
     * Selects the branch in onValueChange. The dialog constructor always sets 0, so other values
     * come only from the FmScheduleSwitch constructor.
     */
    public final int kind;
    /**
     * The screen being updated. Its runtime type must match kind, because onValueChange casts it
     * without a check.
     */
    public final Object key;

    public HourValueListener(DialogAutoCleanTimeRemind dialogAutoCleanTimeRemind) {
        this.kind = 0;
        this.key = dialogAutoCleanTimeRemind;
    }

    /**
     * kind must be non-zero. Passing 0 would make onValueChange cast a FmScheduleSwitch to
     * DialogAutoCleanTimeRemind and throw ClassCastException.
     */
    public HourValueListener(FmScheduleSwitch fmScheduleSwitch, int kind) {
        this.kind = kind;
        this.key = fmScheduleSwitch;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // Starts as null, so branches that assign it only when the binding exists fall through to
        // the null check.
        TextView textView = null;
        String format;
        switch (this.kind) {
            case 0:
                DialogAutoCleanTimeRemind dialogAutoCleanTimeRemind = (DialogAutoCleanTimeRemind) this.key;
                // Stored before the label update, so the value is kept even when the label is
                // absent.
                dialogAutoCleanTimeRemind.timeHoure = newValue;
                // Example: 7 is shown as "07", while 15 is shown as "15".
                if (newValue < 10) {
                    textView = dialogAutoCleanTimeRemind.actScheduleStartTimeFirstAuto;
                    if (textView != null) {
                        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(newValue)}, 1));
                        textView.setText(format2);
                        return;
                    }
                    return;
                }
                textView = dialogAutoCleanTimeRemind.actScheduleStartTimeFirstAuto;
                if (textView != null) {
                    textView.setText(String.valueOf(newValue));
                    return;
                }
                return;
            case 1:
                FmScheduleSwitch fmScheduleSwitch2 = (FmScheduleSwitch) this.key;
                // Stored unpadded: 7 is kept as "7" even though the label shows "07".
                fmScheduleSwitch2.timeStart1 = String.valueOf(newValue);
                if (newValue < 10) {
                    ActivityScheduleSwitchBinding activityScheduleSwitchBinding3 = fmScheduleSwitch2.mBinding;
                    textView = activityScheduleSwitchBinding3 != null ? activityScheduleSwitchBinding3.tvHourStartTime : null;
                    if (textView != null) {
                        format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(newValue)}, 1));
                        textView.setText(format);
                        return;
                    }
                    return;
                }
                ActivityScheduleSwitchBinding activityScheduleSwitchBinding4 = fmScheduleSwitch2.mBinding;
                if (activityScheduleSwitchBinding4 != null) {
                    textView = activityScheduleSwitchBinding4.tvHourStartTime;
                }
                if (textView != null) {
                    // For values of 10 and above, the stored string is already the display text.
                    textView.setText(fmScheduleSwitch2.timeStart1);
                    return;
                }
                return;
            default:
                FmScheduleSwitch fmScheduleSwitch = (FmScheduleSwitch) this.key;
                // Same steps as case 1, but into timeEnd2 and the end-minute label.
                fmScheduleSwitch.timeEnd2 = String.valueOf(newValue);
                if (newValue < 10) {
                    ActivityScheduleSwitchBinding activityScheduleSwitchBinding = fmScheduleSwitch.mBinding;
                    textView = activityScheduleSwitchBinding != null ? activityScheduleSwitchBinding.tvMinuteEndTime : null;
                    if (textView != null) {
                        format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(newValue)}, 1));
                        textView.setText(format);
                        return;
                    }
                    return;
                }
                ActivityScheduleSwitchBinding activityScheduleSwitchBinding2 = fmScheduleSwitch.mBinding;
                if (activityScheduleSwitchBinding2 != null) {
                    textView = activityScheduleSwitchBinding2.tvMinuteEndTime;
                }
                if (textView != null) {
                    textView.setText(fmScheduleSwitch.timeEnd2);
                    return;
                }
                return;
        }
    }
}
