/*
 * Connects the nearby Wi-Fi list screen's inflated view tree to ActivityListNearWifiConnectBinding
 * and forwards rebinding to the included toolbar. mapBindings fills a 14-entry array: slot 0 is
 * the root, slot 1 the toolbar binding, and slots 2 to 13 the views listed in sViewsWithIds. The
 * constructor casts those slots into the base fields, registers the toolbar as a child and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * this object's lock and pass each call on to the toolbar.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class ActivityListNearWifiConnectBindingImpl extends ActivityListNearWifiConnectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The layout_toolbar include sits inside the root (slot 0) and its binding goes into slot
        // 1, the slot the constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 13 in turn, e.g. wifiListRcy to slot 11, which is later cast to
        // RecyclerView.
        sViewsWithIds.put(R.id.actListNearWifiFrameHeader, 2);
        sViewsWithIds.put(R.id.actMainListNearWifi_LnNameWifi, 3);
        sViewsWithIds.put(R.id.actMainListNearWifi_iconStatus, 4);
        sViewsWithIds.put(R.id.actMainListNearWifi_animLoadWifi, 5);
        sViewsWithIds.put(R.id.actMainListNearWifi_name, 6);
        sViewsWithIds.put(R.id.actMainListNearWifi_LnInforWifi, 7);
        sViewsWithIds.put(R.id.actMainListNearWifi_txtDowloadSpeed, 8);
        sViewsWithIds.put(R.id.actMainListNearWifi_txtUploadSpeed, 9);
        sViewsWithIds.put(R.id.actMainListNearWifi_titleList, 10);
        sViewsWithIds.put(R.id.wifiListRcy, 11);
        sViewsWithIds.put(R.id.actListNearWifi_SplashScan, 12);
        sViewsWithIds.put(R.id.actListNearWifi_googleProgress, 13);
    }

    public ActivityListNearWifiConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot for the root, one for the include and twelve for the
        // listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityListNearWifiConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; casts run in the base constructor's parameter order,
        // not slot order, e.g. slot 13 comes second as the GoogleProgressBar.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.jpardogo.android.googleprogressbar.library.GoogleProgressBar) bindings[13]
                , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[1]
                , (com.welnoren.phone.security.widget.ScanListNearWifiView) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
        // Registers the toolbar binding as a child of this one before the root tag is set.
        setContainedBinding(this.actListNearWifiHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must come after the super call, since it invalidates actListNearWifiHeader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty too, so one rebind refreshes both.
        actListNearWifiHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's flags are
        // clear.
        if (actListNearWifiHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing means clearing flags and running the toolbar's
        // bindings.
        executeBindingsOn(actListNearWifiHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so nothing is marked dirty by one.
        return false;
    }
}
