/*
 * Concrete binding for the survey trouble dialog. It maps the root and four child ids and passes
 * them to the base constructor, which takes the first overload. It then registers this binding on
 * the root and schedules a rebind that only clears the dirty flag.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class DialogSurveyTroubleBindingImpl extends DialogSurveyTroubleBinding {
  /**
   * Image, title, yes and no take slots 1 to 4; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dialogSurveyTrouble_imv, 1);
    sViewsWithIds.put(R.id.dialogSurveyTrouble_tvTitle, 2);
    sViewsWithIds.put(R.id.dialogSurveyTrouble_tvYes, 3);
    sViewsWithIds.put(R.id.dialogSurveyTrouble_tvNo, 4);
  }

  public long mDirtyFlags = -1;

  public DialogSurveyTroubleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogSurveyTroubleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument types pick the first base constructor. Slot 0, the root ConstraintLayout, becomes
    // thankYouLayoutPadding.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[3], (ConstraintLayout) bindings[0]
        );
    // The padding layout is the root, so this clears the root's mapping tag.
    thankYouLayoutPadding.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the flag at 1, so hasPendingBindings is true until the scheduled rebind runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Reset to clean, since no expressions exist to evaluate.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as set without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
