/*
 * Binds the power-saving screen layout without any data variables. mapBindings fills eight slots,
 * and slot 3 holds the included base header binding. The private constructor hands the slots to
 * the superclass, parents the header binding, clears the lookup tags and tags the root with
 * itself. Each rebind pass clears mDirtyFlags and then refreshes only the header.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityPowerSavingBindingImpl extends ActivityPowerSavingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover indices 0 to 7, and 7 is the highest slot in the id table
        // (appPower_progress).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 contains the base_header_layout include, and that include's binding
        // is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"base_header_layout"},
            new int[] {3},
            new int[] {R.layout.base_header_layout});
        // For example, R.id.appManager_viewPager maps to slot 6, and bindings[6] is cast to
        // ViewPager2 as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appPower_SavingNativeBanner, 2);
        sViewsWithIds.put(R.id.appPower_tabLayout, 4);
        sViewsWithIds.put(R.id.imvView, 5);
        sViewsWithIds.put(R.id.appManager_viewPager, 6);
        sViewsWithIds.put(R.id.appPower_progress, 7);
    }

    public ActivityPowerSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPowerSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass parameter order. For example, slot 7 is cast to
        // LottieAnimationView as the third argument.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.welnoren.phone.security.databinding.BaseHeaderLayoutBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Makes the header binding a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.appPowerHeader);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass is requested only after the references, tags and parent link are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind here. Any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
        }
        appPowerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (appPowerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header is the only binding refreshed, because this layout binds no expressions of
        // its own.
        executeBindingsOn(appPowerHeader);
    }
    /**
     * Every read and write of this flag locks on this. The constructor replaces the all-ones start
     * value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
