/*
 * Maps the charger boost screen's inflated tree into the parent's three fields, registers the
 * included toolbar binding as a child and schedules a first bind. mDirtyFlags and the toolbar
 * binding together decide whether work is pending, and a bind only clears the flags and runs the
 * toolbar.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnoren.phone.security.widget.PinChargerView;
import com.ralrobex.phone.safe.security.R;

public class ActivitySmartChargerBoostBindingImpl extends ActivitySmartChargerBoostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Five slots; the toolbar is included inside the view at slot 1 and its binding goes to
        // slot 3, while slots 0 and 1 come from binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The banner at slot 2 and the charger view at slot 4 are found by id.
        sViewsWithIds.put(R.id.chargeBoost__banner, 2);
        sViewsWithIds.put(R.id.chargeBoost_pinChargerView, 4);
    }

    public ActivitySmartChargerBoostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySmartChargerBoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (LayoutToolbarBinding) bindings[3]
            , (PinChargerView) bindings[4]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // through this one.
        setContainedBinding(this.chargeBoostHeader);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the tags are cleared and the root is tagged; it sets the flags to 0x2 and
        // invalidates the toolbar as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        chargeBoostHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chargeBoostHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(chargeBoostHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
