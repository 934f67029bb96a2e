/*
 * Binds the notification cleaner guide layout, whose only bound part is an included toolbar.
 * Construction maps two slots, attaches the toolbar as a contained binding, tags the root and
 * invalidates. Each rebind clears this binding's flag and then runs the toolbar's pending
 * bindings.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class FragmentCleanNotificationGuildBindingImpl extends FragmentCleanNotificationGuildBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
      // There are two slots: 0 is the root ConstraintLayout and 1 the toolbar include; no other
      // view is looked up by id, so sViewsWithIds stays null.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
      sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
      sViewsWithIds = null;
  }

  public FragmentCleanNotificationGuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentCleanNotificationGuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
          , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[1]
          );
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      setContainedBinding(this.cleanNotifyGuildHeader);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      // Invalidation reaches the toolbar too, so hasPendingBindings reports true until both have
      // rebound.
      cleanNotifyGuildHeader.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (cleanNotifyGuildHeader.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's bindings after this binding's flag is cleared; nothing else is bound at
    // this level.
    executeBindingsOn(cleanNotifyGuildHeader);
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
