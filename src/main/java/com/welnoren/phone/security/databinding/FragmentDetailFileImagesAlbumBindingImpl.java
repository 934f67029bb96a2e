/*
 * Binds the album files layout, which has no variables; its work is finding three views and
 * keeping the included toolbar in step. The constructor maps four slots, makes the toolbar a
 * contained binding, tags the root and invalidates. executeBindings clears the flag and then runs
 * the toolbar's pending bindings.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class FragmentDetailFileImagesAlbumBindingImpl extends FragmentDetailFileImagesAlbumBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
      // There are four slots: 0 the root, 1 the toolbar include, 2 the lock text and 3 the grid;
      // mapBindings below is given the same count.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
      sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
      // Views that have an id but no binding tag are found through this map, which gives their
      // slot numbers.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.actDetailFileAlbumLock, 2);
      sViewsWithIds.put(R.id.actDetailFileAlbumRcv, 3);
  }

  public FragmentDetailFileImagesAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentDetailFileImagesAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot numbers from the static block decide each cast, so a change to the layout means
      // changing both places together.
      super(bindingComponent, root, 1
          , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[1]
          , (android.widget.TextView) bindings[2]
          , (androidx.recyclerview.widget.RecyclerView) bindings[3]
          );
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      setContainedBinding(this.actDetailFileAlbumHeader);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Any nonzero value makes hasPendingBindings return true; executeBindings resets it
              // to 0.
              mDirtyFlags = 0x2L;
      }
      actDetailFileAlbumHeader.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (actDetailFileAlbumHeader.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(actDetailFileAlbumHeader);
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
