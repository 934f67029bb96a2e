/*
 * Binds the survey thank-you screen on top of PagerDescription1Binding. It places an image and
 * three text views in slots 1 to 4 of a 5-slot array, with the root in slot 0. The private
 * constructor passes them to the base constructor along with a trailing constant 1. It binds no
 * values and only tracks a dirty flag.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSurveyThanksBindingImpl extends PagerDescription1Binding {
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurveyThanks_imv, 1);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurveyThanks_tvTitle, 2);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurveyThanks_tvDes, 3);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmSurveyThanks_tvTime, 4);
  }

  public FragmentSurveyThanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus the four id-mapped views; there are no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentSurveyThanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run in base-constructor order: the image from slot 1, then the text views from
    // slots 3, 4 and 2, then the constant 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , 1
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on the root view before the first bind is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to a nonzero value so hasPendingBindings reports true until executeBindings runs.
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
        // Only resets the flag; no view values are set here.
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
