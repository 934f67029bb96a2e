/*
 * Connects the settings layout to its views and to one included toolbar binding, and declares no
 * variables. mapBindings fills a ten-slot array, the private constructor casts the slots into the
 * base fields, and the constructor ends by marking everything dirty. Each invalidate, pending
 * check and execute call handles this binding's flag word and then passes the call to the toolbar
 * binding.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityCleanNotificationSettingBindingImpl extends ActivityCleanNotificationSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots: slot 0 is the root ConstraintLayout, slot 1 the banner
        // FrameLayout, slot 2 the toolbar and slots 3 to 9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root includes layout_toolbar, and its binding is put in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        // Maps each id to the slot where mapBindings stores that view. For example, view7 goes to
        // slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.notifySetting_ll_top, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.notifySetting_sw_clean_notification, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.view6, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.view7, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.notifySetting_ll_list_app, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.notifySetting_rcv_social_network, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.notifySetting_google_progress, 9);
    }

    public ActivityCleanNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCleanNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order. For example, slot 9, the
        // progress bar, is the second argument.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.jpardogo.android.googleprogressbar.library.GoogleProgressBar) bindings[9]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The banner and the root are found by tag rather than by id, and their tags are cleared
        // once they have been found.
        this.fmNotifyManagerNativeBanner.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar binding to this one so its rebinds go through this binding.
        setContainedBinding(this.notifySettingLayoutPadding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces the all-ones start value. Any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        notifySettingLayoutPadding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notifySettingLayoutPadding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are already zero, so only the toolbar's pending bindings run here.
        executeBindingsOn(notifySettingLayoutPadding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
