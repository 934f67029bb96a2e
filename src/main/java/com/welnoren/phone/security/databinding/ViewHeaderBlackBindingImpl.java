/*
 * Binds the toolbar header layout, which has no variables. The constructor maps the tree into four
 * slots, hands them to ViewHeaderBlackBinding, clears the root's tag, attaches itself to the root
 * and schedules a rebind that only clears the dirty flag.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class ViewHeaderBlackBindingImpl extends ViewHeaderBlackBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The back icon, title and menu icon take slots 1 to 3, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imBackToolbar, 1);
        sViewsWithIds.put(R.id.tvToolbar, 2);
        sViewsWithIds.put(R.id.id_menu_toolbar, 3);
    }

    public ViewHeaderBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 is the root plus three registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewHeaderBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, is passed as the ConstraintLayout llToolbar, so llToolbar and
        // root are the same view. The menu icon comes from slot 3 and the back icon from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared here, and the next line stores this binding on the root under
        // the separate R.id.dataBinding key.
        this.llToolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the initial all-ones flag with 0x1, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so nothing but the flag changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
