/*
 * Binds the features tab layout, which has no variables and no includes, so binding only means
 * finding six views by id. The constructor maps seven slots, tags the root and invalidates, and
 * executeBindings then only clears the dirty flag.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class FragmentFeaturesBindingImpl extends FragmentFeaturesBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
      // Slots 1 to 6 come from these ids and slot 0 is the root, so mapBindings is given a size of
      // 7. For example, R.id.fmTool_nativeBanner maps to 5, which the constructor casts to
      // FrameLayout.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.rcvDeviceOptimization, 1);
      sViewsWithIds.put(R.id.rcvDeviceProtection, 2);
      sViewsWithIds.put(R.id.rcvPowerSaving, 3);
      sViewsWithIds.put(R.id.rlPremium, 4);
      sViewsWithIds.put(R.id.fmTool_nativeBanner, 5);
      sViewsWithIds.put(R.id.view2, 6);
  }

  public FragmentFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes zero observed fields because the layout has no variables; the arguments follow the
      // base constructor's order, not the slot order.
      super(bindingComponent, root, 0
          , (android.widget.FrameLayout) bindings[5]
          , (androidx.recyclerview.widget.RecyclerView) bindings[1]
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          , (androidx.recyclerview.widget.RecyclerView) bindings[3]
          , (android.widget.RelativeLayout) bindings[4]
          , (android.view.View) bindings[6]
          );
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Sets the only dirty bit; hasPendingBindings reports it until executeBindings
              // clears it.
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
