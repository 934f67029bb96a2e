/*
 * Binds the personal screen layout into a 16-slot array and passes the views to the base binding.
 * Here the header at slot 2 is listed as an ordinary id, so mapBindings returns a bare View.
 * bindPersonalHeader then wraps that view by looking up four child views, and it throws a
 * NullPointerException naming the first one that is absent. No variables or observable fields
 * exist, so the binding cycle only sets and clears mDirtyFlags.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrobex.phone.safe.security.R;

public class FragmentPersionalNewBindingImpl extends FragmentPersionalNewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 15 come from these ids. Slot 0 is the root LinearLayout and slot 1 is the
        // FrameLayout whose tag is cleared after mapping, so neither has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.personal_header, 2);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPersonal_ll_settings, 3);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ig_settings, 4);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPersonal_ll_upgrade, 5);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPersonal_ll_game, 6);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPersonal_ll_languages, 7);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ig_languages, 8);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPersonal_ll_rate, 9);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ig_rate, 10);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPersonal_ll_feedback, 11);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ig_feedback, 12);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPersonal_ll_like_fb, 13);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.fmPersonal_ll_share, 14);
        sViewsWithIds.put(com.ralrobex.phone.safe.security.R.id.ig_share, 15);
    }

    public FragmentPersionalNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts are passed, which is why the header arrives as a plain View in slot
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentPersionalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields. bindPersonalHeader is
        // evaluated as an argument before the super call completes, so it can use only its
        // parameter and static state.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , bindPersonalHeader(bindings[2])
            );
        // The tags on slots 1 and 0 are cleared only after mapBindings has finished with them.
        this.fmHomePersonalNativeAds.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // The included header is a plain view binding, so its child views are looked up by hand.
    private static CommonHeaderSettingsBinding bindPersonalHeader(Object headerRoot) {
        // A missing header slot yields a null header binding instead of an exception.
        if (headerRoot == null) {
            return null;
        }
        View headerView = (View) headerRoot;
        // missingId always holds the id of the view being looked up, so whichever lookup returns
        // null decides the id named in the error. Lookups run in this order: button, title, image,
        // text.
        int missingId = R.id.commonHeader_btnWidget;
        RelativeLayout btnWidget = (RelativeLayout) ViewBindings.findChildViewById(headerView, R.id.commonHeader_btnWidget);
        if (btnWidget != null) {
            // The header root is assumed to be a ConstraintLayout, so any other view type fails
            // here with a ClassCastException.
            ConstraintLayout headerLayout = (ConstraintLayout) headerView;
            missingId = R.id.commonHeader_tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(headerView, R.id.commonHeader_tvTitle);
            if (tvTitle != null) {
                missingId = R.id.img_app;
                ImageView imgApp = (ImageView) ViewBindings.findChildViewById(headerView, R.id.img_app);
                if (imgApp != null) {
                    missingId = R.id.txt_protect_your_phone2;
                    TextView txtProtectYourPhone = (TextView) ViewBindings.findChildViewById(headerView, R.id.txt_protect_your_phone2);
                    if (txtProtectYourPhone != null) {
                        // headerLayout is passed in both the first and the third positions.
                        return new CommonHeaderSettingsBinding(headerLayout, btnWidget, headerLayout, tvTitle, imgApp,
                                txtProtectYourPhone);
                    }
                }
            }
        }
        // Example: if the button and the title are found but img_app is not, missingId is
        // R.id.img_app and the message ends with the full resource name of img_app.
        String resourceName = headerView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, the single flag used is bit 0.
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
            // Nothing is bound, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
