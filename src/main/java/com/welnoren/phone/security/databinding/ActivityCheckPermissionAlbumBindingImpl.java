/*
 * Connects a layout that includes one header binding to its views and declares no variables, so
 * its only state is the dirty-flag word. The public constructor has mapBindings walk the root view
 * into a six-slot array, guided by sIncludes for the included header and by sViewsWithIds for
 * views that have ids. The private constructor then casts the slots into the base-class fields.
 * Each invalidate, pending check and execute step first handles this binding's flags and then
 * passes the call to the header binding.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityCheckPermissionAlbumBindingImpl extends ActivityCheckPermissionAlbumBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: slot 0 is the root layout, slot 1 the included header and slots
        // 2 to 5 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root, slot 0, includes view_header_black, and that layout's binding is put in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_header_black"},
            new int[] {1},
            new int[] {com.ralrobex.phone.safe.security.R.layout.view_header_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actCheckPerAlbum_ImageAnim, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actCheckPerAlbum_titleHideFile, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actCheckPerAlbum_desNoti, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actCheckPerAlbum_buttonOpen, 5);
    }

    public ActivityCheckPermissionAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPermissionAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding. The other arguments follow the
        // base constructor's parameter order, not slot order, so slot 5 comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.welnoren.phone.security.databinding.ViewHeaderBlackBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the header binding part of this binding, so its rebinds go through this one.
        setContainedBinding(this.actCheckPerAlbumHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces
        // that with 0x2 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actCheckPerAlbumHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actCheckPerAlbumHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes this binding's pending check false. The
            // header then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actCheckPerAlbumHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
