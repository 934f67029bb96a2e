/*
 * Binds the switch-mode screen, which has no variables or includes. Seven views are mapped by id
 * into slots 1 to 7 of an 8-slot array, and the LinearLayout root fills slot 0. The private
 * constructor passes them in the base constructor's order, then tags the root and schedules a
 * bind. The dirty-flag methods only record whether that bind is pending.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSwitchModeBindingImpl extends FragmentSwitchModeBinding {
  /**
   * Each option pairs a RelativeLayout row (slots 1 and 4) with a Switch (slots 2 and 5) and an
   * image (slots 3 and 6). Slot 7 is the description text.
   */
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.btn_autoPowerSave, 1);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.switch_autoPowerSaving, 2);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.imv1, 3);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.btn_scheduledSwitch, 4);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.switch_scheduledSwitch, 5);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.imv2, 6);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.descibe_switch_mode, 7);
  }

  public FragmentSwitchModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FragmentSwitchModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast requires the view to have the stated type. A root that is not a LinearLayout would
    // throw ClassCastException just after this call.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.Switch) bindings[2]
        , (android.widget.Switch) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the same lock that hasPendingBindings and executeBindings use to read and
        // clear it.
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
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never requests a rebind.
    return false;
  }
}
