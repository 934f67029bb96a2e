/*
 * Shows a time picker with an hour wheel from 0 to 23 and a minute wheel from 0 to 59.
 * getContentViewId names the layout. init takes the root view, looks up the views, configures both
 * wheels and attaches HourValueListener and MinuteValueListener. Those listeners store each new
 * value in timeHoure or timeMinute and echo it, zero-padded, into the two start-time labels. The
 * OK and Cancel buttons each get a click listener bound to this dialog, and onStart adjusts the
 * dialog window after the base start.
 */
package com.welnoren.phone.security.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.welnoren.phone.security.ui.deepclean.dialog.DialogBase;
import com.ralrobex.phone.safe.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogAutoCleanTimeRemind extends DialogBase {
   /**
    * Hour wheel; actSchedule_numberTwo is the minute wheel. Both stay null until init runs, or if
    * the layout lacks the ids.
    */
   public NumberPicker actSchedule_NumberOne;
   public NumberPicker actSchedule_numberTwo;
   /**
    * Labels that HourValueListener and MinuteValueListener overwrite with the chosen hour and
    * minute.
    */
   public TextView actScheduleStartTimeFirstAuto;
   public TextView actScheduleStartTimeSecondAuto;
   public TextView btnCancel;
   public TextView btnOk;
   public SetTimeAutoCleanListen mConnectWifiListener;
   /**
    * Written only by HourValueListener when the wheel changes. init never reads the picker's
    * current value, so this stays 0 until the user scrolls.
    */
   public int timeHoure;
   /**
    * Written only by MinuteValueListener on a change; it is 0 until then.
    */
   public int timeMinute;
   public Function0<Unit> actionOke;
   public Function0<Unit> actionCancel;
   /**
    * Emptied in onDestroyView.
    */
   public Map<Integer, View> _$_findViewCache;

   public DialogAutoCleanTimeRemind() {
      this._$_findViewCache = new LinkedHashMap();
   }

   /**
    * No enter or exit animation: both methods return null.
    */
   @Override
   public AnimatorSet setEnterAnim() {
      return null;
   }

   @Override
   public AnimatorSet setExitAnim() {
      return null;
   }

   @Override
   public int getContentViewId() {
      return R.layout.dialog_autoclean_settime;
   }

   @Override
   public float setWidthScale() {
      return 1.0F;
   }

   @Override
   public void init(View view) {
      // Every lookup checks for a null view first. A null argument leaves all six fields null, and
      // each later step is then skipped by its own null check.
      this.btnOk = view != null ? (TextView) view.findViewById(R.id.btn_oke) : null;
      this.btnCancel = view != null ? (TextView) view.findViewById(R.id.btn_cancel) : null;
      this.actSchedule_NumberOne = view != null ? (NumberPicker) view.findViewById(R.id.actSchedule_NumberOne) : null;
      this.actSchedule_numberTwo = view != null ? (NumberPicker) view.findViewById(R.id.actSchedule_numberTwo) : null;
      this.actScheduleStartTimeFirstAuto = view != null
              ? (TextView) view.findViewById(R.id.actSchedule_startTimeFirstAuto) : null;
      this.actScheduleStartTimeSecondAuto = view != null
              ? (TextView) view.findViewById(R.id.actSchedule_startTimeSecondAuto) : null;

      // Hour picker: 0..23
      NumberPicker picker = this.actSchedule_NumberOne;
      if (picker != null) {
         picker.setMinValue(0);
      }

      picker = this.actSchedule_NumberOne;
      if (picker != null) {
         picker.setMaxValue(23);
      }

      picker = this.actSchedule_NumberOne;
      if (picker != null) {
         // Pads single digits so the wheel shows 07 rather than 7; 10 to 23 appear unchanged.
         picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
               if (value < 10) {
                  return String.format("%02d", value);
               }
               return String.valueOf(value);
            }
         });
      }

      picker = this.actSchedule_NumberOne;
      if (picker != null) {
         // With wrapping on, scrolling past 23 comes back to 0.
         picker.setWrapSelectorWheel(true);
      }

      picker = this.actSchedule_NumberOne;
      if (picker != null) {
         // Uses kind 0 of HourValueListener, which targets this dialog's timeHoure and first
         // label.
         picker.setOnValueChangedListener(new HourValueListener(this));
      }

      // Minute picker: 0..59
      picker = this.actSchedule_numberTwo;
      if (picker != null) {
         picker.setMinValue(0);
      }

      picker = this.actSchedule_numberTwo;
      if (picker != null) {
         picker.setMaxValue(59);
      }

      picker = this.actSchedule_numberTwo;
      if (picker != null) {
         picker.setWrapSelectorWheel(true);
      }

      picker = this.actSchedule_numberTwo;
      if (picker != null) {
         picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
               if (value < 10) {
                  return String.format("%02d", value);
               }
               return String.valueOf(value);
            }
         });
      }

      picker = this.actSchedule_numberTwo;
      if (picker != null) {
         // MinuteValueListener built from a dialog gets key 0, which writes timeMinute and the
         // second label.
         picker.setOnValueChangedListener(new MinuteValueListener(this));
      }

      TextView button = this.btnOk;
      if (button != null) {
         // Both click listeners receive this dialog instance.
         button.setOnClickListener(new ExitAppDialogClickListener(this));
      }

      button = this.btnCancel;
      if (button != null) {
         button.setOnClickListener(new DialogDeleteFileClickListener(this));
      }

   }

   public void _$_clearFindViewByIdCache() {
      this._$_findViewCache.clear();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onStart() {
      WindowManager.LayoutParams attributes;
      // super.onStart runs first so the dialog window exists. Each step below is skipped when
      // getDialog or its window is null.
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

   /**
    * Callback that takes an hour and a minute as ints; mConnectWifiListener holds one.
    */
   public interface SetTimeAutoCleanListen {
      void timeSetAuto(int hour, int minute);
   }
}
