/*
 * Concrete binding for the home header. It maps the root and three child ids into a four-slot
 * array and passes them to the base constructor. It then tags the root with this binding and marks
 * it dirty so a rebind is scheduled. With no bound data, rebinding only resets the dirty flag.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class CommonHeaderHomeBindingImpl extends CommonHeaderHomeBinding {
    /**
     * Title, remove-ads button and widget button take slots 1, 2 and 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.commonHeader_tvTitle, 1);
        sViewsWithIds.put(R.id.commonHeader_btnRemoveAds, 2);
        sViewsWithIds.put(R.id.commonHeader_btnWidget, 3);
    }

    public long mDirtyFlags = -1;
    public CommonHeaderHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot count 4: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CommonHeaderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RelativeLayouts come from slots 2 and 3, so their order here decides which
        // parameter gets which button.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RelativeLayout) bindings[3],
                (ConstraintLayout) bindings[0], (TextView) bindings[1]
        );
        // The container is slot 0, the root, so its tag is cleared after mapping.
        commonHeaderContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must come after the root is tagged, so the scheduled rebind belongs to a fully set-up
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work, because the layout declares no expressions.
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
        // Returns false for every id, since this layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
