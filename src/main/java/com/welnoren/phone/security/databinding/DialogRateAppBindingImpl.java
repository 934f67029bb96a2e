/*
 * Concrete binding for the rate-app dialog. It maps the root and ten child ids into an eleven-slot
 * array and passes them in parameter order to the base constructor. It then clears the root's tag,
 * registers this binding on the root and schedules a rebind. The rebind only resets the dirty
 * flag, since nothing is data-bound.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;
import com.willy.ratingbar.ScaleRatingBar;

public class DialogRateAppBindingImpl extends DialogRateAppBinding {
    /**
     * Ids take slots 1 to 10. Slot 1 is the content view, not the root, which is slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialogRate_contentView, 1);
        sViewsWithIds.put(R.id.dialogRate_imgRate, 2);
        sViewsWithIds.put(R.id.dialogRate_exit, 3);
        sViewsWithIds.put(R.id.dialogRate_tvTitle, 4);
        sViewsWithIds.put(R.id.dialogRate_tvDes, 5);
        sViewsWithIds.put(R.id.dialogRate_tvStatus, 6);
        sViewsWithIds.put(R.id.dialogRate_edt, 7);
        sViewsWithIds.put(R.id.dialogRate_rating, 8);
        sViewsWithIds.put(R.id.dialogRate_tv_submit, 9);
        sViewsWithIds.put(R.id.dialogRate_tvAfterRate, 10);
    }

    public long mDirtyFlags = -1;
    public DialogRateAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 plus ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogRateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameters. For example, the rating bar is slot 8 but the
        // fifth view argument, and the submit text is slot 9 but the ninth.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (EditText) bindings[7],
                (ImageView) bindings[3], (ImageView) bindings[2], (ScaleRatingBar) bindings[8],
                (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root after the root's mapping tag has been cleared.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and asks for a rebind; until executeBindings runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The only states are 1 after invalidateAll, 0 after executeBindings, and -1 before
            // construction finishes.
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
        // Accepts any variable id and returns true without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
