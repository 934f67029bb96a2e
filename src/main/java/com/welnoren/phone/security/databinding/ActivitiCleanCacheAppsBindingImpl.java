/*
 * Maps a view hierarchy into fixed view references. The static tables tell mapBindings which slot
 * each view fills, and the constructor casts those slots into the parent's fields. Construction
 * ends in invalidateAll, which marks this binding and its included toolbar dirty and requests a
 * rebind. executeBindings then clears the flag and forwards to the toolbar, which is the only work
 * a pass does here.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitiCleanCacheAppsBindingImpl extends ActivitiCleanCacheAppsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, the same count mapBindings receives; the toolbar layout included under
        // the root (slot 0) lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.ralrobex.phone.safe.security.R.layout.layout_toolbar});
        // Views found by id fill the listed slots; slots 0 and 1 are not listed here and are
        // located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmCleanAppMainNativeBanner, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.clean_CacheShowInfor, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.clean_CacheShowOptimize, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanDataScreenstatus_mb, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanData_linear, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanDataScreenjunkFile_tvTotal, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanDataScreenTvTypeUnit, 9);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanDataScreentxt_freeup, 10);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanData_anmimCleanCache, 11);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.cleanData_animAppCleaner, 12);
    }

    public ActivitiCleanCacheAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitiCleanCacheAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are wrapped in their own item bindings only when the view is present, so a
        // missing view leaves that field null instead of throwing.
        super(bindingComponent, root, 1
            , (bindings[3] != null) ? com.welnoren.phone.security.databinding.LayoutItemDataCleanappBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.welnoren.phone.security.databinding.LayoutItemSuggestOptimizeBinding.bind((android.view.View) bindings[4]) : null
            , (com.welnoren.phone.security.widget.AppCleanerView) bindings[12]
            , (com.welnoren.phone.security.widget.CleanFilesCache) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        // Tags used to locate views during mapping are cleared once the references are held.
        this.cleanDataScreenlnFrameData.setTag(null);
        // Links the toolbar as a child binding so invalidation and pending checks can reach it.
        setContainedBinding(this.cleanDataScreentoolbar);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock; any nonzero value means a rebind
        // is pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        cleanDataScreentoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cleanDataScreentoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as accepted and nothing is stored.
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
            // Clearing the flag before the toolbar runs means an invalidateAll made during the
            // pass leaves the flag set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cleanDataScreentoolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
