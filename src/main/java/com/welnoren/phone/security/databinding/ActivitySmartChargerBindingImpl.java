/*
 * Turns the smart charger screen's inflated tree into typed references. mapBindings fills an
 * eight-slot array from the root. The private constructor casts the slots into the parent's
 * fields, builds the charger content and splash holders by looking up children beneath their
 * section views, clears binding tags and schedules a first bind. With no variables or observed
 * fields, binding work amounts to clearing mDirtyFlags and running the included toolbar binding,
 * which invalidateAll and hasPendingBindings also consult after this binding's own flags.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivitySmartChargerBindingImpl extends ActivitySmartChargerBinding {

    /**
     * Eight slots; here the toolbar is included directly in the root view at slot 0, and its
     * binding lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The splash section at slot 4, the banner at 5 and the charger content at 6 are found by id;
     * slots 1 to 3 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means pending, guarded by synchronized(this): -1 until the constructor's
     * invalidateAll sets 0x2, then 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {7}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartCharger_splashCharger, 4);
        sViewsWithIds.put(R.id.smartCharger_ads_banner, 5);
        sViewsWithIds.put(R.id.smartCharger_contentSmartCharger, 6);
    }

    public ActivitySmartChargerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot array is built inside the this(...) argument because nothing may run before a
        // constructor call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmartChargerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is ViewDataBinding's local field count. The two section holders are null if their
        // slot is empty, and slot 7 already holds the toolbar binding from mapBindings.
        super(bindingComponent, root, 1
            , (View) bindings[5], createLayoutContent(bindings)
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , createEffect(bindings)
            , (LayoutToolbarBinding) bindings[7]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((NestedScrollView) bindings[3]).setTag(null);
        // Tags that mapBindings used to find views are cleared, including those reached through
        // the parent's fields.
        this.smartChargerLayoutPadding.setTag(null);
        this.smartChargerLlContent.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.smartChargerToolbar);
        root.setTag(R.id.dataBinding, this);
        // Called after every field and tag is set, so the first scheduled bind sees a finished
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        smartChargerToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's own flags are nonzero or the toolbar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smartChargerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the toolbar has bindings to run; this level just clears its flags first.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(smartChargerToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields, so a change never dirties this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

// Binds the charger settings content (index 6).
private static  LayoutContentSmartChargerBinding  createLayoutContent(Object[] bindings){

        // An empty slot means this layout has no content section, and the parent field stays null.
        if(bindings[6] == null){
            return  null;
        }
            View view = (View) bindings[6];

            // Children are searched for beneath the section view only and checked in this order.
            // The first missing one throws with its resource name, so later gaps go unreported.
            LinearLayout
            llSettingCharger = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_setting_charger);
            if(llSettingCharger == null){
                throw createMissingException(view,R.id.ll_setting_charger);
            }

            SwitchCompat
            swBluetooth = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_bluetooth);
            if(swBluetooth == null){
                throw createMissingException(view,R.id.sw_bluetooth);
            }

            SwitchCompat
            swBrightness = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_brightness);
            if(swBrightness == null){
                throw createMissingException(view,R.id.sw_brightness);
            }

            SwitchCompat
            swChargingFinish = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_charging_finish);
            if(swChargingFinish == null){
                throw createMissingException(view,R.id.sw_charging_finish);
            }

            TextView
            swDesChargeFinish = (TextView) ViewBindings.findChildViewById(view, R.id.sw_desChargeFinish);
            if(swDesChargeFinish == null){
                throw createMissingException(view,R.id.sw_desChargeFinish);
            }

            SwitchCompat
            swSynchronized = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_synchronized);
            if(swSynchronized == null){
                throw createMissingException(view,R.id.sw_synchronized);
            }

            SwitchCompat
            swWifi = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_wifi);
            if(swWifi == null){
                throw createMissingException(view,R.id.sw_wifi);
            }

            TextView
            tvStatusBluetooth = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status_bluetooth);
            if(tvStatusBluetooth == null){
                throw createMissingException(view,R.id.tv_status_bluetooth);
            }

            TextView
            tvStatusBrightness = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status_brightness);
            if(tvStatusBrightness == null){
                throw createMissingException(view,R.id.tv_status_brightness);
            }

            TextView
            tvStatusSync = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status_sync);
            if(tvStatusSync == null){
                throw createMissingException(view,R.id.tv_status_sync);
            }

            TextView
            tvStatusWifi = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status_wifi);
            if(tvStatusWifi == null){
                throw createMissingException(view,R.id.tv_status_wifi);
            }

            // Root plus eleven children; the root must be a LinearLayout or the cast throws
            // ClassCastException.
            return new LayoutContentSmartChargerBinding((LinearLayout) view,llSettingCharger,swBluetooth,swBrightness,swChargingFinish,swDesChargeFinish,swSynchronized,swWifi,tvStatusBluetooth,tvStatusBrightness,tvStatusSync,tvStatusWifi);
}
// Binds the splash section (index 4); DropShadowEffect serves as its view holder.
private static  DropShadowEffect  createEffect(Object[] bindings){

        // No splash view at slot 4 gives a null holder instead of an error.
        if(bindings[4] == null){
            return  null;
        }
            View view = (View) bindings[4];

            // Both guidelines are required children; a missing one fails construction like any
            // other view here.
            Guideline
            smartChargerGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.smartCharger_guideline);
            if(smartChargerGuideline == null){
                throw createMissingException(view,R.id.smartCharger_guideline);
            }

            Guideline
            smartChargerGuideline1 = (Guideline) ViewBindings.findChildViewById(view, R.id.smartCharger_guideline1);
            if(smartChargerGuideline1 == null){
                throw createMissingException(view,R.id.smartCharger_guideline1);
            }

            ImageView
            smartChargerImgBg = (ImageView) ViewBindings.findChildViewById(view, R.id.smartCharger_imgBg);
            if(smartChargerImgBg == null){
                throw createMissingException(view,R.id.smartCharger_imgBg);
            }

            TextView
            smartChargerTvTurnOn = (TextView) ViewBindings.findChildViewById(view, R.id.smartCharger_tv_turn_on);
            if(smartChargerTvTurnOn == null){
                throw createMissingException(view,R.id.smartCharger_tv_turn_on);
            }

            // Unlike the content section, the splash root must be a RelativeLayout for this cast
            // to succeed.
            return new DropShadowEffect((RelativeLayout) view,smartChargerGuideline,smartChargerGuideline1,smartChargerImgBg,smartChargerTvTurnOn);
}

/**
 * Returns the exception for the caller to throw; getResourceName gives the package:type/entry name
 * used in the message.
 */
private static NullPointerException  createMissingException(View view,int viewId){

        String error = "Missing required view with ID: ";

        error += view.getResources().getResourceName(viewId);
        return new  NullPointerException(error);
}
}
