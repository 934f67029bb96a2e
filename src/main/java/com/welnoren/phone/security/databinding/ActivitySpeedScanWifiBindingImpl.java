/*
 * Maps the wifi speed scan screen's inflated tree into a seven-slot array and hands the slots to
 * the parent constructor. It then registers the toolbar binding as a child and schedules a first
 * bind. Pending state is this binding's mDirtyFlags plus the toolbar's own, and a bind clears the
 * flags and runs only the toolbar.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivitySpeedScanWifiBindingImpl extends ActivitySpeedScanWifiBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Seven slots; the toolbar is included directly in the root at slot 0, and its binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        // The five views with ids go to slots 2 to 6; the root at slot 0 is found by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actMainSpeedScanWifi_Splash, 2);
        sViewsWithIds.put(R.id.actMainSpeedScanWifi_nameWifi, 3);
        sViewsWithIds.put(R.id.actMainSpeedScanWifi_SpeedValue, 4);
        sViewsWithIds.put(R.id.actMainSpeedScanWifi_tryLoadNet, 5);
        sViewsWithIds.put(R.id.actSecurityWifi_txtSpeedDownload, 6);
    }

    public ActivitySpeedScanWifiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedScanWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the splash at slot 2 is
        // passed fourth.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests pass
        // through this one.
        setContainedBinding(this.actMainSpeedScanWifiHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        actMainSpeedScanWifiHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actMainSpeedScanWifiHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actMainSpeedScanWifiHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
