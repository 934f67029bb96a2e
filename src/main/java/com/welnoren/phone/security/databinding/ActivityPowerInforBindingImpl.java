/*
 * Binds the power info screen layout to typed view references without any data variables. The
 * public constructor has mapBindings fill a 39-slot array from the id table and the include table.
 * The private constructor casts each slot into the superclass constructor, clears the lookup tags
 * on slots 0 and 1, adopts the included toolbar binding and tags the root with itself. Rebinding
 * follows invalidateAll, then requestRebind, then executeBindings. The only real work in a pass is
 * refreshing the toolbar, and mDirtyFlags tracks whether a pass is pending.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityPowerInforBindingImpl extends ActivityPowerInforBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 slots cover indices 0 to 38. 38 is the highest slot in the id table
        // (powerInfo_txt_dateCharge), so a new id needs slot 39 and this count raised to 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Slot 0, the root, contains the layout_toolbar include, and that include's binding is
        // stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Each entry sends a resource id to its array slot. For example,
        // R.id.act_powerSaveLevelBatery maps to slot 6, and bindings[6] is cast to SeekBarWithHint
        // as the first view argument. Slots 0, 1 and 3 are not listed because tags and the include
        // table fill them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powerInfo_NativeBanner, 2);
        sViewsWithIds.put(R.id.relativeLayout5, 4);
        sViewsWithIds.put(R.id.tvBatteryLevel, 5);
        sViewsWithIds.put(R.id.act_powerSaveLevelBatery, 6);
        sViewsWithIds.put(R.id.powerInfo_optimal_power, 7);
        sViewsWithIds.put(R.id.powerInfo_btn_optimize, 8);
        sViewsWithIds.put(R.id.powerInfo_headerHome_memoryContainer, 9);
        sViewsWithIds.put(R.id.powerInfo_ln_frameLoading, 10);
        sViewsWithIds.put(R.id.powerInfo_ln_frameTimeApp, 11);
        sViewsWithIds.put(R.id.powerInfo_imgApp1, 12);
        sViewsWithIds.put(R.id.powerInfo_txtTimeUseApp1, 13);
        sViewsWithIds.put(R.id.powerInfo_imgApp2, 14);
        sViewsWithIds.put(R.id.powerInfo_txtTimeUseApp2, 15);
        sViewsWithIds.put(R.id.powerInfo_imgApp3, 16);
        sViewsWithIds.put(R.id.powerInfo_txtTimeUseApp3, 17);
        sViewsWithIds.put(R.id.view7, 18);
        sViewsWithIds.put(R.id.powerInfo_battery_status, 19);
        sViewsWithIds.put(R.id.powerInfo_txt_tempture, 20);
        sViewsWithIds.put(R.id.powerInfo_txt_voltmeter, 21);
        sViewsWithIds.put(R.id.powerInfo_txt_miliMah_now, 22);
        sViewsWithIds.put(R.id.powerInfo_txt_unit, 23);
        sViewsWithIds.put(R.id.powerInfo_ln_FramePower, 24);
        sViewsWithIds.put(R.id.powerInfo_title_powerSaving, 25);
        sViewsWithIds.put(R.id.powerInfo_img_images, 26);
        sViewsWithIds.put(R.id.powerInfo_txt_powerSaving, 27);
        sViewsWithIds.put(R.id.powerInfo_junkFile_rotateloading_images, 28);
        sViewsWithIds.put(R.id.powerInfo_imgHealth, 29);
        sViewsWithIds.put(R.id.powerInfo_txt_BatteryHealth, 30);
        sViewsWithIds.put(R.id.powerInfo_imgBattery, 31);
        sViewsWithIds.put(R.id.powerInfo_type_Battery, 32);
        sViewsWithIds.put(R.id.powerInfo_imgBatteryCapacity, 33);
        sViewsWithIds.put(R.id.powerInfo_txtBatterCapacity, 34);
        sViewsWithIds.put(R.id.powerInfo_imgBatteryMaximum, 35);
        sViewsWithIds.put(R.id.powerInfo_txtBatterMaximumCapacity, 36);
        sViewsWithIds.put(R.id.powerInfo_imgLastFullCharge, 37);
        sViewsWithIds.put(R.id.powerInfo_txt_dateCharge, 38);
    }

    public ActivityPowerInforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 39 must appear here and in the IncludedLayouts size, or slot indices could fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityPowerInforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. Casts follow the superclass parameter order, not slot order.
        // For example, bindings[19] is the second view argument, a TextView, and bindings[8] is
        // the third.
        super(bindingComponent, root, 1
            , (com.welnoren.phone.security.widget.SeekBarWithHint) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Links the toolbar binding to this one as its parent, so the toolbar's pending work is
        // reached through this binding's passes.
        setContainedBinding(this.powerInfoHeader);
        // Lets code holding only the root view retrieve this binding through the R.id.dataBinding
        // tag.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first pass is requested only after every reference and the parent link
        // are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value. Any nonzero value means a pass is owed,
                // and 0x2 is the full-rebind bit here.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well keeps it from skipping the pass that this binding
        // schedules.
        powerInfoHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read from interleaving with invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with clean own flags, pending work in the toolbar still counts as pending here.
        if (powerInfoHeader.hasPendingBindings()) {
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
        // The switch has no cases, so every field change returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so an invalidation that arrives mid-pass
            // still schedules another pass.
            mDirtyFlags = 0;
        }
        // The included toolbar is the only binding that gets refreshed.
        executeBindingsOn(powerInfoHeader);
    }
    /**
     * Every access to this flag locks on this. The all-ones start value is replaced by the
     * constructor's invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
