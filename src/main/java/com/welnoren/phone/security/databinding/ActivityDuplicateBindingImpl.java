/*
 * Maps the inflated layout into an 8-slot array and passes its typed views to
 * ActivityDuplicateBinding, which stores them all. The root LinearLayout in slot 0 contains the
 * toolbar include bound in slot 3, and slot 1 is a LinearLayout without an id entry. The binding
 * evaluates no expressions, so its flag methods only track invalidation and changes in local field
 * 0. Each pass runs the toolbar's pending bindings.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityDuplicateBindingImpl extends ActivityDuplicateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the list LinearLayout, 2 the banner, 3 the toolbar binding, and
        // 4 to 7 the id views listed next.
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
        // Example: R.id.deepCleanView goes to slot 7, which is cast to DeepCleanView and passed
        // fourth to the superclass.
        sViewsWithIds.put(R.id.deepCleanView, 7);
    }

    public ActivityDuplicateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDuplicateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the view tags on slots 1 and 0 through the fields super has just assigned;
        // reading them earlier would hit unset fields.
        this.duplicateScreenListData.setTag(null);
        this.lnFrameDuplicate.setTag(null);
        setContainedBinding(this.actScreenHeaderDuplicate);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flag 0 bit with flag 1 alone.
                mDirtyFlags = 0x2L;
        }
        actScreenHeaderDuplicate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actScreenHeaderDuplicate.hasPendingBindings()) {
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
        // Local field 0 sets flag 0 under the lock and returns true to request a rebind; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so an invalidation that arrives during the toolbar's pass
            // stays set for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actScreenHeaderDuplicate);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actScreenHeaderDuplicate
        flag 1 (0x2L): null
    flag mapping end*/
}
