/*
 * Connects the private album security-question layout to ActivityLockSecurityPrivateAlbumBinding
 * through a 13-entry bindings array. Unlike the other screens here, the toolbar include sits
 * inside the view in slot 1, not in the root, and its binding lands in slot 4. The constructor
 * casts the slots into the base fields, clears the tags on the mapped views and registers the
 * toolbar as a child. Dirty state in mDirtyFlags is guarded by this object's lock and mirrored to
 * the toolbar on invalidate, pending check and execute.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class ActivityLockSecurityPrivateAlbumBindingImpl extends ActivityLockSecurityPrivateAlbumBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll changes it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include's parent is slot 1, the RelativeLayout stored as actListAppvirutHeader, and
        // its binding goes into slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 5 to 12 come from these ids; slots 0, 1, 2 and 4 are not listed here.
        sViewsWithIds.put(R.id.settingLock_nativeAds, 3);
        sViewsWithIds.put(R.id.actSecurityPrivateAlbum_viewEmpty, 5);
        sViewsWithIds.put(R.id.act_lockTvSecurity, 6);
        sViewsWithIds.put(R.id.ll_question, 7);
        sViewsWithIds.put(R.id.tv_question, 8);
        sViewsWithIds.put(R.id.imvArrow, 9);
        sViewsWithIds.put(R.id.act_lockAnswer, 10);
        sViewsWithIds.put(R.id.actSecurityPrivateAlbum_edtAnswer, 11);
        sViewsWithIds.put(R.id.actSecurityPrivateAlbum_lockBtnContinue, 12);
    }

    public ActivityLockSecurityPrivateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLockSecurityPrivateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count and casts in parameter order, e.g. slot 11 from
        // actSecurityPrivateAlbum_edtAnswer becomes the EditText.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[11]
                , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // Tags are cleared on slots 1, 0 and 2, the views that were mapped without an id entry.
        this.actListAppvirutHeader.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.actSecurityPrivateAlbumHeader);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        setRootTag(root);
        // Runs after every field is set, because it calls into the toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending work; 0x2 is the one bit this class sets.
            mDirtyFlags = 0x2L;
        }
        actSecurityPrivateAlbumHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar alone is enough to report pending bindings.
        if (actSecurityPrivateAlbumHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, so an invalidation during the toolbar's run is kept.
        executeBindingsOn(actSecurityPrivateAlbumHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
