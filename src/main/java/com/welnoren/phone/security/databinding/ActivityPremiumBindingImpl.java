/*
 * Binds the premium screen layout to typed view references without any data variables, included
 * layouts or observed fields. The public constructor has mapBindings fill a 23-slot array from the
 * id table alone. The private constructor passes the slots to the superclass with a local field
 * count of 0, clears the root's lookup tag and tags the root with itself. A rebind pass only
 * clears mDirtyFlags, because no expression or child binding needs refreshing.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrobex.phone.safe.security.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to one slot. For example, R.id.actPremium_ctButton maps to slot 7, and
        // bindings[7] is cast to ConstraintLayout as the first view argument. Slot 0 is the root,
        // which is found by its tag rather than through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actPremium_ctHeader, 1);
        sViewsWithIds.put(R.id.actPremium_imgHeader, 2);
        sViewsWithIds.put(R.id.actPremium_imvClose, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.actPremium_tvTitle, 5);
        sViewsWithIds.put(R.id.actPremium_rlFeature, 6);
        sViewsWithIds.put(R.id.actPremium_ctButton, 7);
        sViewsWithIds.put(R.id.actPremium_ctButtonMonth, 8);
        sViewsWithIds.put(R.id.actPremium_imvMonth, 9);
        sViewsWithIds.put(R.id.actPremium_tvPriceMonth, 10);
        sViewsWithIds.put(R.id.actPremium_tvDesMonth, 11);
        sViewsWithIds.put(R.id.actPremium_ctButtonYearly, 12);
        sViewsWithIds.put(R.id.actPremium_imvYearly, 13);
        sViewsWithIds.put(R.id.actPremium_tvPriceYearly, 14);
        sViewsWithIds.put(R.id.actPremium_tvDesYearly, 15);
        sViewsWithIds.put(R.id.actPremium_ctButtonLifetime, 16);
        sViewsWithIds.put(R.id.actPremium_imvLifetime, 17);
        sViewsWithIds.put(R.id.actPremium_tvPriceLifetime, 18);
        sViewsWithIds.put(R.id.actPremium_tvDes, 19);
        sViewsWithIds.put(R.id.actPremium_rlLink, 20);
        sViewsWithIds.put(R.id.actPremium_tvTerms, 21);
        sViewsWithIds.put(R.id.actPremium_tvPolicy, 22);
    }

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the include table because this layout has no includes. The 23 slots
        // cover indices 0 to 22, and 22 is actPremium_tvPolicy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 here. The casts follow the superclass parameter order, so
        // slot 16 comes second as the lifetime button container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Requested last, after all references and tags are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local field slots, the full-rebind marker is bit 0, so the value is 0x1
                // instead of the 0x2 used in the classes with an include.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding, so this binding's own flags alone decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because this layout has no expressions and no
            // included bindings to refresh.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every access to this flag locks on this. The constructor's invalidateAll replaces the
     * all-ones start value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
