/*
 * Builds the wifi security finish binding from an inflated root. mapBindings fills an 8-slot array
 * from the id table, with no include table, and the constructor casts the slots into the parent's
 * fields. With no toolbar or other child binding, the refresh cycle only sets and clears this
 * binding's own flag.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class ActivityScanWifiSecurityFinishBindingImpl extends ActivityScanWifiSecurityFinishBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actSecurity_contentHeader, 1);
        sViewsWithIds.put(R.id.actSecurityWifi_iconSecurityScan, 2);
        sViewsWithIds.put(R.id.actSecurityWifi_NameWifi, 3);
        sViewsWithIds.put(R.id.junkFile_viewLoading, 4);
        sViewsWithIds.put(R.id.actScanWifi_nameWifiSecuri, 5);
        sViewsWithIds.put(R.id.actScanWifi_securityPing, 6);
        sViewsWithIds.put(R.id.actScanWifiSecurityNearByNetwork, 7);
    }

    public ActivityScanWifiSecurityFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed for the include table because this layout has no included layouts. Slot 0
        // is the root, and ids fill slots 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityScanWifiSecurityFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local fields the base class tracks. Slot 0 doubles as
        // actScanWifiSecurityFinish.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.actScanWifiSecurityFinish.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // There are no values or child bindings to apply, so a pass only resets the flag under the
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
