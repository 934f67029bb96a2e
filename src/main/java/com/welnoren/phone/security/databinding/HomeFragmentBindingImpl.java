/*
 * Binds the home fragment layout for Android data binding. The public constructor gathers the
 * layout's views into a seven-slot array through ViewDataBinding.mapBindings, then hands the typed
 * views up to HomeFragmentBinding, wrapping the header slot with createDropShadowEffect first. The
 * layout has no binding variables, so the dirty-flag methods only record whether a rebind was
 * requested, and executeBindings updates no view. A header that lacks a required child fails
 * during construction with a NullPointerException naming the missing id.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.phone.safe.security.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Maps each view id to its slot in the bindings array; for example, homeFm_viewpager_home goes
     * to slot 3. Slots 0 and 1 have no entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeFm_header, 2);
        sViewsWithIds.put(R.id.homeFm_viewpager_home, 3);
        sViewsWithIds.put(R.id.homeFm_bottom_control_view, 4);
        sViewsWithIds.put(R.id.homeFm_ctRocket, 5);
        sViewsWithIds.put(R.id.homeFm_animRocket, 6);
    }

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6. The null argument means mapBindings binds no included
        // layouts itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are declared (count 0). Slot 2 holds the raw header view and
        // is wrapped before the superclass receives it.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[6]
            , (BottomNavigationView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (DrawerLayout) bindings[0]
            , createDropShadowEffect((View) bindings[2])
            , (ViewPager2) bindings[3]
            );
        // Clears the tags on the root and on the slot 1 RelativeLayout once mapping is done.
        this.homeFmDrawLayout.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where data binding looks it up
        // to return the existing binding for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    // Binds the included header layout; returns null when the header is absent.
    private static DropShadowEffect createDropShadowEffect(View view) {
        if (view != null) {
            ConstraintLayout i_include = (ConstraintLayout) view;
            // Children are checked in a fixed order: imvPremium, then llMenu, then tvTitle. Only
            // the first missing one is reported, so a header lacking both llMenu and tvTitle
            // throws naming llMenu.
            ImageView i_include_1_homeHeader_imvPremium = (ImageView) ViewBindings.findChildViewById(view, R.id.homeHeader_imvPremium);
            if (i_include_1_homeHeader_imvPremium != null) {
                LinearLayout i_include_1_2_homeHeader_llMenu = (LinearLayout) ViewBindings.findChildViewById(view, R.id.homeHeader_llMenu);
                if (i_include_1_2_homeHeader_llMenu != null) {
                    TextView i_include_1_2_3_homeHeader_tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.homeHeader_tvTitle);
                    if (i_include_1_2_3_homeHeader_tvTitle != null) {
                        // The header root is passed twice, once as a plain root and once as the
                        // ConstraintLayout.
                        return new DropShadowEffect((ConstraintLayout)view, i_include, i_include_1_homeHeader_imvPremium, i_include_1_2_homeHeader_llMenu, i_include_1_2_3_homeHeader_tvTitle);
                    }
                    else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.homeHeader_tvTitle)));
                    }
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.homeHeader_llMenu)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.homeHeader_imvPremium)));
            }
        }
        return null;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it under the instance lock makes
                // hasPendingBindings return true until executeBindings clears it.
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
            // No variables are bound, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
