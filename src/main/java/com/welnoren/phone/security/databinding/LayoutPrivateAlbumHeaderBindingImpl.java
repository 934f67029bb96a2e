/*
 * Builds the private-album header binding. mapBindings fills four slots from the LinearLayout root
 * and three id-mapped text views, and the private constructor passes them to
 * LayoutPrivateAlbumHeaderBinding. One dirty-flag word, locked on this, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings. No observed fields are tracked.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class LayoutPrivateAlbumHeaderBindingImpl extends LayoutPrivateAlbumHeaderBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers: textSection is 1, textTotalFile is 2 and moreFile is 3; the root is 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutPrivateHeader_textSection, 1);
        sViewsWithIds.put(R.id.layoutPrivateHeader_textTotalFile, 2);
        sViewsWithIds.put(R.id.layoutPrivateHeader_moreFile, 3);
    }

    public LayoutPrivateAlbumHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null includes because there are no included layouts; 4 is the slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutPrivateAlbumHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] comes first because the superclass takes the more-file view first, then the
        // section and the total views.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );

        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after field initializers, so the all-ones flag word becomes 0x1 and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
            // Clearing the flags is the whole binding pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
