/*
 * Finds the views of one screen through a 15-slot table and passes them to the abstract base in
 * its parameter order. The toolbar binding is then tied into this object's dirty-flag cycle, so
 * invalidating, checking and executing also cover it. The layout has no variables, so execution
 * only forwards to the toolbar.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAutoPowerSavingBindingImpl extends ActivityAutoPowerSavingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots. The root at slot 0 includes layout_toolbar, whose binding takes
        // slot 2. Slots 1 and 3 through 14 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        // Each id gets its own slot. For example, btnActScheduleOk maps to 14, the highest index,
        // which is why the array holds 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.act_AutoPowerBanner, 1);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.btn_autoPowerSave, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.txt_batteryStatus, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.txt_levelBattery, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.seekBar2, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.btn_batteryLow, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.img_arrowPeriod, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.txt_valueSwitchBatteryLow, 9);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.btn_switchBatteryCharge, 10);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.img_arrowBatteryLow, 11);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.txt_valueSwitchBatteryCharge, 12);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.switch_scharge, 13);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.btnActScheduleOk, 14);
    }

    public ActivityAutoPowerSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must equal the IncludedLayouts size of 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAutoPowerSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order, not slot order. Slot 14 is passed third because
        // btnActScheduleOk is the base's third view parameter.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.welnoren.phone.security.widget.SeekBarWithHint) bindings[6]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Links the toolbar binding, then clears the root's marker tag before storing this binding
        // on the root.
        setContainedBinding(this.actHeaderPowerSave);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This call in the constructor turns the all-ones starting flag into 0x2. That
                // value counts as pending until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        actHeaderPowerSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here, so callers that wait on
        // hasPendingBindings also wait for the toolbar.
        if (actHeaderPowerSave.hasPendingBindings()) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actHeaderPowerSave);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
