/*
 * Finds the views of one screen through a 13-slot table and passes them to the abstract base.
 * Unlike the root-level toolbar elsewhere, this layout nests the toolbar include inside a header
 * container. The rest follows the same cycle: one dirty flag, with invalidate, pending check and
 * execute each also reaching the toolbar binding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAutoCleanBindingImpl extends ActivityAutoCleanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included inside slot 1, the header ConstraintLayout, rather than inside
        // the root, and its binding goes to slot 2. The 13 slots cover indices 0 through 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        // Ids map to slots 3 through 12. Slots 0 and 1 have no id entry and are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actAutoClean_img, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.relativeLayout4, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actAutoClean_titleAutoClean, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actAutoClean_swicthTimeAutoClean, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.relativeLayout3, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actAutoClean_TapTimeToAdjust, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actAutoCleanTime, 9);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tvSetTimeAuto, 10);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.numPickerHours, 11);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.numPickerMin, 12);
    }

    public ActivityAutoCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAutoCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, slot 11 becomes
        // numPickerHours and slot 12 becomes numPickerMin, matching their id entries above.
        super(bindingComponent, root, 1
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.NumberPicker) bindings[11]
            , (android.widget.NumberPicker) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Links the toolbar binding. The next lines then clear the tags on the header and the root
        // so they no longer carry the markers that mapBindings read.
        setContainedBinding(this.actAutoCleanHeader);
        this.actAutoCleanLayoutHeader.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call here replaces the all-ones initial value with 0x2. That
                // nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        actAutoCleanHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actAutoCleanHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock before the toolbar runs. An invalidateAll that
        // arrives meanwhile sets it again, so that request is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actAutoCleanHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
