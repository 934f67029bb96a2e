/*
 * Binds the phone power-saving home screen layout to typed view references without any data
 * variables, so the only binding work is refreshing the included toolbar layout. The public
 * constructor has mapBindings walk the inflated view tree into a 20-slot array using the two
 * static tables. The private constructor then hands those slots to the superclass, clears the
 * lookup tags, adopts the toolbar binding and registers itself on the root view. After that,
 * invalidateAll, requestRebind and executeBindings run in that order, and mDirtyFlags records
 * whether a pass is still owed.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityPhonePowerSavingHomeBindingImpl extends ActivityPhonePowerSavingHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count must match the array size that mapBindings builds. 20 covers indices 0 to
        // 19, and 19 is the highest slot in the id table (powerScanView).
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Declares that the view in slot 0 holds an include of layout_toolbar whose binding object
        // goes into slot 3. The private constructor later casts slot 3 to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Maps each resource id to its slot. For example, R.id.battery_level goes to slot 9, and
        // bindings[9] becomes the first view argument to the superclass. Slots 0, 1 and 3 are
        // absent here because they are found by tag or through the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneBoost_nativeBanner, 2);
        sViewsWithIds.put(R.id.phoneBoostScreenBg, 4);
        sViewsWithIds.put(R.id.phoneBoostframeMainPhoneBoost, 5);
        sViewsWithIds.put(R.id.phoneBoostScreenHeader, 6);
        sViewsWithIds.put(R.id.phoneBoost_tv_contentTop, 7);
        sViewsWithIds.put(R.id.linearLayout9, 8);
        sViewsWithIds.put(R.id.battery_level, 9);
        sViewsWithIds.put(R.id.phoneBoost_tvTypeOne, 10);
        sViewsWithIds.put(R.id.phoneBoost_tvTypeTwo, 11);
        sViewsWithIds.put(R.id.tv_titleFoundApps, 12);
        sViewsWithIds.put(R.id.phoneBoost_tv_totalApps, 13);
        sViewsWithIds.put(R.id.cb_select_all, 14);
        sViewsWithIds.put(R.id.phoneBScreen_tvDescibeInfor, 15);
        sViewsWithIds.put(R.id.onboostScreen_listAp, 16);
        sViewsWithIds.put(R.id.rcv_app_drain, 17);
        sViewsWithIds.put(R.id.tv_boost, 18);
        sViewsWithIds.put(R.id.powerScanView, 19);
    }

    public ActivityPhonePowerSavingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before delegating because the private constructor takes the filled
        // array as its argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPhonePowerSavingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Each cast pairs a slot with the superclass parameter in
        // that position, so reordering either side hands views of the wrong type to the fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[3]
            , (com.welnoren.phone.security.widget.PowerScanView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // These tags existed only so mapBindings could find the views. Nulling them leaves
        // getTag() free for other use.
        this.llPhoneBooster.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Makes the toolbar binding a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.powerSavingheader);
        // Stored under R.id.dataBinding so this binding can be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is owed. 0x2 is the full-rebind bit here, sitting
                // above the single local field slot.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so it rebinds in the same pass instead of keeping
        // stale state.
        powerSavingheader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock because the toolbar binding guards its own flags.
        if (powerSavingheader.hasPendingBindings()) {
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
        // No observable field is registered, so no change reported here ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work starts. An invalidation that
            // arrives during the pass therefore leaves a fresh nonzero value for the next pass.
            mDirtyFlags = 0;
        }
        // Rebinding the included toolbar is the only work this pass does.
        executeBindingsOn(powerSavingheader);
    }
    /**
     * Starts as all ones and is reset to 0x2 by the constructor's invalidateAll. Every read and
     * write of it locks on this.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
