/*
 * Connects the result layout to its views and to one included toolbar binding, and declares no
 * variables. mapBindings fills a ten-slot array, and the private constructor casts the slots into
 * the base fields. Its own state is one dirty-flag word. Each invalidate, pending check and
 * execute call is passed to the toolbar binding after that word is handled.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityCleanNotificationResultBindingImpl extends ActivityCleanNotificationResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots: slot 0 is the RelativeLayout root, slot 1 the main
        // ConstraintLayout, slot 4 the toolbar and slots 2, 3 and 5 to 9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root includes layout_toolbar, and its binding is put in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actResult_adsBanner, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actResult_nativeBanner, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actResult_imgHeader, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actResult_txtEnabled, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanResult_clean, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actResult_animClean, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actResult_cleaning, 9);
    }

    public ActivityCleanNotificationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCleanNotificationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order. For example, slot 8, the
        // animation view, is the second argument.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes the toolbar binding part of this one so its rebinds go through this binding.
        setContainedBinding(this.actResultCleanNoti);
        this.actResultCleanNotiMain.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set all flag bits, and this call narrows them to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actResultCleanNoti.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. Individual bits are not read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actResultCleanNoti.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run, and this binding has nothing of its own to bind.
        executeBindingsOn(actResultCleanNoti);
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
