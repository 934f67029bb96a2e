/*
 * Connects a layout that includes a toolbar binding to its views. It also builds the empty-state
 * holder itself. mapBindings fills a ten-slot array, the private constructor casts the slots into
 * the base fields, and bindLlEmpty turns slot 3 into a zzbh. One observable field, local id 0, can
 * mark this binding dirty through onFieldChange, and the toolbar binding gets each invalidate,
 * pending check and execute call after this binding's own flags are handled.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.zzbh;
import com.ralrobex.phone.safe.security.R;

public class ActivityCleanNotificationBindingImpl extends ActivityCleanNotificationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots: slot 0 is the root, slot 1 the main ConstraintLayout, slot 4
        // the included toolbar and the rest come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root includes layout_toolbar, and its binding is put in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actResult_nativeBanner, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanNotify_ll_empty, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actResult_ctHeader, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actResult_imgHeader, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanNotify_rcv_notification, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanNotify_tv_clean, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanNotify_cleanNoti, 9);
    }

    public ActivityCleanNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCleanNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. bindLlEmpty
        // runs here, so a missing booster image throws before any field is set.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.welnoren.phone.security.widget.CleanNotiScanView) bindings[9]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[4]
            , bindLlEmpty(bindings[3])
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The main layout and the root are found by tag rather than by id, and their tags are
        // cleared once they have been found.
        this.actResultCleanNotiMain.setTag(null);
        // Links the toolbar binding to this one so its rebinds go through this binding.
        setContainedBinding(this.cleanNotifyHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones flags from the field initializer with 0x2.
        invalidateAll();
    }

    // Binds the empty-state layout, which must contain the booster image
    private static zzbh bindLlEmpty(Object emptyView) {
        // If the layout has no view for slot 3, the holder is null as well, and the base field is
        // then null.
        if (emptyView == null) {
            return null;
        }
        View view = (View) emptyView;
        // Searches only the children of the empty-state view for the image's id.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_PhoneBooster);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(R.id.img_PhoneBooster);
            // The message carries the resource name of the missing id, not its number, so it can
            // be read in a crash report.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Casting to LinearLayout throws ClassCastException if the view in slot 3 is of another
        // type.
        return new zzbh((LinearLayout) view, imageView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        cleanNotifyHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cleanNotifyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar executes, so the toolbar's own pending
            // bindings still run afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cleanNotifyHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, because one local field was passed to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    // Sets bit 0x1 and keeps any bits already set. For example, 0x2 becomes 0x3,
                    // so hasPendingBindings stays true until executeBindings clears the flags.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // Returns false for any other id, which tells the base class no rebind is needed.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
