/*
 * Finds the views of one screen through a 7-slot table, passes them to the abstract base, and
 * keeps the included toolbar binding in step with its own dirty flag. With no layout variables,
 * rebinding only forwards to the toolbar.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAppGameBoosterOtherBindingImpl extends ActivityAppGameBoosterOtherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_toolbar at slot 3. Slot 1 is a LinearLayout with no
        // id entry, so it is found only through its binding tag. Slot 2 and slots 4 through 6 come
        // from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.act_app_game_otherNativeBanner, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.appManager_rcv, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.appPower_progress1, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.manager_btnapp_game_other, 6);
    }

    public ActivityAppGameBoosterOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the IncludedLayouts size so that every slot index from 0 to 6 fits in
        // the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAppGameBoosterOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the toolbar binding as a child. The next two lines then clear the tags on slots 0
        // and 1 that marked those views for mapBindings.
        setContainedBinding(this.appGameOtherHeader);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and executeBindings resets it to 0.
                // Invalidating the toolbar as well keeps it from being skipped when this binding
                // is rebound.
                mDirtyFlags = 0x2L;
        }
        appGameOtherHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appGameOtherHeader.hasPendingBindings()) {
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
        executeBindingsOn(appGameOtherHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
