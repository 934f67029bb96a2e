/*
 * Binds the policy display layout. mapBindings fills a five-slot array from the id table, the
 * private constructor passes slots 3, 4, 1 and 2 to the base binding in its parameter order, and
 * the root is tagged with this binding. No variables or fields are bound, so invalidateAll sets
 * the dirty flag and executeBindings clears it without touching any view.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class FragmentPolicyDisplayBindingImpl extends FragmentPolicyDisplayBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, so ids start at 1 and the array size of 5 is one
        // more than the top slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.imageView2, 1);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.textView2, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPolicyDisplay_tvPolicy, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPolicyDisplay_tvStart, 4);
    }

    public FragmentPolicyDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentPolicyDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag with 0x1 and schedules the first bind, which does no
        // view work.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
