/*
 * Builds the ActivityResultAntiviruts binding from an inflated root and keeps it in step with its
 * included toolbar. Static tables tell mapBindings which view ids and which include land in which
 * slot of a 17-entry array, and the private constructor casts those slots into the parent's
 * fields. invalidateAll marks this binding and the toolbar dirty, hasPendingBindings reports dirt
 * in either, and executeBindings clears the flag and runs the toolbar's work.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityResultAntivirutsBindingImpl extends ActivityResultAntivirutsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included under slot 0, which is the root, and its binding goes
        // into slot 4. The size of 17 matches the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot. For example, R.id.resultAntivirut_AnimDone maps to 16,
        // which the constructor casts to LottieAnimationView. Slots 0, 1 and 4 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultScreenAntivirutCleanNativeBanner, 2);
        sViewsWithIds.put(R.id.resultAntivirutClean, 3);
        sViewsWithIds.put(R.id.resultScreen_src_detail_infor, 5);
        sViewsWithIds.put(R.id.resultScreenAntivirutsln_describe_app, 6);
        sViewsWithIds.put(R.id.resultScreenAntivirutslnTitle, 7);
        sViewsWithIds.put(R.id.resultScreenAntivirutsanimateDone, 8);
        sViewsWithIds.put(R.id.resultScreenAntivirutstvDes, 9);
        sViewsWithIds.put(R.id.resultScreenAntivirutstvDesDangerList, 10);
        sViewsWithIds.put(R.id.resultScreen_suggestFunction, 11);
        sViewsWithIds.put(R.id.resultScreen_suggestIcon, 12);
        sViewsWithIds.put(R.id.resultScreen_suggestTitle, 13);
        sViewsWithIds.put(R.id.resultScreen_suggestDes, 14);
        sViewsWithIds.put(R.id.resultScreenAntivirut_suggestButton, 15);
        sViewsWithIds.put(R.id.resultAntivirut_AnimDone, 16);
    }

    public ActivityResultAntivirutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityResultAntivirutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields the base class tracks. Slot 3 goes through
        // ItemSuggestOptimizePhoneBinding.bind only when a view was found there; otherwise null is
        // passed.
        super(bindingComponent, root, 1
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , bindings[3] != null ? com.welnoren.phone.security.databinding.ItemSuggestOptimizePhoneBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.actHeaderresultScreenAntivirut);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.resultScreenAntivirutscontainer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, and executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        actHeaderresultScreenAntivirut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty state in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (actHeaderresultScreenAntivirut.hasPendingBindings()) {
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
        synchronized(this) {
            // The flags are cleared under the same lock that invalidateAll uses to set them, so a
            // concurrent invalidation is either seen here or left for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actHeaderresultScreenAntivirut);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
