/*
 * Maps the image viewer's views into ActivityViewerImageBinding and nests the toolbar layout's
 * binding inside it. Invalidation, pending checks and bind passes all handle this binding first
 * and then the toolbar.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class ActivityViewerImageBindingImpl extends ActivityViewerImageBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
      // The toolbar include sits under slot 0, the root, and takes slot 1, which is why the views
      // with ids start at 2. IncludedLayouts(6) matches the six-slot bindings array.
      sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.actiViewerImageDetail, 2);
      sViewsWithIds.put(R.id.actiViewerImageDetailDelete, 3);
      sViewsWithIds.put(R.id.actiViewerImageDetailMove, 4);
      sViewsWithIds.put(R.id.actiViewerImageDetailShareFile, 5);
  }

  public ActivityViewerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityViewerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // viewHeader is passed last but read from slot 1. The argument order follows the base class
      // fields, not the slot numbers.
      super(bindingComponent, root, 1
          , (android.widget.ImageView) bindings[2]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[1]
          );
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      // Registering the toolbar as a contained binding routes its rebind requests through this
      // binding.
      setContainedBinding(this.viewHeader);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      // Invalidating this binding also invalidates the toolbar. hasPendingBindings below reports
      // the toolbar's pending work as well as its own.
      viewHeader.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (viewHeader.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar's bindings run inside this pass, after this binding's own flags are cleared.
    executeBindingsOn(viewHeader);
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
