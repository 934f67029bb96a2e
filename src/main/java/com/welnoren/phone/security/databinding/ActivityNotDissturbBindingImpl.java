/*
 * Concrete binding for the do-not-disturb layout. The base class fills a 13-slot array from the id
 * table and one toolbar include, and the slots are passed by position to the parent. All rebinding
 * work is a dirty flag plus delegation to the nested toolbar binding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class ActivityNotDissturbBindingImpl extends ActivityNotDissturbBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 13 must equal the count passed to mapBindings; the toolbar include lives inside the slot
        // 1 view, and its binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"},
                new int[]{3},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notDisturb_nativeAds, 2);
        sViewsWithIds.put(R.id.rlDND, 4);
        sViewsWithIds.put(R.id.tvEnable, 5);
        sViewsWithIds.put(R.id.swDND, 6);
        sViewsWithIds.put(R.id.rl_DND_start, 7);
        sViewsWithIds.put(R.id.tv_DND_start, 8);
        sViewsWithIds.put(R.id.tv_DND_start_time, 9);
        sViewsWithIds.put(R.id.rl_DND_stop, 10);
        sViewsWithIds.put(R.id.tv_DND_stop, 11);
        sViewsWithIds.put(R.id.tv_DND_stop_time, 12);
    }

    /**
     * 0x2 means a full rebind is due and 0 means none; invalidateAll in the constructor replaces
     * the -1 start value.
     */
    public long mDirtyFlags = -1L;

    public ActivityNotDissturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityNotDissturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order; slot 6 becomes the switch and slot 5 the
        // last TextView.
        super(bindingComponent, root, 1
                , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registers the toolbar binding as a child. Both tag clears above must run before
        // setRootTag, since slot 0 is the root and clearing it afterwards would drop the root's
        // binding tag.
        setContainedBinding(this.notDisturbHeader);

        setRootTag(root);
        // Leaves the binding dirty, so the first frame runs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        notDisturbHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks the own flag first, then the toolbar's; pending work in either makes this
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notDisturbHeader.hasPendingBindings()) {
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
        // Returns false for every field, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before delegating, so an invalidation during execution is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // The only bind work is letting the toolbar run its own pending bindings.
        executeBindingsOn(notDisturbHeader);
    }
}
