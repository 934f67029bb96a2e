/*
 * Builds the private-album item binding. mapBindings fills five slots from the LinearLayout root
 * and four id-mapped views, and the private constructor passes the typed slots to
 * LayoutItemPrivateAlbumBinding. One dirty-flag word, locked on this, links invalidateAll,
 * hasPendingBindings and executeBindings. Because there are no variables, a binding pass only
 * clears that word.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class LayoutItemPrivateAlbumBindingImpl extends LayoutItemPrivateAlbumBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers: gridView is 1, the image is 2, viewImage is 3 and tvSizeList is 4. Slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privateAlbum_child_gridView, 1);
        sViewsWithIds.put(R.id.privateAlbum_imgImageApp, 2);
        sViewsWithIds.put(R.id.viewImage, 3);
        sViewsWithIds.put(R.id.tvSizeList, 4);
    }

    public LayoutItemPrivateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for includes because this layout has none; 5 is the slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutItemPrivateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so bindings[4] (tvSizeList) comes before
        // bindings[3] (viewImage).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );

        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1 during construction.
                // hasPendingBindings then returns true until executeBindings clears the flag.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
