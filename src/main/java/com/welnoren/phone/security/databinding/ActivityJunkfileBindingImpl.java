/*
 * Connects the junk-file screen's inflated view tree to the fields of ActivityJunkfileBinding and
 * forwards rebinding to one included header layout. The static tables tell mapBindings which
 * layout id lands in which slot of a 25-entry array, and the private constructor casts those slots
 * into the base class's view fields. mDirtyFlags is guarded by this object's monitor:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it together with the
 * header's state, and executeBindings clears it and then runs the header's bindings.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class ActivityJunkfileBindingImpl extends ActivityJunkfileBinding {

    /**
     * Include table for mapBindings; its size of 25 matches the length of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root view in slot 0 holds the base_header_layout include, and that include's binding
        // object is stored in slot 3.
        sIncludes.setIncludes(0, new String[]{"base_header_layout"}, new int[]{3}, new int[]{R.layout.base_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a layout id to its slot in the bindings array, e.g. junkFile_banner to
        // slot 2; slots 0, 1 and 3 are not listed here.
        sViewsWithIds.put(R.id.junkFile_banner, 2);
        sViewsWithIds.put(R.id.junkFile_tyepHeader, 4);
        sViewsWithIds.put(R.id.junkFile_contentHeader, 5);
        sViewsWithIds.put(R.id.junkFile_tvTotalCache, 6);
        sViewsWithIds.put(R.id.tvTotalFile, 7);
        sViewsWithIds.put(R.id.junkFile_tvType, 8);
        sViewsWithIds.put(R.id.junkFile_av_progress, 9);
        sViewsWithIds.put(R.id.junkFile_tv_pkg_name, 10);
        sViewsWithIds.put(R.id.llContent, 11);
        sViewsWithIds.put(R.id.junkFile_contentRam, 12);
        sViewsWithIds.put(R.id.junkFile_imgTotalRam, 13);
        sViewsWithIds.put(R.id.junkFile_titleRam, 14);
        sViewsWithIds.put(R.id.junkFile_recyclerView, 15);
        sViewsWithIds.put(R.id.junkFile_tvNoJunk, 16);
        sViewsWithIds.put(R.id.junkFile_viewLoading, 17);
        sViewsWithIds.put(R.id.junkFile_rotateloadingApks, 18);
        sViewsWithIds.put(R.id.junkFile_rotateloadingAdvertisements, 19);
        sViewsWithIds.put(R.id.junkFile_rotateloadingDownload, 20);
        sViewsWithIds.put(R.id.junkFile_rotateloadingLargeFiles, 21);
        sViewsWithIds.put(R.id.junkFile_rotateloadingCache, 22);
        sViewsWithIds.put(R.id.junkFile_btnCleanUp, 23);
        sViewsWithIds.put(R.id.junkFile_cleanJunkFileView, 24);
    }

    public ActivityJunkfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array once from the static tables and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityJunkfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count and casts each slot in the order of the base
        // constructor's parameters, e.g. slot 9, filled from junkFile_av_progress, becomes the
        // LottieAnimationView.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[23]
                , (com.welnoren.phone.security.widget.CleanJunkFileView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.welnoren.phone.security.databinding.BaseHeaderLayoutBinding) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (com.welnoren.phone.security.widget.AnimatedExpandableListView) bindings[15]
                , (com.welnoren.phone.security.widget.RotateLoading) bindings[19]
                , (com.welnoren.phone.security.widget.RotateLoading) bindings[18]
                , (com.welnoren.phone.security.widget.RotateLoading) bindings[22]
                , (com.welnoren.phone.security.widget.RotateLoading) bindings[20]
                , (com.welnoren.phone.security.widget.RotateLoading) bindings[21]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tag this view carried during mapping, as is also done for the unnamed
        // LinearLayout in slot 1.
        this.actJunkFilesRlBg.setTag(null);
        // Registers the included header binding as a child of this one.
        setContainedBinding(this.junkFileHeader);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because it calls into junkFileHeader, which is assigned only by the super call
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the included header, so both are dirty
        // together.
        junkFileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the header's pending state is checked after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (junkFileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so an invalidateAll during the child's work
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so the only work is running the
        // header's pending bindings.
        executeBindingsOn(junkFileHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes no variables, so any id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so nothing is marked dirty by one.
        return false;
    }
}
