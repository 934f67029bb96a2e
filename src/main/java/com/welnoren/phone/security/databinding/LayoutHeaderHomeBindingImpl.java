/*
 * Binds the home header layout. The public constructor has mapBindings fill a sixteen-slot array
 * with the ConstraintLayout root, one included common_header_home binding and fourteen id-mapped
 * views, then passes the typed slots to LayoutHeaderHomeBinding. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty-flag word, locked on this. Each of them also forwards to the
 * included header binding, so that child is marked, queried and run together with this one. The
 * layout has no variables or observed fields, so a binding pass clears the flags and runs the
 * child.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class LayoutHeaderHomeBindingImpl extends LayoutHeaderHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the slot count given to mapBindings; setIncludes(0, ...) places the
        // include under slot 0, the root, and puts its binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_home"},
            new int[] {1},
            new int[] {R.layout.common_header_home});
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.headerHome_cleanImg maps to 2, so bindings[2] is cast to CircleView in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerHome_cleanImg, 2);
        sViewsWithIds.put(R.id.headerHome_cleanImgCenter, 3);
        sViewsWithIds.put(R.id.headerHome_cleanAnimLoading2, 4);
        sViewsWithIds.put(R.id.headerHome_cleanAnimLoading3, 5);
        sViewsWithIds.put(R.id.headerHome_cleanAnimLoading4, 6);
        sViewsWithIds.put(R.id.headerHome_cleanAnimLoading, 7);
        sViewsWithIds.put(R.id.headerHome_cleanValue, 8);
        sViewsWithIds.put(R.id.optimal_power, 9);
        sViewsWithIds.put(R.id.headerHome_storageContainer, 10);
        sViewsWithIds.put(R.id.headerHome_tv_storage_used, 11);
        sViewsWithIds.put(R.id.headerHome_progressStorageUsed, 12);
        sViewsWithIds.put(R.id.headerHome_memoryContainer, 13);
        sViewsWithIds.put(R.id.headerHome_tv_memory_used, 14);
        sViewsWithIds.put(R.id.headerHome_progressMemoryUsed, 15);
    }

    public LayoutHeaderHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[16]. It has to run before the
        // private constructor, because super needs the typed views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in index order: bindings[7]
        // comes before bindings[4] to [6], and bindings[15] before bindings[12]. A change to a
        // cast or index here must agree with sViewsWithIds and with the view types in the layout.
        super(bindingComponent, root, 1
            , (com.welnoren.phone.security.databinding.CommonHeaderHomeBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.welnoren.phone.security.base.CircleView) bindings[2]
            , (com.welnoren.phone.security.base.CircleView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.welnoren.phone.security.utils.widget.CustomProgressView) bindings[15]
            , (com.welnoren.phone.security.utils.widget.CustomProgressView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Marks the included header binding as contained in this one, so its rebinds are driven
        // from this binding and are not scheduled on their own.
        setContainedBinding(this.activityMainHeader);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so later lookups of the binding
        // for that view return this object.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializers, so the all-ones mDirtyFlags becomes 0x2 and a rebind
        // is requested before the binding is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches
        // common_header_home.
        activityMainHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the child has any, even when this binding's own flags are
        // zero.
        if (activityMainHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs. An invalidateAll that
            // arrives after this point sets them again, so its request is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included header's pending bindings inside this pass.
        executeBindingsOn(activityMainHeader);
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
