/*
 * Binds the tools screen. mapBindings fills a 17-slot array: the RelativeLayout root goes in slot
 * 0, the banner container in slot 1 and fifteen id-mapped views in slots 2 to 16. The private
 * constructor passes them to the base constructor in that constructor's order and clears the
 * banner and root tags. It then stores itself on the root and schedules a bind, and the dirty-flag
 * methods only record whether that bind is pending.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentToolNewBindingImpl extends FragmentToolNewBinding {
  /**
   * Slot 1 has no entry, so the banner container is located through its binding tag rather than
   * its id.
   */
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.rlHeader, 2);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.rlPremium, 3);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.imv1, 4);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tvUpgrade, 5);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.view1, 6);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.rcv_power_saving, 7);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.rcvDeviceOptimization, 8);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.view, 9);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.view2, 10);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.rcvDeviceProtection, 11);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.rcv_clean_boost, 12);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ln_view_clean_app, 13);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.btn_more_app, 14);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.rcv_clean_app_other, 15);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.rcv_security, 16);
  }

  public FragmentToolNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root slot, plus the banner slot, plus 15 ids. The null means there are no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private FragmentToolNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 9, 6 and 10 pass through a null check, so view, view1 and view2 become null when
    // absent, matching their nullable fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , bindings[9] != null ? (android.view.View) bindings[9] : null
        , bindings[6] != null ? (android.view.View) bindings[6] : null
        , bindings[10] != null ? (android.view.View) bindings[10] : null
        );
    // Clears the tags on the banner, which was found by its tag, and on the root, so neither is
    // read as a binding marker again.
    this.fmToolNativeBanner.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x1 and schedules the first bind.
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
        // Only resets the flag; no expressions are bound for this layout.
        mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
