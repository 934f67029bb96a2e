/*
 * Binds the dangerous-permissions layout, which has no variables, so its work is wiring in the
 * included header. Construction maps the tree, registers the header as a contained binding, tags
 * the root and invalidates both bindings. Each later rebind clears this binding's flag and then
 * runs the header's pending bindings.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class FragmentAppDangerousSecurityBindingImpl extends FragmentAppDangerousSecurityBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
      // There are five slots: 0 is the root, 1 the included header, and 2 to 4 the views listed
      // below by id; mapBindings must be given the same count.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
      // The include sits directly under slot 0 and fills slot 1 with its own binding object.
      sIncludes.setIncludes(0
            , new String[] {"view_header_black"}
            , new int[] {1}
            , new int[] {R.layout.view_header_black});
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.rcvApp, 2);
      sViewsWithIds.put(R.id.tvTitle, 3);
      sViewsWithIds.put(R.id.tvTotalIssuesVirut, 4);
  }

  public FragmentAppDangerousSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAppDangerousSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 1 is the local field count passed to ViewDataBinding; each cast depends on the slot
      // numbers fixed in the static block.
      super(bindingComponent, root, 1
          , (com.welnoren.phone.security.databinding.ViewHeaderBlackBinding) bindings[1]
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[4]
          );
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      // Makes the header rebind together with this binding instead of on its own schedule.
      setContainedBinding(this.actListAppvirutHeader);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      // Passes invalidation on to the header, so hasPendingBindings stays true until both bindings
      // have run.
      actListAppvirutHeader.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (actListAppvirutHeader.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(actListAppvirutHeader);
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
