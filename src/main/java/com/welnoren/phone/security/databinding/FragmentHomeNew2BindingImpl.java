/*
 * Builds the concrete home screen binding. A static id-to-index table tells mapBindings where each
 * view lands in a 41-slot array, and the private constructor casts those slots in the base
 * constructor's parameter order. The layout has no variables or observed fields, so the binding
 * cycle only sets and clears mDirtyFlags: invalidateAll marks it dirty, hasPendingBindings reads
 * it, and executeBindings resets it to 0.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.phone.safe.security.R;

public class FragmentHomeNew2BindingImpl extends FragmentHomeNew2Binding  {

    // view id -> index in the mapped bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes start at 2 because slots 0 and 1 hold the root drawer layout and the native
        // banner frame, which have no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCollapsing, 2);
        sViewsWithIds.put(R.id.ctHome, 3);
        sViewsWithIds.put(R.id.imvContentHome, 4);
        sViewsWithIds.put(R.id.homeFm_animRocket, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.llContentThreat, 7);
        sViewsWithIds.put(R.id.tvDetected, 8);
        sViewsWithIds.put(R.id.tvTotalThreats, 9);
        sViewsWithIds.put(R.id.tvTotalIssuesMainVirut, 10);
        sViewsWithIds.put(R.id.llSafe, 11);
        sViewsWithIds.put(R.id.fmHome_ctTxtBooster, 12);
        sViewsWithIds.put(R.id.tvGotoSecurity, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.relativeLayout2, 15);
        sViewsWithIds.put(R.id.llVip, 16);
        sViewsWithIds.put(R.id.llWidget, 17);
        sViewsWithIds.put(R.id.llSetting, 18);
        sViewsWithIds.put(R.id.fmHome_ctBgBooster, 19);
        sViewsWithIds.put(R.id.fmHome_ctBooster, 20);
        sViewsWithIds.put(R.id.fmHome_progressMemoryUsed, 21);
        sViewsWithIds.put(R.id.fmHome_llRam, 22);
        sViewsWithIds.put(R.id.fmHome_tvRamOptimized, 23);
        sViewsWithIds.put(R.id.fmHome_tvRam, 24);
        sViewsWithIds.put(R.id.fmHome_guideline, 25);
        sViewsWithIds.put(R.id.linearLayout4, 26);
        sViewsWithIds.put(R.id.fmHome_ctJunkFiles, 27);
        sViewsWithIds.put(R.id.fmHome_tvJunkFiles, 28);
        sViewsWithIds.put(R.id.fmHome_ctPhoneBoost, 29);
        sViewsWithIds.put(R.id.linearLayout5, 30);
        sViewsWithIds.put(R.id.fmHome_ctCpuCooler, 31);
        sViewsWithIds.put(R.id.fmHome_tvCpu, 32);
        sViewsWithIds.put(R.id.fmHome_ctPowerSaving, 33);
        sViewsWithIds.put(R.id.fmHome_tvPowerSaving, 34);
        sViewsWithIds.put(R.id.view, 35);
        sViewsWithIds.put(R.id.llQuickBoost, 36);
        sViewsWithIds.put(R.id.fmSettingQuickBoost, 37);
        sViewsWithIds.put(R.id.llNotificationClean, 38);
        sViewsWithIds.put(R.id.llAppLook, 39);
        sViewsWithIds.put(R.id.llAutoSecurity, 40);
    }

    public FragmentHomeNew2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size, one more than the highest index (40) in sViewsWithIds; the null
        // argument means this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private FragmentHomeNew2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts must line up with the base constructor's
        // parameters: for example, bindings[3] becomes ctHome and bindings[19] becomes
        // fmHomeCtBgBooster, matching the ids registered above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[1]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (me.grantland.widget.AutofitTextView) bindings[24]
            , (me.grantland.widget.AutofitTextView) bindings[23]
            , (com.welnoren.phone.security.widget.switch_button.SwitchButton) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[35]
            );
        // Slots 0 and 1 are the two views without an id entry, and their tags are reset to null
        // here.
        this.fmHomeDrawerLayout.setTag(null);
        this.fmHomeNativeBanner.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the binding be looked up
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this so the flag write cannot interleave with executeBindings or
        // hasPendingBindings running on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; within this class the only bit ever set is 0x1,
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, every notification falls to the default branch and
        // reports no change.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, because there are no expressions to evaluate and
        // nothing in the views changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super constructor returns, so the field starts with all bits
     * set, and invalidateAll in the constructor then narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
