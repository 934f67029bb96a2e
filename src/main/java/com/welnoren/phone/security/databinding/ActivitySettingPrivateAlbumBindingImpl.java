/*
 * Builds the private album settings binding from an inflated tree. Static tables describe 14 slots
 * with the toolbar included under the root in slot 1, and the private constructor casts them into
 * the parent's fields. The remaining methods keep one dirty flag and pass invalidation, pending
 * checks and execution on to the toolbar binding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingPrivateAlbumBindingImpl extends ActivitySettingPrivateAlbumBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include's parent is slot 0, the root ConstraintLayout, and its binding goes to slot
        // 1. Slots 2 to 13 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_unlockFrame, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_titleUnLock, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_changePassWord, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.view4, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_lockFrame, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_titleLock, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_relockAfterCloseApp, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_tickCloseApp, 9);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_relockAfterOffScreen, 10);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_tickScreenOff, 11);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_relockAfter30s, 12);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actSettingPrivate_tickInActive, 13);
    }

    public ActivitySettingPrivateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 14 must equal the IncludedLayouts size, because mapBindings returns one array
        // entry per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPrivateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 12 becomes
        // actSettingPrivateRelockAfter30s, slot 13 becomes actSettingPrivateTickInActive and slot
        // 11 becomes actSettingPrivateTickScreenOff.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Linking the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.actSettingPrivateHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The binding is attached to the root view after its tag is cleared, so later lookups from
        // that view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, so executeBindings, which clears it under the
                // same lock, cannot interleave with this write.
                mDirtyFlags = 0x2L;
        }
        actSettingPrivateHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nonzero own flags decide first; otherwise pending work in the toolbar still counts as
        // pending.
        if (actSettingPrivateHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id and nothing is kept, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings are the only ones run, because this layout has no expressions of
        // its own.
        executeBindingsOn(actSettingPrivateHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
