/*
 * Builds the select-app screen's binding. Static tables give mapBindings an 11-slot layout with
 * the toolbar included under the root in slot 3, and the private constructor casts the slots into
 * the parent's fields. The rest of the class only tracks a dirty flag and forwards invalidation,
 * pending checks and execution to the toolbar binding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectAppBindingImpl extends ActivitySelectAppBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids cover slots 2 and 4 to 10. Slot 0 (the root) and slot 1 are found by their
        // binding tags, and slot 3 is the include.
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ignoreApp_ads_banner, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ignoreApp_tv_content, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ignoreApp_sellect_app_other, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ignoreApp_loadApp, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ignoreApp_google_progress, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ignoreApp_rcv_app, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ignoreApp_btn_add, 9);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ignoreApp_notAppEmpty, 10);
    }

    public ActivitySelectAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes ignoreAppFrameMain and slot 3 becomes the toolbar binding. Slot 1 is a
        // ConstraintLayout that is only reached to clear its tag below.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // This clears the binding tag on the root, and the next lines do the same for the slot-1
        // layout once mapBindings has found it.
        this.ignoreAppFrameMain.setTag(null);
        setContainedBinding(this.ignoreAppHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This nonzero mark keeps hasPendingBindings true until executeBindings clears it.
                // The toolbar is invalidated next because its work only runs through this binding.
                mDirtyFlags = 0x2L;
        }
        ignoreAppHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ignoreAppHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and the value is ignored, since no variables are held.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the toolbar's pass, so a concurrent invalidation is not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ignoreAppHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
