/*
 * Concrete binding for the policy dialog. It maps the root and seven child ids, passes them to the
 * first base constructor and tags the root with this binding. Because the base fields are Object,
 * the root must be cast back before its tag is cleared. Binding only clears a dirty flag.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

public class DialogPolicyBindingImpl extends DialogPolicyBinding {
    /**
     * Ids take slots 1 to 7; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialogPolicy_tvTitle, 1);
        sViewsWithIds.put(R.id.dialogPolicy_tvDes, 2);
        sViewsWithIds.put(R.id.dialogPolicy_tvRead, 3);
        sViewsWithIds.put(R.id.dialogPolicy_rlTerms, 4);
        sViewsWithIds.put(R.id.dialogPolicy_rlPolicy, 5);
        sViewsWithIds.put(R.id.dialogAskPer_AllowPolicy, 6);
        sViewsWithIds.put(R.id.dialogPolicy_cb, 7);
    }

    public long mDirtyFlags = -1;
    public DialogPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All arguments are views, so the first base constructor is chosen. Slot 0, the root,
        // lands in thankYouLayoutPadding, which is why the next statement casts that field to
        // ConstraintLayout to clear its tag.
        super(bindingComponent, root, 0, (TextView) bindings[6], (AppCompatCheckBox) bindings[7],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1], (ConstraintLayout) bindings[0]
        );
        ((ConstraintLayout) thankYouLayoutPadding).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so callers get no signal that a
        // variable was ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
