/*
 * Binds the antivirus layout to typed view references. A static table gives each view id a slot,
 * mapBindings fills a 17-slot array from the inflated root, and the private constructor hands
 * those slots to the base class. The layout has no variables, so the only binding work is keeping
 * the included toolbar binding in step: invalidateAll, hasPendingBindings and executeBindings each
 * handle this object's dirty flag and then pass through to the toolbar.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAntivirusBindingImpl extends ActivityAntivirusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root view, includes layout_toolbar, and the toolbar's binding is put in slot
        // 1. The size 17 must equal the count given to mapBindings, so that indices 0 through 16
        // fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, for example
        // tv_total_issuesMainVirut to slot 2. Slots 2 through 16 are all taken, so adding a view
        // means growing both slot counts.
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_total_issuesMainVirut, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ll_virus, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.im_virus, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_number_virus, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_virus_content, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_check_app_security, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.llUnknowSources, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.im_dangerous, 9);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_number_dangerous, 10);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_dangerous_content, 11);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_check_dangerous, 12);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_skip_dangerous, 13);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_resolve_all, 14);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.antivirusScanView, 15);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.layout_fragment, 16);
    }

    public ActivityAntivirusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once using the two static tables and returns the filled
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAntivirusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. A view whose
        // type changes in the layout fails here with a ClassCastException. The 1 is the local
        // field count.
        super(bindingComponent, root, 1
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[1]
            , (com.welnoren.phone.security.widget.AntivirusScanView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Marks the toolbar binding as contained by this one, so the two are linked before the
        // first rebind.
        setContainedBinding(this.actListSecurityVirutHeader);
        this.llBackground.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, but Java runs that initializer right after super
                // returns. The constructor's call here therefore leaves it at 0x2, and any nonzero
                // value makes hasPendingBindings report true until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        actListSecurityVirutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actListSecurityVirutHeader.hasPendingBindings()) {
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
        executeBindingsOn(actListSecurityVirutHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
