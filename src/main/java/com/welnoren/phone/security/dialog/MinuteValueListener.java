/*
 * Mirrors HourValueListener for minute wheels: each change is stored on the owning screen and
 * echoed to a label, zero-padded below 10. For the dialog the int goes into timeMinute and the
 * text into actScheduleStartTimeSecondAuto. For the schedule screen a String goes into timeStart2
 * and the text into the binding's tvMinuteStartTime.
 */
package com.welnoren.phone.security.dialog;

import android.widget.NumberPicker;
import android.widget.TextView;

import com.welnoren.phone.security.databinding.ActivityScheduleSwitchBinding;
import com.welnoren.phone.security.ui.screen.battery.FmScheduleSwitch;

import java.util.Arrays;

/**
 * Value listener shared by two screens: key 0 updates a DialogAutoCleanTimeRemind,
 * any other key updates a FmScheduleSwitch.
 */
public final class MinuteValueListener implements NumberPicker.OnValueChangeListener {
    /**
     * Set by the constructor used, 0 for the dialog and 1 for FmScheduleSwitch, so the cast in
     * onValueChange always matches owner's type.
     */
    public final int key;
    public final Object owner;

    public MinuteValueListener(DialogAutoCleanTimeRemind dialogAutoCleanTimeRemind) {
        this.key = 0;
        this.owner = dialogAutoCleanTimeRemind;
    }

    public MinuteValueListener(FmScheduleSwitch fmScheduleSwitch) {
        this.key = 1;
        this.owner = fmScheduleSwitch;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // Starts as null, so a missing binding leaves it null and the label update is skipped.
        TextView textView = null;
        switch (this.key) {
            case 0:
                DialogAutoCleanTimeRemind dialogAutoCleanTimeRemind = (DialogAutoCleanTimeRemind) this.owner;
                // Stored first, so the value is kept even if the label view is absent.
                dialogAutoCleanTimeRemind.timeMinute = newValue;
                // Example: 5 becomes "05", while 42 stays "42".
                if (newValue < 10) {
                    textView = dialogAutoCleanTimeRemind.actScheduleStartTimeSecondAuto;
                    if (textView != null) {
                        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(newValue)}, 1));
                        textView.setText(format2);
                        return;
                    }
                    return;
                }
                textView = dialogAutoCleanTimeRemind.actScheduleStartTimeSecondAuto;
                if (textView != null) {
                    textView.setText(String.valueOf(newValue));
                    return;
                }
                return;
            default:
                FmScheduleSwitch fmScheduleSwitch = (FmScheduleSwitch) this.owner;
                // Stored unpadded: 5 is kept as "5" while the label reads "05".
                fmScheduleSwitch.timeStart2 = String.valueOf(newValue);
                if (newValue < 10) {
                    ActivityScheduleSwitchBinding activityScheduleSwitchBinding = fmScheduleSwitch.mBinding;
                    textView = activityScheduleSwitchBinding != null ? activityScheduleSwitchBinding.tvMinuteStartTime : null;
                    if (textView != null) {
                        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(newValue)}, 1));
                        textView.setText(format);
                        return;
                    }
                    return;
                }
                ActivityScheduleSwitchBinding activityScheduleSwitchBinding2 = fmScheduleSwitch.mBinding;
                if (activityScheduleSwitchBinding2 != null) {
                    textView = activityScheduleSwitchBinding2.tvMinuteStartTime;
                }
                if (textView != null) {
                    // For values of 10 and above, the stored string doubles as the display text.
                    textView.setText(fmScheduleSwitch.timeStart2);
                    return;
                }
                return;
        }
    }
}
