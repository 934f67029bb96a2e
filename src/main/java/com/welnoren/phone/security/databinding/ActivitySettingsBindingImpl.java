/*
 * Turns the settings screen's inflated view tree into typed references. The public constructor has
 * mapBindings fill a nine-slot array from the root. The private constructor casts those slots into
 * the parent's fields, builds three section holders by looking up children under each section
 * view, clears binding tags and schedules a first bind. No layout variables or observed fields
 * exist, so a bind only clears mDirtyFlags and runs the included toolbar binding. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flags first and then on the
 * toolbar binding.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Nine slots in all; the toolbar layout is included inside the view at slot 1, and mapBindings
     * places its binding in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: the three setting sections at slots 4, 5 and 6
     * and the divider at slot 8. Slots 0 to 3 are filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work flags guarded by synchronized(this), where any nonzero value counts as pending.
     * It starts at -1, invalidateAll sets 0x2 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {7}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingActivity_phone_boost, 4);
        sViewsWithIds.put(R.id.settingActivity_reminder, 5);
        sViewsWithIds.put(R.id.settingActivity_notification, 6);
        sViewsWithIds.put(R.id.viewLine, 8);
    }

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot array has to be built inside the this(...) argument, because Java allows no
        // statement before a constructor call; mapBindings walks the tree once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. A section holder is null when
        // its slot is empty, while slot 7 already holds the toolbar binding created by
        // mapBindings.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3], createCache(bindings)
            , createCalendarStyle(bindings), createDialogSortFileBinding(bindings)
            , (LayoutToolbarBinding) bindings[7]
            , (View) bindings[8]
            );
        // Clears the tags mapBindings used to locate these views, so none keeps a leftover binding
        // tag.
        this.fmSettingNativeBanner.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are routed through this one.
        setContainedBinding(this.viewHeaderSetting);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field and tag is set, so the scheduled bind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so both levels rebind on the next pass.
        viewHeaderSetting.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's flags are nonzero or the toolbar binding still has work; the lock
     * covers only the read of mDirtyFlags, not the child check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeaderSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first. With no variables to apply, the only work is passing the bind on to
     * the toolbar through executeBindingsOn.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewHeaderSetting);
    }

    /**
     * Accepts no variable id; false tells the caller nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are watched, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

// Binds the notification section (index 6); Cache serves as its view holder.
private static Cache createCache(Object[] bindings){

        // An empty slot means the layout in use has no such section; the holder is then null
        // instead of an error.
        if(bindings[6] == null){
            return  null;
        }
            View view = (View) bindings[6];

            // Each child is searched for beneath the section view only. The first one missing
            // stops construction with an exception naming its resource.
            LinearLayout
            llignorelist = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_ignore_list);
            if(llignorelist == null){
                throw createMissingException(view,R.id.ll_ignore_list);
            }

            SwitchCompat
            swProtectionRealTime = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_protection_real_time);
            if(swProtectionRealTime == null){
                throw createMissingException(view,R.id.sw_protection_real_time);
            }

            // All three sections contain a child with the tv_content id; the scoped lookup keeps
            // each holder pointed at its own copy.
            TextView
            tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if(tvContent == null){
                throw createMissingException(view,R.id.tv_content);
            }

            // The cast requires the section root to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new Cache((LinearLayout) view,llignorelist,swProtectionRealTime,tvContent);
}
// Binds the phone boost section (index 4); CalendarStyle serves as its view holder.
private static CalendarStyle  createCalendarStyle(Object[] bindings){

        if(bindings[4] == null){
            return  null;
        }
            View view = (View) bindings[4];

            SwitchCompat
            swAutoOpenApp = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.fmSetting_swAutoOpenApp);
            if(swAutoOpenApp == null){
                throw createMissingException(view,R.id.fmSetting_swAutoOpenApp);
            }

            LinearLayout
            llAppProtected = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_app_protected);
            if(llAppProtected == null){
                throw createMissingException(view,R.id.ll_app_protected);
            }

            LinearLayout
            llCreateShortcut = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_create_shortcut);
            if(llCreateShortcut == null){
                throw createMissingException(view,R.id.ll_create_shortcut);
            }

            LinearLayout
            llDissturb = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_dissturb);
            if(llDissturb == null){
                throw createMissingException(view,R.id.ll_dissturb);
            }

            SwitchCompat
            swNotificaitonToggle = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_notificaiton_toggle);
            if(swNotificaitonToggle == null){
                throw createMissingException(view,R.id.sw_notificaiton_toggle);
            }

            TextView
            tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if(tvContent == null){
                throw createMissingException(view,R.id.tv_content);
            }

            TextView
            tvTimeDnd = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time_dnd);
            if(tvTimeDnd == null){
                throw createMissingException(view,R.id.tv_time_dnd);
            }

            return new CalendarStyle((LinearLayout) view,swAutoOpenApp,llAppProtected,llCreateShortcut,llDissturb,swNotificaitonToggle,tvContent,tvTimeDnd);
}
// Binds the reminder section (index 5).
private static  DialogSortFileBinding  createDialogSortFileBinding(Object[] bindings){

        if(bindings[5] == null){
            return  null;
        }
            View view = (View) bindings[5];

            LinearLayout
            lljunkreminder = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_junk_reminder);
            if(lljunkreminder == null){
                throw createMissingException(view,R.id.ll_junk_reminder);
            }

            SwitchCompat
            swbatterysave = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_battery_save);
            if(swbatterysave == null){
                throw createMissingException(view,R.id.sw_battery_save);
            }

            SwitchCompat
            swcpucooler = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_cpu_cooler);
            if(swcpucooler == null){
                throw createMissingException(view,R.id.sw_cpu_cooler);
            }

            SwitchCompat
            swinstallscan = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_install_scan);
            if(swinstallscan == null){
                throw createMissingException(view,R.id.sw_install_scan);
            }

            SwitchCompat
            swPhoneBoost = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_phone_boost);
            if(swPhoneBoost == null){
                throw createMissingException(view,R.id.sw_phone_boost);
            }

            SwitchCompat
            swuninstallscan = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_uninstall_scan);
            if(swuninstallscan == null){
                throw createMissingException(view,R.id.sw_uninstall_scan);
            }

            TextView
            tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if(tvContent == null){
                throw createMissingException(view,R.id.tv_content);
            }

            TextView
            tvTimeJunkRemind = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time_junk_remind);
            if(tvTimeJunkRemind == null){
                throw createMissingException(view,R.id.tv_time_junk_remind);
            }

            // Lookups run in the order above, so when several children are missing the exception
            // names only the first, here ll_junk_reminder before any switch.
            return new DialogSortFileBinding((LinearLayout) view,lljunkreminder,swbatterysave,swcpucooler,swinstallscan,swPhoneBoost,swuninstallscan,tvContent,tvTimeJunkRemind);
}

/**
 * Returns rather than throws, so callers write throw createMissingException(...) and the branch
 * visibly ends. getResourceName supplies the full package:type/entry name of the missing id for
 * the message.
 */
private static NullPointerException  createMissingException(View view,int viewId){

        String error = "Missing required view with ID: ";

        error += view.getResources().getResourceName(viewId);
        return new  NullPointerException(error);
}
}
