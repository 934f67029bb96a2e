/*
 * Concrete binding for the toolbar header. It walks the inflated tree once with mapBindings and
 * hands the views it finds to the base class. It keeps a one-bit dirty state because nothing in
 * the layout is bound to data. The constructor ends with invalidateAll, which schedules a rebind
 * that only resets the flag.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class BaseHeaderLayoutBindingImpl extends BaseHeaderLayoutBinding {
    /**
     * Ids take slots 1 to 4. Slot 0 is left for the root, which is the ConstraintLayout passed on
     * as llToolbar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.commonToolbar_marginTop, 1);
        sViewsWithIds.put(R.id.im_back_toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar, 3);
        sViewsWithIds.put(R.id.id_menu_toolbar, 4);
    }

    public long mDirtyFlags = -1;
    public BaseHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BaseHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (id_menu_toolbar) goes to idMenuToolbar and slot 2 (im_back_toolbar) goes to
        // imBackToolbar. Both are ImageViews, so only these indexes keep the two apart.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (TextView) bindings[3]
        );
        // llToolbar is the root here, so this clears the root's own tag once mapping has used it.
        llToolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets to clean, so hasPendingBindings turns false until invalidateAll sets the flag
            // to 1 again.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
