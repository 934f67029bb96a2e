/*
 * Binds the restore security layout into a 23-slot array. Slot 0 is the root, slot 1 is the
 * included black header bound as its own ViewHeaderBlackBinding, and slots 2 to 22 are the views
 * listed by id. The constructor passes those slots to the base binding in its parameter order,
 * registers the header as a contained binding and tags the root with this binding. The binding
 * cycle then forwards every invalidate, pending check and execution to the header, while this
 * layout itself binds no variables or fields.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class FragmentRestoreSecurityBindingImpl extends FragmentRestoreSecurityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include of view_header_black sits in the root at slot 0 and takes slot 1, so every
        // id below starts at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_black"},
            new int[] {1},
            new int[] {com.ralrobex.phone.safe.security.R.layout.view_header_black});
        // Slots here follow the layout's order, not the base constructor's order. For example,
        // llSecurityRestoreDebugUsb is slot 2 but the seventh view argument, counting the header
        // as the first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.llSecurityRestoreDebugUsb, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.security_iconUsb, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_fixDebugUsb_content, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.securityRestore_btnCheckOpenSkipUsb, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.securityRestore_btnCheckOpenDebugUsb, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.llSecurityRestoreRiskApp, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.im_virus, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.linearLayout66, 9);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_number_virus, 10);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_virus_content, 11);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_checkSkipAppsecurityRestoreRisk, 12);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_check_securityRestoreRisk, 13);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.llUnknowSources, 14);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.view3, 15);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.constraintLayout, 16);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.im_dangerous, 17);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.linearLayout6, 18);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_number_dangerous, 19);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_dangerous_content, 20);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.securityRestore_skipUnknownSources, 21);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.securityRestore_btnCheckUnknownSources, 22);
    }

    public FragmentRestoreSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 must match the IncludedLayouts size and exceed the highest slot, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot's actual view class and the parameter type. A
        // mismatch fails with a ClassCastException at construction, and swapping two slots of the
        // same type wires the wrong view without any error.
        super(bindingComponent, root, 1
            , (com.welnoren.phone.security.databinding.ViewHeaderBlackBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Registers the header binding as a child of this one.
        if (this.actListsecurityRestoreRestoreHeader != null) {
            setContainedBinding(this.actListsecurityRestoreRestoreHeader);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer runs before this constructor body, so mDirtyFlags is all ones
        // until this call sets 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header here means a full refresh of this screen also rebinds the
        // included header.
        actListsecurityRestoreRestoreHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work keeps this binding reported as pending.
        if (actListsecurityRestoreRestoreHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's own pending bindings in the same pass.
        executeBindingsOn(actListsecurityRestoreRestoreHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported as handled.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
