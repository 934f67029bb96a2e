/*
 * Builds the ActivityScheduleSwitch binding by mapping the root's views into a 20-slot array and
 * casting each slot into a parent field. The toolbar is an included layout, so it is registered as
 * a contained binding and takes part in every step: invalidateAll dirties both bindings,
 * hasPendingBindings checks both, and executeBindings clears this binding's flags and then
 * refreshes the toolbar.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityScheduleSwitchBindingImpl extends ActivityScheduleSwitchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included under the root, slot 0, and its binding lands in slot 2 rather
        // than 4. The size of 20 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Ids fill slots 1 and 3 through 19. Slot 0 is the root RelativeLayout, and slot 2 is
        // taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctSchedule_SwitchBanner, 1);
        sViewsWithIds.put(R.id.actSchedule_title_time, 3);
        sViewsWithIds.put(R.id.actSchedule_hRimepickerStart, 4);
        sViewsWithIds.put(R.id.actSchedule_minTimepickerStart, 5);
        sViewsWithIds.put(R.id.tvHourStartTime, 6);
        sViewsWithIds.put(R.id.tvMinuteStartTime, 7);
        sViewsWithIds.put(R.id.actSchedule_rl, 8);
        sViewsWithIds.put(R.id.actSchedule_HrtimepickerEnd, 9);
        sViewsWithIds.put(R.id.actSchedule_minTimepickerEnd, 10);
        sViewsWithIds.put(R.id.tvHourEndTime, 11);
        sViewsWithIds.put(R.id.tvMinuteEndTime, 12);
        sViewsWithIds.put(R.id.ln_within_period, 13);
        sViewsWithIds.put(R.id.img_arrowPeriod, 14);
        sViewsWithIds.put(R.id.actSchedule_txtWithInPeriod, 15);
        sViewsWithIds.put(R.id.actSchedule_lnBatteryLow, 16);
        sViewsWithIds.put(R.id.img_arrowOutside, 17);
        sViewsWithIds.put(R.id.actSchedule_txtOutSidePeriod, 18);
        sViewsWithIds.put(R.id.actScheduleOk, 19);
    }

    public ActivityScheduleSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields the base class tracks. Each cast must match the view
        // type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.NumberPicker) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.NumberPicker) bindings[10]
            , (android.widget.NumberPicker) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.actScheduleAppManagerHeader);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding for later retrieval from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; the toolbar is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        actScheduleAppManagerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding reported as pending.
        if (actScheduleAppManagerHeader.hasPendingBindings()) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock, and then the included toolbar runs its own pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actScheduleAppManagerHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
