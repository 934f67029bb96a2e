/*
 * Binds a layout that has no variables and no views looked up by id. Construction tags the root,
 * marks the binding dirty and schedules one rebind, and that rebind only clears the flag.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class FragmentAntivirusBindingImpl extends FragmentAntivirusBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
      sViewsWithIds = null;
  }

  public FragmentAntivirusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the tree into a one-slot array, where slot 0 is the root
      // ConstraintLayout; sViewsWithIds is null because no view is found by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragmentAntivirusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          );
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x1 is the single invalidate-all bit; executeBindings resets it to 0, and
              // hasPendingBindings checks for that 0.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
