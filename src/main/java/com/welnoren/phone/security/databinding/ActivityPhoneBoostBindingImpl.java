/*
 * Concrete binding for the phone boost layout. The base class fills a 21-slot array from the id
 * table plus an included header, and each slot is cast by position into the parent constructor.
 * Rebinding is one dirty flag, with invalidation, pending checks and execution forwarded to the
 * header binding. Unlike the other screens, the include sits directly in the root, and the root is
 * also one of the exposed fields.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class ActivityPhoneBoostBindingImpl extends ActivityPhoneBoostBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 21 matches the count given to mapBindings. Include index 0 places the header directly in
        // the root view, and its binding, inflated from view_header_black, is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"view_header_black"},
                new int[]{3},
                new int[]{R.layout.view_header_black});
        // Slots 0, 1 and 3 have no id entry and every other slot comes from here; for example,
        // battery_level goes to slot 7, which the constructor passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneBoost_nativeBanner, 2);
        sViewsWithIds.put(R.id.phoneBoostframeMainPhoneBoost, 4);
        sViewsWithIds.put(R.id.phoneBoostScreen_topView, 5);
        sViewsWithIds.put(R.id.phoneBoost_tv_contentTop, 6);
        sViewsWithIds.put(R.id.battery_level, 7);
        sViewsWithIds.put(R.id.phoneBoost_tvTypeOne, 8);
        sViewsWithIds.put(R.id.phoneBoost_tvTypeTwo, 9);
        sViewsWithIds.put(R.id.phoneBoost_tv_content_header, 10);
        sViewsWithIds.put(R.id.onboostScreen_listAp, 11);
        sViewsWithIds.put(R.id.tv_titleFoundApps, 12);
        sViewsWithIds.put(R.id.phoneBoost_tv_totalApps, 13);
        sViewsWithIds.put(R.id.cb_select_all, 14);
        sViewsWithIds.put(R.id.phoneBScreen_tvDescibeInfor, 15);
        sViewsWithIds.put(R.id.rcv_app_drain, 16);
        sViewsWithIds.put(R.id.phoneBoost_tv_boost, 17);
        sViewsWithIds.put(R.id.rocketScanView, 18);
        sViewsWithIds.put(R.id.cpuScanView, 19);
        sViewsWithIds.put(R.id.powerScanView, 20);
    }

    /**
     * 0x2 means a full rebind is due and 0 means nothing is pending; the constructor's
     * invalidateAll replaces -1 at once.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhoneBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The view tree is walked once into the array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order exactly: slot 0, the root, becomes
        // llPhoneBooster, and slot 3 becomes the header binding.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
                , (com.welnoren.phone.security.widget.CpuScanView) bindings[19]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (com.welnoren.phone.security.databinding.ViewHeaderBlackBinding) bindings[3]
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (com.welnoren.phone.security.widget.PowerScanView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (com.welnoren.phone.security.widget.RocketScanView) bindings[18]
                , (android.widget.TextView) bindings[12]
        );
        // llPhoneBooster is slot 0, the root, so this clear must come before setRootTag, or the
        // root would lose its binding tag.
        this.llPhoneBooster.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Registers the header binding as a child of this one.
        setContainedBinding(this.phoneBoostHeader);

        setRootTag(root);
        // The binding starts fully dirty, so the first frame binds everything, header included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so one scheduled rebind refreshes both bindings.
        phoneBoostHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from either this flag or the header. Right after construction
            // the flag is 0x2, so this stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneBoostHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock as invalidateAll before delegating, so an invalidation
            // arriving meanwhile survives for the next pass.
            mDirtyFlags = 0;
        }
        // The header's pending bindings are the only work executed here.
        executeBindingsOn(phoneBoostHeader);
    }

}
