package com.welnoren.phone.security.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Holder for the settings screen's general section (ActivitySettingsBindingImpl.createCalendarStyle).
 * The shrinker had merged it into material's CalendarStyle, and the settings screen still reads it
 * under that class's field names: selectedDay is the auto-open switch, todayYear the notification
 * toggle, year the create-shortcut row, todayDay the protected-apps row, selectedYear the
 * do-not-disturb row and rangeFill its time label. The fields are Object, read with casts.
 */
public final class CalendarStyle {
  /**
   * selectedDay and todayYear hold SwitchCompat; todayDay, year and selectedYear hold
   * LinearLayout; rangeFill holds TextView. A cast to another type throws ClassCastException.
   */
  public final Object selectedDay;
  public final Object todayDay;
  public final Object year;
  public final Object selectedYear;
  public final Object todayYear;
  public final Object rangeFill;

  public CalendarStyle(LinearLayout rootView, SwitchCompat selectedDay, LinearLayout todayDay,
      LinearLayout year, LinearLayout selectedYear, SwitchCompat todayYear, TextView tvContent,
      TextView rangeFill) {
    this.selectedDay = selectedDay;
    this.todayDay = todayDay;
    this.year = year;
    this.selectedYear = selectedYear;
    this.todayYear = todayYear;
    this.rangeFill = rangeFill;
  }
}
