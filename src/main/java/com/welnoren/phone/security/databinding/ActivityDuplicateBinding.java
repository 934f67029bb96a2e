/*
 * Declares typed view references for a screen with a toolbar include, a native banner view, a type
 * label, a RecyclerView, a clear button, a DeepCleanView and two LinearLayouts. All eight
 * constructor view arguments are stored as final fields, in the order the subclass passes them.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.ui.deepclean.utilts.DeepCleanView;

public abstract class ActivityDuplicateBinding extends ViewDataBinding {
  @NonNull
  public final View acDupNativeBanner;

  @NonNull
  public final LayoutToolbarBinding actScreenHeaderDuplicate;

  @NonNull
  public final TextView btnClearFile;

  @NonNull
  public final DeepCleanView deepCleanView;

  /**
   * Filled from slot 1, a LinearLayout that has no entry in the subclass's id table.
   */
  @NonNull
  public final LinearLayout duplicateScreenListData;

  @NonNull
  public final TextView duplicateScreenTypeFile;

  /**
   * The subclass passes slot 0 here, so this field is the root view of the layout.
   */
  @NonNull
  public final LinearLayout lnFrameDuplicate;

  @NonNull
  public final RecyclerView myRecyclerView;

  public ActivityDuplicateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View acDupNativeBanner, LayoutToolbarBinding actScreenHeaderDuplicate,
      TextView btnClearFile, DeepCleanView deepCleanView, LinearLayout duplicateScreenListData,
      TextView duplicateScreenTypeFile, LinearLayout lnFrameDuplicate,
      RecyclerView myRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acDupNativeBanner = acDupNativeBanner;
    this.actScreenHeaderDuplicate = actScreenHeaderDuplicate;
    this.btnClearFile = btnClearFile;
    this.deepCleanView = deepCleanView;
    this.duplicateScreenListData = duplicateScreenListData;
    this.duplicateScreenTypeFile = duplicateScreenTypeFile;
    this.lnFrameDuplicate = lnFrameDuplicate;
    this.myRecyclerView = myRecyclerView;
  }
}
