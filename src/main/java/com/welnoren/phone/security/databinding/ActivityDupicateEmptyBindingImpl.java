/*
 * Fills the typed references of ActivityDupicateEmptyBinding from a 10-slot array that mapBindings
 * builds from the inflated layout. It also keeps the included toolbar binding in mainDupHeader in
 * step with this binding. Unlike the toolbar, the suggestion block in slot 3 is bound on the spot
 * with ItemSuggestOptimizeDeepBinding.bind, and only when that view exists. No expressions are
 * bound, so the dirty flags record only invalidation and changes in local field 0. Each binding
 * pass just runs the toolbar's pending bindings.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

/**
 * Slot layout: 0 is the root, which holds the included toolbar; 1 is the tagged empty LinearLayout;
 * 5 is the toolbar binding, and 2–4 and 6–9 are the id views.
 */
public class ActivityDupicateEmptyBindingImpl extends ActivityDupicateEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 0 means the include sits directly in the root, and the 5 places its binding after
        // the id views in slots 2 to 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_duplicateNativeBanner, 2);
        sViewsWithIds.put(R.id.scanFrameSuggestOptimize, 3);
        sViewsWithIds.put(R.id.mainDupEmpty_ads_banner, 4);
        sViewsWithIds.put(R.id.resultScreen_ln_describe_app, 6);
        sViewsWithIds.put(R.id.resultScreen_tvDes, 7);
        sViewsWithIds.put(R.id.mainDupScan_scanAnimationContainer, 8);
        // Example: R.id.mainDupScan_scanAnimation maps to 9, which the private constructor casts
        // to LottieAnimationView and passes as mainDupScanScanAnimation.
        sViewsWithIds.put(R.id.mainDupScan_scanAnimation, 9);
    }

    public ActivityDupicateEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDupicateEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null check on slot 3 means a layout without that view yields a null
        // scanFrameSuggestOptimize instead of a failed bind call. The other slots are cast without
        // such a guard.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (bindings[3] != null) ? com.welnoren.phone.security.databinding.ItemSuggestOptimizeDeepBinding.bind((android.view.View) bindings[3]) : null
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Contained registration, the root tag and the first invalidateAll all come after super,
        // because invalidateAll reads mainDupHeader, which super assigns.
        setContainedBinding(this.mainDupHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and discards any pending flag 0 bit, since the whole binding
                // will run again anyway.
                mDirtyFlags = 0x2L;
        }
        mainDupHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainDupHeader.hasPendingBindings()) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainDupHeader);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single slot implied by the count of 1 passed to super. A change
        // there sets flag 0 and returns true so a rebind follows, while any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainDupHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
