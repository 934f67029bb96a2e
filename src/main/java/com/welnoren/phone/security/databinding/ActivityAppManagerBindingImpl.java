/*
 * Finds this screen's views through a six-slot table, passes them to the abstract base, and ties
 * the included toolbar binding into its own invalidate, pending-check and execute cycle. The
 * layout declares no variables, so executing bindings only runs the toolbar's.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAppManagerBindingImpl extends ActivityAppManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The root at slot 0 includes layout_toolbar, whose binding lands at
        // slot 2. Slots 1 and 3 through 5 are found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.act_UninstallNativeBanner, 1);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.appManager_rcv, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.appPower_progress1, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.manager_btnUninstall, 5);
    }

    public ActivityAppManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-entry array indexed by these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed last because the base constructor takes the toolbar binding as its
        // final parameter.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's marker tag has just been cleared. Here the toolbar binding is linked and this
        // binding is stored on the root.
        setContainedBinding(this.uninstallHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call here turns the initial all-ones flag into 0x2.
                // hasPendingBindings reads that as pending until executeBindings sets it back to
                // 0.
                mDirtyFlags = 0x2L;
        }
        uninstallHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uninstallHeader.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(uninstallHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
