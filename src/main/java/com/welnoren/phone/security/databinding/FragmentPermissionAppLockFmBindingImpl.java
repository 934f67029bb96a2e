/*
 * Binds the app-lock permission fragment layout. The static tables tell mapBindings where each
 * view sits in a 14-slot array, and the private constructor hands those slots to the base binding.
 * The included toolbar gets its own nested binding. After construction the binding is marked
 * dirty. invalidateAll, hasPendingBindings and executeBindings each forward to the toolbar binding
 * as well, so the toolbar is refreshed, queried and executed together with this layout. No
 * variables or observable fields are bound, so executing only clears the dirty flag and runs the
 * toolbar.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class FragmentPermissionAppLockFmBindingImpl extends FragmentPermissionAppLockFmBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout. Its include of layout_toolbar is placed in slot 1
        // and bound with its own binding class rather than as a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        // Each resource id maps to its slot in the bindings array. Ids fill slots 2 to 13 after
        // the root and the toolbar, so the array size of 14 must stay one more than the highest
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPermissionQuickBoost_imv, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.textView3, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPermissionQuickBoost_tv, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPeQuickBoost_rlPopup, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPeQuickBoost_imvTick1, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPeQuickBoost_rlStartBackground, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPeQuickBoost_imvTick2, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPeQuickBoost_rlUsageAccess, 9);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPeQuickBoost_imvTick3, 10);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPeQuickBoost_rlAuto, 11);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPeQuickBoost_imvTick4, 12);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPerQuickBoost_tvEnable, 13);
    }

    public FragmentPermissionAppLockFmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here must match the IncludedLayouts size and cover every slot used in both
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionAppLockFmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The slot casts must line up with the base constructor's
        // parameter order, which differs from slot order: the four tick images come from slots 6,
        // 8, 10 and 12, and the header comes from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the toolbar binding as a child, so it is tracked as part of this binding.
        if (this.fmPermissionQuickBoostHeader != null) {
            setContainedBinding(this.fmPermissionQuickBoostHeader);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the root view be mapped back to this binding later, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones by this point. This call
        // replaces that value with a single flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, because hasPendingBindings only tests
                // for nonzero.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated too, so a full refresh also covers the included
        // layout.
        fmPermissionQuickBoostHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (fmPermissionQuickBoostHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses to set it.
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound, so the only work left is running the toolbar's pending
        // bindings.
        executeBindingsOn(fmPermissionQuickBoostHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, and false tells the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
