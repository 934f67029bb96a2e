/*
 * Wires the lock-screen album layout, which has only a root and one toolbar include, to
 * ActivityLockScreenAlbumBinding. A 2-entry array holds the root in slot 0 and the toolbar binding
 * in slot 1. Dirty tracking in mDirtyFlags is shared under this object's lock, and each
 * invalidate, pending check and execute is passed on to the toolbar.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class ActivityLockScreenAlbumBindingImpl extends ActivityLockScreenAlbumBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays fully dirty until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The toolbar is included in the root (slot 0) and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
    }

    public ActivityLockScreenAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the id table because no view besides the root and the include is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ActivityLockScreenAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[1]
        );
        // Registers the toolbar binding as a child, then clears the root's tag.
        setContainedBinding(this.acOpenLockAlbumHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        acOpenLockAlbumHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the toolbar has any.
        if (acOpenLockAlbumHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run once this binding's flags are cleared.
        executeBindingsOn(acOpenLockAlbumHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
