/*
 * Concrete binding for the card home layout that also owns a nested header binding. The static
 * block declares one included layout in slot 2 and twelve id-mapped views in slots 3 to 14, so
 * mapBindings fills a 15-slot array. Invalidation, pending checks and execution all forward to the
 * header as well.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the mapped bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots cover the root (0), the banner (1), the included header (2) and the mapped
        // views (3 to 14). The setIncludes call on index 0 places the include under the root and
        // puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_home"},
            new int[] {2},
            new int[] {R.layout.layout_header_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fmHome_junkFileContainer, 3);
        sViewsWithIds.put(R.id.ic_junk_file, 4);
        sViewsWithIds.put(R.id.fmHome_junkFileTitle, 5);
        sViewsWithIds.put(R.id.fmHome_phoneBoosterContainer, 6);
        sViewsWithIds.put(R.id.fmHome_phoneBoosterIcon, 7);
        sViewsWithIds.put(R.id.fmHome_phoneBoosterTitle, 8);
        sViewsWithIds.put(R.id.fmHome_powerSaveContainer, 9);
        sViewsWithIds.put(R.id.fmHome_powerSaveIcon, 10);
        sViewsWithIds.put(R.id.fmHome_powerSaveTitle, 11);
        sViewsWithIds.put(R.id.fmHome_cpuCoolerContainer, 12);
        sViewsWithIds.put(R.id.fmHome_cpuCoolerIcon, 13);
        sViewsWithIds.put(R.id.fmHome_cpuCoolerTitle, 14);
    }

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order, so bindings[12] (the CPU
        // cooler card) is passed first.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.welnoren.phone.security.databinding.LayoutHeaderHomeBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            );
        // Registers the header as a child binding of this one.
        setContainedBinding(this.fmHomeHeader);
        this.fmHomeNativeBanner.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The header keeps its own flags, so it is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        fmHomeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller that checks only this
        // binding still sees a stale header.
        if (fmHomeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's bindings run right after the local flags are cleared, so both update in the
        // same pass.
        executeBindingsOn(fmHomeHeader);
    }
    /**
     * Starts with all bits set and is narrowed to 0x2 by invalidateAll in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
