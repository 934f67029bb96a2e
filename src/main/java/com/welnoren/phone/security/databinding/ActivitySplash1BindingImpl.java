/*
 * Finds the splash screen's views by id, passes them to ActivitySplash1Binding and tracks a dirty
 * flag. The layout declares no variables or expressions, so a bind pass only clears the flag.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class ActivitySplash1BindingImpl extends ActivitySplash1Binding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
      sViewsWithIds = new android.util.SparseIntArray();
      // Each id maps to its slot in the bindings array. Slot 0 is the root, so the five views take
      // slots 1 to 5.
      sViewsWithIds.put(R.id.splashBtnNext, 1);
      sViewsWithIds.put(R.id.splashBtnSkip, 2);
      sViewsWithIds.put(R.id.splashBtnStart, 3);
      sViewsWithIds.put(R.id.splashTabLayout, 4);
      sViewsWithIds.put(R.id.splashViewpager, 5);
  }

  public ActivitySplash1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // The count 6 is the root plus the five views with ids, and it sizes the array that
      // mapBindings fills.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivitySplash1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[1]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[3]
          , (com.google.android.material.tabs.TabLayout) bindings[4]
          , (androidx.viewpager2.widget.ViewPager2) bindings[5]
          );
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      // After the root's layout tag is cleared above, this attaches the binding to the root so it
      // can be looked up from the view later.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Bit 0x1 is the only dirty bit. requestRebind then schedules executeBindings, which
              // sets the flags back to 0.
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
