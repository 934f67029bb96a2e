/*
 * Concrete binding for base_fragment. It resolves the layout's views once at construction and
 * tracks a single dirty flag, because the layout binds no variables or expressions. The
 * constructor maps views, tags the root with this binding and then marks it dirty. executeBindings
 * only clears that flag.
 */
package com.welnoren.phone.security.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class BaseFragmentBindingImpl extends BaseFragmentBinding {
	/**
	 * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the ids
	 * fill slots 1 to 3.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts at -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
	 * runs. After that the value is only 1 (dirty) or 0 (clean).
	 */
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.baseFm_frameLayoutMain, 1);
		sViewsWithIds.put(R.id.rl_loadingContainer, 2);
		sViewsWithIds.put(R.id.base_circularProgressIndicator, 3);
	}

	public BaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 4 is the slot count: the root at 0 plus the three ids in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private BaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is the root frame and becomes baseFmMainContainer, while slot 1 becomes
		// baseFmFrameLayoutMain.
		super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[3], (FrameLayout) bindings[1],
				(FrameLayout) bindings[0], (ConstraintLayout) bindings[2]);
		baseFmMainContainer.setTag(null);
		// Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
		// the root view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// With no expressions to evaluate, binding just clears the flag. After construction
			// the flag is 1; after this call hasPendingBindings returns false.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
