/*
 * Builds this binding from a seven-slot view map. The static tables place the included header at
 * slot 3 and the id-matched views at slots 2, 4, 5 and 6, and the constructor casts each slot into
 * the parent's fields. Construction calls invalidateAll, so the binding starts dirty. A rebind
 * pass clears the flag and only rebinds the header, since no variables or observed fields exist.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAlltabPrivateAlbumBindingImpl extends ActivityAlltabPrivateAlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header layout is included under the root LinearLayout at slot 0, and its binding is
        // stored at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_header_black"},
            new int[] {3},
            new int[] {com.ralrobex.phone.safe.security.R.layout.view_header_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actTabAlbum_SavingNativeBanner, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actTabAlbum_tabLayout, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actTabAlbum_viewPager, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.actTabAlbum_progress, 6);
    }

    public ActivityAlltabPrivateAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[7] filled at the indices set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlltabPrivateAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.welnoren.phone.security.databinding.ViewHeaderBlackBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Makes the header a child binding, which invalidateAll and hasPendingBindings then reach
        // directly.
        setContainedBinding(this.actTabAlbumHeader);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set by invalidation; the initial all-ones value is replaced
                // here during construction.
                mDirtyFlags = 0x2L;
        }
        actTabAlbumHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flag is
        // clear.
        if (actTabAlbumHeader.hasPendingBindings()) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(actTabAlbumHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
