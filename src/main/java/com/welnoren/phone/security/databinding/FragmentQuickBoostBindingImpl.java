/*
 * Binds the quick boost layout, whose root holds an included toolbar with its own binding plus an
 * animation view and two text views. mapBindings fills five slots, and the toolbar is registered
 * as a contained binding. Invalidation, pending checks and execution all reach the toolbar through
 * this binding. Nothing else is bound, so executeBindings only clears the flag and runs the
 * toolbar's bindings.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class FragmentQuickBoostBindingImpl extends FragmentQuickBoostBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include inside slot 0 is bound into slot 1 as a LayoutToolbarBinding. Ids fill slots
        // 2 to 4, so the size is 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmQuickBoost_animation, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmQuickBoost_tvTitle, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmQuickBoost_tvStart, 4);
    }

    public FragmentQuickBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuickBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1. Slot 1 already arrives as a binding object, so its cast is to
        // LayoutToolbarBinding rather than to a view.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        if (this.fmQuickBoostHeader != null) {
            setContainedBinding(this.fmQuickBoostHeader);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x2 rather than 0x1 here, but hasPendingBindings only checks for nonzero
                // either way.
                mDirtyFlags = 0x2L;
        }
        fmQuickBoostHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the toolbar still has bindings to run, even after this flag
        // is cleared.
        if (fmQuickBoostHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(fmQuickBoostHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
