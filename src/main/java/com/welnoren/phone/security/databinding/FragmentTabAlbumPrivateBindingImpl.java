/*
 * Binds the private album tab. Five ids fill slots 1 to 5 of a 6-slot array, and the
 * ConstraintLayout root takes slot 0. The private constructor hands the views to the base
 * constructor, then tags the root and schedules a bind. No variables or observed fields exist, so
 * the remaining overrides only manage the dirty flag.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTabAlbumPrivateBindingImpl extends FragmentTabAlbumPrivateBinding {
  /**
   * If the layout lacks an id, its slot stays null; for slot 2 this matches the nullable
   * rcvDetailsPrvateAlbum field.
   */
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.constraintLayout2, 1);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.rcv_detailsPrvateAlbum, 2);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actDetailFileAlbum_LockFileOther, 3);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actDetailFileAlbum_notFileEmpty, 4);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actDetailFileAlbumGoogleProgress, 5);
  }

  public FragmentTabAlbumPrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentTabAlbumPrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is progress (5), lock text (3), empty state (4), constraintLayout2 (1) and list
    // (2), as the base constructor expects.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings runs, because invalidateAll sets the flag to
    // 0x1.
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
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
