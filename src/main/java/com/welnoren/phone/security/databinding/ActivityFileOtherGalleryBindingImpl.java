/*
 * Binds a layout holding a toolbar include, a RecyclerView, a DeepCleanView and several text and
 * layout views to the DialogPolicyBinding parent. It uses the same slot table and dirty-flag
 * scheme as the other bindings here. The toolbar's binding is read back from the parent field
 * dialogPolicyTvTitle by a cast wherever it is needed. Invalidation, pending checks and execution
 * are all passed on to that binding, since no variables or observables are bound.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityFileOtherGalleryBindingImpl extends DialogPolicyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 another LinearLayout with no ID entry, 3 the
        // toolbar include, and 2 and 4 to 7 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acDup_nativeBanner, 2);
        sViewsWithIds.put(R.id.duplicateScreenTypeFile, 4);
        sViewsWithIds.put(R.id.my_recycler_view, 5);
        sViewsWithIds.put(R.id.btnClearFile, 6);
        sViewsWithIds.put(R.id.deepCleanView, 7);
    }

    public ActivityFileOtherGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array whose length must match the 8 given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFileOtherGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor declares them; each cast must match
        // the view in that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.welnoren.phone.security.ui.deepclean.utilts.DeepCleanView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Every use of dialogPolicyTvTitle casts it to LayoutToolbarBinding, so that field must
        // hold the slot-3 include binding.
        setContainedBinding((LayoutToolbarBinding) this.dialogPolicyTvTitle);
        ((LinearLayout) this.dialogPolicyRlPolicy).setTag(null);
        ((LinearLayout) this.dialogPolicyRlTerms).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ((LayoutToolbarBinding) dialogPolicyTvTitle).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the toolbar binding's pending state is checked
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((LayoutToolbarBinding) dialogPolicyTvTitle).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags, then runs only the toolbar include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn((LayoutToolbarBinding) dialogPolicyTvTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
