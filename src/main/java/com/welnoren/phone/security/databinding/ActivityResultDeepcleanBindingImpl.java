/*
 * Turns an inflated root into an ActivityResultDeepcleanBinding by mapping views into an 8-slot
 * array and casting each slot into the parent's fields. It then drives the refresh cycle together
 * with the included toolbar: invalidation marks both dirty, the pending check looks at both, and
 * executeBindings clears this binding's flags before running the toolbar's.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityResultDeepcleanBindingImpl extends ActivityResultDeepcleanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included under the root, which is slot 0, and its binding sits in slot 4.
        // Slot 1 is a LinearLayout that has no id entry below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_resultDeepCleanNativeBanner, 2);
        sViewsWithIds.put(R.id.resultScreenDeepclean, 3);
        sViewsWithIds.put(R.id.resultScreen_ln_describe_app, 5);
        sViewsWithIds.put(R.id.resultScreen_animateDone, 6);
        sViewsWithIds.put(R.id.resultScreen_tvDes, 7);
    }

    public ActivityResultDeepcleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResultDeepcleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes an ItemSuggestOptimizeDeepBinding only when a view exists there. Slot 0,
        // the root, is also stored as resultScreenContainer.
        super(bindingComponent, root, 1
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[3] != null ? com.welnoren.phone.security.databinding.ItemSuggestOptimizeDeepBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Links the toolbar binding to this one, so its rebinds go through this binding's cycle.
        setContainedBinding(this.actHeaderDuplicate);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.resultScreenContainer.setTag(null);
        // Tagging the root with this binding lets it be retrieved from the view alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actHeaderDuplicate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar may still have work even when this binding's flags are zero.
        if (actHeaderDuplicate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags before refreshing the toolbar means an invalidation that arrives
        // during the toolbar pass leaves this binding dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actHeaderDuplicate);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
