/*
 * Binds the lock screen layout to typed fields. A static table gives each view ID a slot in the
 * array that mapBindings fills from the inflated root. The private constructor then hands those
 * slots to the parent in a fixed order. Slot 3 holds the included toolbar's binding. Slot 2 holds
 * the number keyboard view, which bindNumberKeyBoard turns into its own binding by looking up each
 * key. No variables or observables are bound, so the dirty flag only records that a rebind is
 * pending, and invalidation, pending checks and execution are passed on to the toolbar binding.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class ActivityEasyLockscreenBindingImpl extends ActivityEasyLockscreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 21 is one more than the highest slot used below (20), so every slot fits: the
        // mapped views, the include at 3, and slots 0 and 1, which have no entry in the ID table.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The toolbar include sits inside the view in slot 0 and its binding is stored in slot 3;
        // the three arrays must stay the same length and in step with each other.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Slot 3 is absent here because the toolbar include takes it.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the number keyboard's root view; it is passed to bindNumberKeyBoard rather
        // than cast directly.
        sViewsWithIds.put(R.id.viewNumber, 2);
        sViewsWithIds.put(R.id.linearLayout10, 4);
        sViewsWithIds.put(R.id.llHeader, 5);
        sViewsWithIds.put(R.id.imvDotStart, 6);
        sViewsWithIds.put(R.id.viewBgLine, 7);
        sViewsWithIds.put(R.id.imvDotEnd, 8);
        sViewsWithIds.put(R.id.acOpenLockAlbum_titleSet, 9);
        sViewsWithIds.put(R.id.linearLayout11, 10);
        sViewsWithIds.put(R.id.acOpenLockAlbum_lockPass, 11);
        sViewsWithIds.put(R.id.act_locKDot1, 12);
        sViewsWithIds.put(R.id.act_locKDot2, 13);
        sViewsWithIds.put(R.id.act_locKDot3, 14);
        sViewsWithIds.put(R.id.act_locKDot4, 15);
        sViewsWithIds.put(R.id.act_locKDot5, 16);
        sViewsWithIds.put(R.id.act_locKDot6, 17);
        sViewsWithIds.put(R.id.input_password_layout, 18);
        sViewsWithIds.put(R.id.dotText, 19);
        sViewsWithIds.put(R.id.forgot_pass_textview2, 20);
    }

    /**
     * mapBindings walks the view tree of root once and returns a 21-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityEasyLockscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEasyLockscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding. The arguments after it must
        // follow the parent constructor's parameter order exactly, since each slot is cast to the
        // type expected there and a mismatch fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            , bindNumberKeyBoard(bindings[2])
            );
        // Links the included toolbar binding to this one; this must come before invalidateAll,
        // which calls into actEasyLockHeader.
        setContainedBinding(this.actEasyLockHeader);
        // Clearing these tags removes the markers mapBindings used to find views that have no ID
        // entry.
        this.backgroundLayout.setTag(null);
        this.numberPadLayout.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    // Binds the included number keyboard; throws when one of its views is missing.
    private static ViewNumberKeyBoardBinding bindNumberKeyBoard(Object bound) {
        // An empty slot 2 yields a null keyboard binding instead of an exception.
        if (bound == null) {
            return null;
        }
        View keyboardRoot = (View) bound;
        // id is set before each lookup, so when a lookup fails it still holds the missing ID and
        // the message below can name it.
        int id;
        // Each failed lookup breaks out of this block; only a complete set of 21 child views (ten
        // digit labels, the delete key and ten containers) reaches the return.
        missingId: {
            id = R.id.lbtn0;
            // findChildViewById searches the children of keyboardRoot; a view found with another
            // type fails the cast with ClassCastException and never reaches the null check.
            TextView lbtn0 = (TextView) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtn0 == null) {
                break missingId;
            }
            id = R.id.lbtn1;
            TextView lbtn1 = (TextView) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtn1 == null) {
                break missingId;
            }
            id = R.id.lbtn2;
            TextView lbtn2 = (TextView) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtn2 == null) {
                break missingId;
            }
            id = R.id.lbtn3;
            TextView lbtn3 = (TextView) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtn3 == null) {
                break missingId;
            }
            id = R.id.lbtn4;
            TextView lbtn4 = (TextView) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtn4 == null) {
                break missingId;
            }
            id = R.id.lbtn5;
            TextView lbtn5 = (TextView) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtn5 == null) {
                break missingId;
            }
            id = R.id.lbtn6;
            TextView lbtn6 = (TextView) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtn6 == null) {
                break missingId;
            }
            id = R.id.lbtn7;
            TextView lbtn7 = (TextView) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtn7 == null) {
                break missingId;
            }
            id = R.id.lbtn8;
            TextView lbtn8 = (TextView) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtn8 == null) {
                break missingId;
            }
            id = R.id.lbtn9;
            TextView lbtn9 = (TextView) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtn9 == null) {
                break missingId;
            }
            id = R.id.lbtnDelete;
            RelativeLayout lbtnDelete = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (lbtnDelete == null) {
                break missingId;
            }
            // The container lookups run in name order (eight, five, four, nine, one, seven, six,
            // three, two, zero), not in digit order; when several views are missing, only the
            // first in this order is reported.
            id = R.id.rlt_eight;
            RelativeLayout rltEight = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (rltEight == null) {
                break missingId;
            }
            id = R.id.rlt_five;
            RelativeLayout rltFive = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (rltFive == null) {
                break missingId;
            }
            id = R.id.rlt_four;
            RelativeLayout rltFour = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (rltFour == null) {
                break missingId;
            }
            id = R.id.rlt_nine;
            RelativeLayout rltNine = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (rltNine == null) {
                break missingId;
            }
            id = R.id.rlt_one;
            RelativeLayout rltOne = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (rltOne == null) {
                break missingId;
            }
            id = R.id.rlt_seven;
            RelativeLayout rltSeven = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (rltSeven == null) {
                break missingId;
            }
            id = R.id.rlt_six;
            RelativeLayout rltSix = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (rltSix == null) {
                break missingId;
            }
            id = R.id.rlt_three;
            RelativeLayout rltThree = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (rltThree == null) {
                break missingId;
            }
            id = R.id.rlt_two;
            RelativeLayout rltTwo = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (rltTwo == null) {
                break missingId;
            }
            id = R.id.rlt_zero;
            RelativeLayout rltZero = (RelativeLayout) ViewBindings.findChildViewById(keyboardRoot, id);
            if (rltZero == null) {
                break missingId;
            }
            // The keyboard root itself must be a ConstraintLayout, or this cast throws.
            return new ViewNumberKeyBoardBinding((ConstraintLayout) keyboardRoot,
                    lbtn0, lbtn1, lbtn2, lbtn3, lbtn4, lbtn5, lbtn6, lbtn7, lbtn8, lbtn9,
                    lbtnDelete, rltEight, rltFive, rltFour, rltNine, rltOne, rltSeven, rltSix,
                    rltThree, rltTwo, rltZero);
        }
        // Example: if lbtn0 to lbtn9 exist but lbtnDelete does not, id holds R.id.lbtnDelete here
        // and the exception text ends with that ID's full resource name in package:type/entry
        // form.
        String resourceName = keyboardRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings; the flag is set before
        // requestRebind so the binding reads as pending until the rebind runs.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actEasyLockHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's own flags are nonzero or the toolbar include
        // has its own; the include is checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actEasyLockHeader.hasPendingBindings()) {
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
        // Flags are cleared before the include runs; this binding has no expressions of its own
        // and only runs the toolbar include's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actEasyLockHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
