/*
 * Builds the result screen binding from an inflated view tree and keeps the included header in
 * step with it. The static block records which slots of the mapped array hold id-bearing views and
 * which slot receives the header binding. The public constructor has mapBindings fill a 12-slot
 * array, and the private constructor casts those slots into the typed fields. The screen declares
 * no variables, so a binding pass only clears a dirty flag and runs the header's pending work.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class AcitivityResultBindingImpl extends AcitivityResultBinding  {

  /**
   * Slot 0, the root, includes base_header_layout, and that include's binding is placed in slot 3
   * of the mapped array.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the 12-element array. Slots 0 and 1 are absent here; they are
   * the root container and the scroll view whose tags the constructor clears.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit reads as dirty; invalidateAll then narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
      sIncludes.setIncludes(0
            , new String[] {"base_header_layout"}
            , new int[] {3}
            , new int[] {R.layout.base_header_layout});
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.resultScreenLnFrameSuggestOptimize, 2);
      sViewsWithIds.put(R.id.resultScreen_src_detail_infor, 4);
      sViewsWithIds.put(R.id.linearLayout7, 5);
      sViewsWithIds.put(R.id.resultScreen_tvDes, 6);
      sViewsWithIds.put(R.id.resultScreen_ln_describe_app, 7);
      sViewsWithIds.put(R.id.resultScreen_animateDone, 8);
      sViewsWithIds.put(R.id.resultScreen_llBgTextAfter, 9);
      sViewsWithIds.put(R.id.resultScreen_tvStatus, 10);
      sViewsWithIds.put(R.id.resultScreen_ctBgFeature, 11);
  }

  public AcitivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AcitivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 holds a plain view, so its binding is built here with
      // ItemSuggestOptimizePhoneBinding.bind, or left null when slot 2 is empty.
      super(bindingComponent, root, 1
          , (android.widget.LinearLayout) bindings[5]
          , (android.widget.ImageView) bindings[8]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
          , (com.welnoren.phone.security.databinding.BaseHeaderLayoutBinding) bindings[3]
          , (android.widget.LinearLayout) bindings[9]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
          , (bindings[2] != null) ? com.welnoren.phone.security.databinding.ItemSuggestOptimizePhoneBinding.bind((android.view.View) bindings[2]) : null
          , (androidx.core.widget.NestedScrollView) bindings[4]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[10]
          );
      ((androidx.core.widget.NestedScrollView) bindings[1]).setTag(null);
      // Clears the tag on the root container, as the line above does for the scroll view, once
      // their slots have been filled.
      this.resultScreenContainer.setTag(null);
      // Registers the header as a child binding so rebinds and lifecycle reach the included
      // layout.
      setContainedBinding(this.resultScreenHeader);
      setRootTag(root);
      // Marks everything dirty and schedules the first binding pass.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 is the only flag this class sets; with no variables, any nonzero value just
              // means a pass is pending.
              mDirtyFlags = 0x2L;
      }
      // A full refresh must also reach the included header, or its views would keep stale values.
      resultScreenHeader.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in the header counts as pending here, so a clean local flag alone does not
      // yield false.
      if (resultScreenHeader.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the lock before the header runs, so an invalidateAll that
      // arrives during the pass sets it again rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(resultScreenHeader);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a change notification never triggers a rebind.
    return false;
  }
}
