/*
 * Binds a pager page layout that has no data variables. The constructor maps the inflated tree
 * into a five-slot array through sViewsWithIds, passes slots 1 to 4 to the base class, tags the
 * root with this binding and schedules a rebind. After that the dirty-flag cycle is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class PagerDescription1BindingImpl extends PagerDescription1Binding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the bindings array that mapBindings fills; slot 0 is
        // left for the root view, so the ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description1_title, 1);
        sViewsWithIds.put(R.id.description1_text1, 2);
        sViewsWithIds.put(R.id.description1_image, 3);
        sViewsWithIds.put(R.id.description2_text2, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public PagerDescription1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four ids registered in sViewsWithIds. A different count
        // would leave slots unfilled or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PagerDescription1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are crossed to match the base constructor's order: image is slot 3, text1 is
        // 2, title is 1 and text2 is 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root under R.id.dataBinding links the view back to this binding object.
        root.setTag(R.id.dataBinding, this);
        // This overwrites the all-ones field initializer with the single bit 0x1, so one rebind is
        // pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the instance lock so that executeBindings, which clears
                // the same field under the same lock, cannot interleave with it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
