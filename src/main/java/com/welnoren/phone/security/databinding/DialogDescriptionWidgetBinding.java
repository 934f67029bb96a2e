/*
 * Base binding for the widget description dialog, exposing its tab indicator, start text and
 * pager.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class DialogDescriptionWidgetBinding extends ViewDataBinding {
  /**
   * Final fields are filled once by the subclass constructor and never reassigned.
   */
  public final TabLayout dialogScreenIndicator;
  public final TextView dialogScreenStart;
  public final ViewPager dialogScreenVp;

  /**
   * Arguments arrive in indicator, start, pager order, which differs from their slot order in the
   * subclass.
   */
  public DialogDescriptionWidgetBinding(Object bindingComponent, View root,
      int fieldCount, TabLayout dialogScreenIndicator, TextView dialogScreenStart,
      ViewPager dialogScreenVp) {
    super(bindingComponent, root, fieldCount);
    this.dialogScreenIndicator = dialogScreenIndicator;
    this.dialogScreenStart = dialogScreenStart;
    this.dialogScreenVp = dialogScreenVp;
  }
}
