/*
 * Creates the app detail cleaning screen binding from an inflated tree, checks an optional sort
 * sheet, and passes rebinding on to the toolbar binding. The static tables tell mapBindings that
 * slot 4 receives the included toolbar and where the id-bearing views go in an 11-slot array. The
 * private constructor casts those slots into typed fields. When slot 3 holds a view, construction
 * checks a fixed chain of child ids and stops with an exception at the first one that is absent.
 * No variables are declared, so a binding pass only clears the dirty flag and runs the toolbar's
 * pending bindings.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.ralrobex.phone.safe.security.R;

public class ActivitiCleanAppOtherDetailBindingImpl extends ActivitiCleanAppOtherDetailBinding  {

  /**
   * Slot 0 includes layout_toolbar, and that include's binding is placed in slot 4.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot map for the 11-element array. Slots 0 and 1 are the outer layouts whose tags the
   * constructor clears.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
      sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {4}
            , new int[] {R.layout.layout_toolbar});
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.fmClean_CacheDetailNativeBanner, 2);
      sViewsWithIds.put(R.id.rcv_details, 5);
      sViewsWithIds.put(R.id.lnl_hide_export, 6);
      sViewsWithIds.put(R.id.rlt_export, 7);
      sViewsWithIds.put(R.id.ln_frame_delete, 8);
      sViewsWithIds.put(R.id.btn_delete, 9);
      sViewsWithIds.put(R.id.txt_total_size_file, 10);
  }

  public ActivitiCleanAppOtherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivitiCleanAppOtherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is cast only to View, so the banner container may be any view class.
      super(bindingComponent, root, 1
          , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[4]
          , (android.widget.LinearLayout) bindings[9]
          , (android.view.View) bindings[2]
          , (android.widget.LinearLayout) bindings[8]
          , (android.widget.LinearLayout) bindings[6]
          , (androidx.recyclerview.widget.RecyclerView) bindings[5]
          , (android.widget.RelativeLayout) bindings[7]
          , (android.widget.TextView) bindings[10]
          );
      // Ties the toolbar binding to this one so rebinds and lifecycle flow down to it.
      setContainedBinding(this.actCleanAppOtherDetail);
      ((android.widget.LinearLayout) bindings[0]).setTag(null);
      ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]).setTag(null);
      // A null slot 3 skips the whole check, and construction ends at the same setRootTag and
      // invalidateAll further down.
      if (bindings[3] != null) {
          // the included sort sheet must contain all of its required views
          View sortSheet = (View) bindings[3];
          // missingId is set to each id just before that id is looked up, so a failed lookup
          // leaves it naming the absent view. For example, if ln_order is missing, the chain drops
          // out with missingId equal to R.id.ln_order.
          int missingId = R.id.bottom_sheet_arrow;
          if (ViewBindings.findChildViewById(sortSheet, R.id.bottom_sheet_arrow) != null) {
              // The sheet root must be a RelativeLayout; any other type throws ClassCastException
              // before the remaining checks run.
              RelativeLayout sortSheetRoot = (RelativeLayout) sortSheet;
              missingId = R.id.btn_close_dialog_sort;
              if (ViewBindings.findChildViewById(sortSheet, R.id.btn_close_dialog_sort) != null) {
                  missingId = R.id.ln_order;
                  if (ViewBindings.findChildViewById(sortSheet, R.id.ln_order) != null) {
                      missingId = R.id.radio_button_ascending;
                      if (ViewBindings.findChildViewById(sortSheet, R.id.radio_button_ascending) != null) {
                          missingId = R.id.radio_button_descending;
                          if (ViewBindings.findChildViewById(sortSheet, R.id.radio_button_descending) != null) {
                              // This title id comes from a library's generated R class rather than
                              // the app's own.
                              missingId = com.appsflyer.R.id.title;
                              if (ViewBindings.findChildViewById(sortSheet, com.appsflyer.R.id.title) != null) {
                                  missingId = R.id.title_infor;
                                  if (ViewBindings.findChildViewById(sortSheet, R.id.title_infor) != null) {
                                      // All seven ids were found, so setup completes here and
                                      // returns before the error path.
                                      setRootTag(root);
                                      invalidateAll();
                                      return;
                                  }
                              }
                          }
                      }
                  }
              }
          }
          // Reached only when a lookup fails; the id is turned into its resource name for the
          // message.
          String resourceName = sortSheet.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 is the single flag used; any nonzero value means a pass is due.
              mDirtyFlags = 0x2L;
      }
      // Invalidating the toolbar too makes a full refresh reach the included layout.
      actCleanAppOtherDetail.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Pending toolbar work keeps this result true even when the local flag is clear.
      if (actCleanAppOtherDetail.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is reset under the lock before the toolbar pass, so concurrent invalidations set
      // it again and are not dropped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(actCleanAppOtherDetail);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so field changes never request a rebind.
    return false;
  }
}
