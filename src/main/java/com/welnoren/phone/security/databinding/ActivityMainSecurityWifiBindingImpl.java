/*
 * Concrete binding for the Wi-Fi security layout. A static table maps the layout's view ids and
 * one included toolbar layout to slots in an 18-entry array, and the public constructor has the
 * base class walk the inflated view tree into that array. The private constructor then hands each
 * slot to the abstract parent by position. No variables are held, so rebinding is just a dirty
 * flag plus forwarding invalidation, pending checks and execution to the nested toolbar binding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class ActivityMainSecurityWifiBindingImpl extends ActivityMainSecurityWifiBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 18 must equal the slot count given to mapBindings below; the include sits inside the
        // slot 1 view, and its binding, inflated from layout_toolbar, lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"},
                new int[]{3},
                new int[]{R.layout.layout_toolbar});
        // Each entry pairs a view id with its slot; slots 0, 1 and 3 have no id entry, since 0 and
        // 1 are the views whose tags the constructor clears and 3 is filled from the include
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resultScreenScanWifiCleanNativeBanner, 2);
        sViewsWithIds.put(R.id.SemiCircleProgressBar_top_clock_true, 4);
        sViewsWithIds.put(R.id.actSecurityWifi_scanning, 5);
        sViewsWithIds.put(R.id.actSecurityWifi_LnNameWifi, 6);
        sViewsWithIds.put(R.id.actSecurityWifi_iconStatus, 7);
        sViewsWithIds.put(R.id.actSecurityWifi_name, 8);
        sViewsWithIds.put(R.id.actSecurityWifi_LnInforWifi, 9);
        sViewsWithIds.put(R.id.actSecurityWifi_txtDowloadSpeed, 10);
        sViewsWithIds.put(R.id.actSecurityWifi_txtUploadSpeed, 11);
        sViewsWithIds.put(R.id.powerInfo_txtPingNetwork, 12);
        sViewsWithIds.put(R.id.actMainSecurityWifi_SecurityScan, 13);
        sViewsWithIds.put(R.id.actSecurityWifi_iconSecurityScan, 14);
        sViewsWithIds.put(R.id.actSecurityWifi_lnScanNearWifi, 15);
        sViewsWithIds.put(R.id.actSecurityWifi_iconNearWifi, 16);
        sViewsWithIds.put(R.id.actMainSecurityWifi_SplashScan, 17);
    }

    /**
     * 0x2 marks a full rebind as due and 0 means nothing is pending; the -1 start value is
     * replaced at once by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainSecurityWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The view tree is walked into the array before the private constructor runs, so the
        // parent's fields can be assigned from the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMainSecurityWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match the parent constructor's parameter order; for
        // example, slot 4 becomes the progress gauge and slot 2 becomes the trailing plain View.
        super(bindingComponent, root, 1
                , (com.welnoren.phone.security.utils.circularpercentageview.SemiCircleProgressBar) bindings[4]
                , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (com.welnoren.phone.security.widget.CleanScanWifiView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[2]

        );
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.actMainSecurityWifiHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Slot 0 is the root, so this must come after its tag is cleared above; reversed, the
        // clear would erase the tag that links the root back to this binding.
        setRootTag(root);
        // The binding starts fully dirty, so the first frame runs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed, since 0x2 already means a full rebind.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before the rebind is scheduled, so one pass refreshes both
        // bindings.
        actMainSecurityWifiHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks the own flag under the lock, then the toolbar's. Right after construction the
            // flag is 0x2, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actMainSecurityWifiHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before delegating, under the same lock invalidateAll uses, so an
            // invalidation arriving during execution sets it again for the next pass.
            mDirtyFlags = 0;
        }
        // The only bind work is letting the toolbar run its own pending bindings.
        executeBindingsOn(actMainSecurityWifiHeader);
    }
}
