/*
 * Binds the survey screen, which has no includes and no layout variables. The id table places
 * eleven views in slots 1 to 11 of a 12-slot array, and slot 0 holds the root. The private
 * constructor casts each slot into the base constructor in that constructor's parameter order,
 * then tags the root and schedules a first bind. The other overrides only set, test and clear a
 * dirty flag, since no view values are bound.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSurveyBindingImpl extends FragmentSurveyBinding {
  /**
   * Slot numbers here must match the indexes read in the private constructor. A view missing from
   * the layout leaves its slot null.
   */
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_imv, 1);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_tvTitle, 2);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_tvEncounter, 3);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_tagViewEncounter, 4);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_edtEncounter, 5);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_tvImprove, 6);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_tagViewImprove, 7);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_edtImprove, 8);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_tvContribute, 9);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_edtContribute, 10);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurvey_tvSend, 11);
  }

  public FragmentSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one slot for the root plus the eleven id-mapped views. The null means there are no
    // included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private FragmentSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example, slot 10
    // (fmSurvey_edtContribute) comes first.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (com.welnoren.phone.security.widget.tagview.TagView) bindings[4]
        , (com.welnoren.phone.security.widget.tagview.TagView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    // Schedules a later executeBindings call rather than running it now.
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
        // Only clears the flag, because the layout binds no expressions.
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
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }
}
