/*
 * Builds the security screen's binding from an inflated view tree. Static tables tell
 * ViewDataBinding.mapBindings which of 30 slots each view or included layout fills, and the public
 * constructor fills that array from the root. The private constructor then casts the slots into
 * the parent's fields. After that the class only keeps a dirty flag and forwards invalidation,
 * pending checks and execution to the included header binding, since it holds no variables or
 * expressions of its own.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySecurityAppBindingImpl extends ActivitySecurityAppBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to 30 to match the slot count given to mapBindings. The single
        // include says the view in slot 0, the root, contains view_header_black, whose binding
        // lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_black"},
            new int[] {2},
            new int[] {com.ralrobex.phone.safe.security.R.layout.view_header_black});
        // The ids map to slots 3 through 29. Slots 0 and 1 are absent because mapBindings finds
        // those two views by their binding tags, and slot 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_total_threats, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_total_issuesMainVirut, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tvTotalIssuesClear, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.llUnknowSources, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.constraintLayout, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.im_dangerous, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.linearLayout6, 9);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_number_dangerous, 10);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_dangerous_content, 11);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.security_btnCheckUnknownSources, 12);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.securitySkipUnknownSources, 13);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.view3, 14);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.viewLine, 15);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.llSecurityDebugUsb, 16);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.security_iconUsb, 17);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_fixDebugUsb_content, 18);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.security_btnCheckOpenDebugUsb, 19);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.security_btnCheckOpenSkipUsb, 20);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.llSecurityRiskApp, 21);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.im_virus, 22);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.linearLayout66, 23);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_number_virus, 24);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_virus_content, 25);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_check_security_risk, 26);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.tv_checkSkipAppSecurityRisk, 27);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.antivirusScanView, 28);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.layout_fragment, 29);
    }

    public ActivitySecurityAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for ViewDataBinding. The casts follow the parent's
        // parameter order: for example, slot 28 becomes antivirusScanView, slot 1 becomes
        // fmSecurityNativeBanner and slot 0 becomes llBackground.
        super(bindingComponent, root, 1
            , (com.welnoren.phone.security.databinding.ViewHeaderBlackBinding) bindings[2]
            , (com.welnoren.phone.security.widget.AntivirusScanView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Linking the header as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.actListSecurityVirutHeader);
        // This clears the tags that mapBindings used to locate the banner container and the root,
        // so those views no longer carry binding markers.
        this.fmSecurityNativeBanner.setTag(null);
        this.llBackground.setTag(null);
        // The binding is stored on the root view so that later lookups from that view, such as
        // DataBindingUtil.getBinding, return this object.
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, so this call replaces its
        // all-ones value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the same
        // field. Any nonzero value, here 0x2, makes hasPendingBindings report true until the next
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actListSecurityVirutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked first; only when they are zero does the header's
            // pending state decide the answer.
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
        // No variables are held, so the value is ignored and true is returned for every
        // variableId.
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
            // The flags are reset before the header runs, so an invalidation arriving during the
            // header's pass leaves a nonzero flag for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actListSecurityVirutHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
