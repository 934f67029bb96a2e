/*
 * Concrete binding for the widget description dialog. Because the root FrameLayout has no field in
 * the base class, it is kept here as mboundView0. Views are mapped once and the root is tagged
 * with this binding. invalidateAll then schedules a rebind that only clears the dirty flag.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.phone.safe.security.R;
import com.google.android.material.tabs.TabLayout;

public class DialogDescriptionWidgetBindingImpl extends DialogDescriptionWidgetBinding {
    /**
     * Pager, indicator and start text take slots 1, 2 and 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialogScreen_vp, 1);
        sViewsWithIds.put(R.id.dialogScreen_indicator, 2);
        sViewsWithIds.put(R.id.dialogScreen_start, 3);
    }

    public long mDirtyFlags = -1;
    /**
     * Holds the root FrameLayout from slot 0.
     */
    public final FrameLayout mboundView0;

    public DialogDescriptionWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogDescriptionWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameters: 2 for the indicator, 3 for the start text, 1
        // for the pager.
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (TextView) bindings[3], (ViewPager) bindings[1]
        );
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping has used it.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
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
        // Rejects every variable id, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
