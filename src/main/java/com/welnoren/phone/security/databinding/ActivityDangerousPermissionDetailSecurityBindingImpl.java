/*
 * Wires one inflated layout to typed view references and keeps an included toolbar binding in step
 * with it. The static tables tell mapBindings which slot of an 18-entry array each view lands in,
 * and the private constructor then casts those slots and hands them to the superclass. The layout
 * binds no expressions of its own. Its dirty flags therefore only track invalidation, and every
 * real binding pass is left to the toolbar binding held in viewHeaderDangerous. invalidateAll,
 * hasPendingBindings and executeBindings each touch both this object's flags and that child
 * binding.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityDangerousPermissionDetailSecurityBindingImpl extends ActivityDangerousPermissionDetailSecurityBinding {

    /**
     * Describes the include tags in the layout and is read only by mapBindings in the public
     * constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example,
     * R.id.dangerousPerDetail_btnDetail maps to 17, which the private constructor casts to Button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 18 covers slots 0 to 17. Slot 0 is the root, 1 is the ConstraintLayout holding the
        // include, 2 is the toolbar binding, and 3 to 17 are the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 3);
        sViewsWithIds.put(R.id.imvDangerousPerDetail, 4);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_apk_name, 5);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_apk_size, 6);
        sViewsWithIds.put(R.id.dangerousPerDetail_rl_second, 7);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_normalCount, 8);
        sViewsWithIds.put(R.id.dangerousPerDetail_img_normal, 9);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_normalTitle, 10);
        sViewsWithIds.put(R.id.dangerousPerDetail_rl_2, 11);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_count, 12);
        sViewsWithIds.put(R.id.dangerousPerDetail_img_danger, 13);
        sViewsWithIds.put(R.id.dangerousPerDetail_tv_top, 14);
        sViewsWithIds.put(R.id.dangerousPerDetail_recyclerview, 15);
        sViewsWithIds.put(R.id.dangerousPerDetail_rl_seeDetail, 16);
        sViewsWithIds.put(R.id.dangerousPerDetail_btnDetail, 17);
    }

    /**
     * Walks the inflated view tree once through mapBindings and forwards the filled array to the
     * private constructor.
     */
    public ActivityDangerousPermissionDetailSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDangerousPermissionDetailSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of local observable fields, which matches the single
        // viewHeaderDangerous flag. Each cast must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[2]
            );
        ((com.welnoren.phone.security.utils.widget.SingleTouchLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Registers the toolbar binding as contained in this one and tags the root with this
        // binding before invalidateAll requests the first pass.
        setContainedBinding(this.viewHeaderDangerous);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with 0x2. That
                // is flag 1, the only bit this class sets after construction.
                mDirtyFlags = 0x2L;
        }
        viewHeaderDangerous.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, and the child is consulted only when
            // they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeaderDangerous.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the same lock invalidateAll uses. An invalidation that arrives
        // after the clear therefore stays set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here; the only work is running the toolbar binding's
        // pending bindings.
        executeBindingsOn(viewHeaderDangerous);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change reported for local field 0 never marks this
        // binding dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHeaderDangerous
        flag 1 (0x2L): null
    flag mapping end*/
}
