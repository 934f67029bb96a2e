/*
 * Builds the game boost screen's binding. mapBindings fills a 19-slot array from the inflated
 * root, and the constructor unpacks it into the parent's fields, with the toolbar include's
 * binding in slot 4. The layout binds no variables or observables, so the dirty flag only records
 * that a rebind is pending. Invalidation, pending checks and execution are all passed on to the
 * included toolbar binding.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityGameBoostBindingImpl extends ActivityGameBoostBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 to 2 are layouts without ID entries, 4 is the toolbar include, and 3 and 5
        // to 18 are the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar sits inside the view in slot 1, a ConstraintLayout, not in the root at slot
        // 0.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gameBoost_ads_banner, 3);
        sViewsWithIds.put(R.id.linearLayout13, 5);
        sViewsWithIds.put(R.id.gameBoost_tv_ram_used, 6);
        sViewsWithIds.put(R.id.gameBoost_tv_ramPercent, 7);
        sViewsWithIds.put(R.id.progressRam, 8);
        sViewsWithIds.put(R.id.actGameBoost_llBottom, 9);
        sViewsWithIds.put(R.id.gameBoost_tv_distub, 10);
        sViewsWithIds.put(R.id.gameBoost_cb_hide_notification, 11);
        sViewsWithIds.put(R.id.gameBoost_view_checkbox, 12);
        sViewsWithIds.put(R.id.gameBoost_tv_number_app, 13);
        sViewsWithIds.put(R.id.gameBoost_rcv_game_boost, 14);
        sViewsWithIds.put(R.id.gameBoost_tv_create_shortcut, 15);
        sViewsWithIds.put(R.id.gameBoost_ll_animation_boost_game, 16);
        sViewsWithIds.put(R.id.gameBoost_im_rocket_boost, 17);
        sViewsWithIds.put(R.id.gameBoost_im_iconApp, 18);
    }

    public ActivityGameBoostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree of root once; the array length must match the 19 given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGameBoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order; each slot is cast to the
        // type expected there, so a layout change that alters a view's type fails here with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.SeekBar) bindings[8]
            );
        // Links the include to this binding; this must happen before invalidateAll, which calls
        // into gameBoostLayoutHeader.
        setContainedBinding(this.gameBoostLayoutHeader);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.RelativeLayout) bindings[2]).setTag(null);
        // Slots 0 to 2 are used only for the tag clearing just above, which removes the markers
        // mapBindings used to find them; the root is then tagged with this binding.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x2L;
        }
        gameBoostLayoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero own flags or pending work in the toolbar include both count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gameBoostLayoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the include runs; this binding has no expressions of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(gameBoostLayoutHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
