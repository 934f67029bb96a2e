/*
 * Binds the security result screen, which has no layout variables. The static tables tell
 * mapBindings where each view goes in a 13-slot array. The public constructor builds that array,
 * and the private one casts each slot into the base constructor, clears binding tags and links the
 * included header. After setup, invalidateAll, hasPendingBindings and executeBindings only manage
 * the dirty flag and pass work on to the header binding.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentResultSecurityBindingImpl extends FragmentResultSecurityBinding {
  /**
   * Describes the single include: the view in slot 0 contains a view_header_black layout, and that
   * layout's binding is placed in slot 3.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static  {
    // Sized 13 to match the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
            new String[] {"view_header_black"}, 
            new int[] {3}, 
            new int[] {com.ralrobex.phone.safe.security.R.layout.view_header_black});
    // Maps ids to slots for views found by id. Slots 0, 1 and 3 have no entry: the root, the
    // tagged LinearLayout in slot 1 and the header include are located by other means.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.resultScreenSecurityLnFrameSuggestOptimize, 2);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.resultScreenSecurity_src_detail_infor, 4);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.resultScreenSecurity_ln_describe_app, 5);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.resultScreenSecurity_tvDes, 6);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.resultScreenSecurity_warniIgnore, 7);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.resultScreenSecurity_ignoreTitle, 8);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.btnViewResult, 9);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.resultScreenSecurity_ln_ScanDataReal, 10);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.resultScreenSecurity_animateLoadFirst, 11);
    sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.resultScreenSecurity_txt_describeCleanRam, 12);
  }

  public FragmentResultSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentResultSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. Slot 2 is wrapped by ItemSuggestOptimizePhoneBinding.bind
    // only when mapBindings found a view there; otherwise the field gets null.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.welnoren.phone.security.databinding.ViewHeaderBlackBinding) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , bindings[2] != null ? com.welnoren.phone.security.databinding.ItemSuggestOptimizePhoneBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        );
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    // Clears the tags on the located views, including the root container from slot 0, so they are
    // not read as binding markers again.
    this.resultScreenSecurityContainer.setTag(null);
    // Makes this binding the container of the header binding, so the header's rebind requests go
    // through this one.
    setContainedBinding(this.resultScreenSecurityHeader);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones mDirtyFlags is replaced by 0x2 and a first
    // bind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header too, so its views are refreshed in the same pass.
    resultScreenSecurityHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the header counts as pending here, even when this binding's own flags are
    // zero.
    if (resultScreenSecurityHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // No view here is bound from an expression, so the only work is running the header's pending
    // bindings.
    executeBindingsOn(resultScreenSecurityHeader);
  }
  /**
   * Nonzero means a rebind is pending. The methods above write it inside synchronized(this)
   * blocks.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no change reported here ever triggers a rebind.
    return false;
  }
}
