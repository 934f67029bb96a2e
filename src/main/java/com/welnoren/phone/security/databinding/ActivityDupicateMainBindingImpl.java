/*
 * Turns the inflated layout into a 16-slot array with mapBindings and passes typed views from it
 * to ActivityDupicateMainBinding. Each slot is cast to the type the layout declares. The root
 * LinearLayout in slot 0 holds the toolbar include, whose binding lands in slot 2 and is kept as
 * actHeaderMainDuplicate. No expressions are bound, so the flags record only a full invalidation
 * and onFieldChange ignores every field. executeBindings clears the flags before running the
 * toolbar's pending bindings.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityDupicateMainBindingImpl extends ActivityDupicateMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the banner view, 2 the toolbar binding and 3 the padding
        // LinearLayout. Slots 4 to 15 hold five container-and-image pairs plus one text view and
        // one icon view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainDup_banner, 1);
        sViewsWithIds.put(R.id.mainDup_layout_padding, 3);
        // Each container slot is followed by its image: image 4 and 5, video 8 and 9, audio 10 and
        // 11, doc 12 and 13, other 14 and 15.
        sViewsWithIds.put(R.id.mainDup_imageDupContainer, 4);
        sViewsWithIds.put(R.id.mainDup_imageDupContainerImg, 5);
        sViewsWithIds.put(R.id.actDupicate_txtImage, 6);
        sViewsWithIds.put(R.id.funcVer_iconNext, 7);
        sViewsWithIds.put(R.id.mainDup_videoDupContainer, 8);
        sViewsWithIds.put(R.id.mainDup_videoDupContainerImg, 9);
        sViewsWithIds.put(R.id.mainDup_audioDupContainer, 10);
        sViewsWithIds.put(R.id.mainDup_audioDupContainerImg, 11);
        sViewsWithIds.put(R.id.mainDup_docDupContainer, 12);
        sViewsWithIds.put(R.id.mainDup_docDupContainerImg, 13);
        sViewsWithIds.put(R.id.mainDup_otherDupContainer, 14);
        sViewsWithIds.put(R.id.mainDup_otherDupContainerImg, 15);
    }

    public ActivityDupicateMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDupicateMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 10
        // comes fourth because it fills mainDupAudioDupContainer.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The toolbar is registered as contained and the root is tagged with this binding before
        // invalidateAll invalidates both and requests the first rebind.
        setContainedBinding(this.actHeaderMainDuplicate);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2 (flag 1), the only bit this class
                // sets after construction.
                mDirtyFlags = 0x2L;
        }
        actHeaderMainDuplicate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or its toolbar still has work; own flags are checked first,
        // under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actHeaderMainDuplicate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before delegating, so an invalidation that arrives during the
            // toolbar's pass stays set for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actHeaderMainDuplicate);
    }

    /**
     * Returns false for every id, so flag 0, mapped to the toolbar below, is never set here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actHeaderMainDuplicate
        flag 1 (0x2L): null
    flag mapping end*/
}
