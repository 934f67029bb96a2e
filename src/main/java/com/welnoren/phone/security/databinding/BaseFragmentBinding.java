/*
 * Holds typed references to the views of the base_fragment layout, so fragment code can use them
 * directly. A static inflate returns whichever concrete binding the data-binding library maps to
 * this layout. Subclasses resolve the views and pass them up through the constructor, which keeps
 * the two frame layouts and the loading container in final fields.
 */
package com.welnoren.phone.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralrobex.phone.safe.security.R;

public abstract class BaseFragmentBinding extends ViewDataBinding {
	public final FrameLayout baseFmFrameLayoutMain;
	public final FrameLayout baseFmMainContainer;
	public final ConstraintLayout rlLoadingContainer;

	/**
	 * Views are passed by position, so two arguments of the same type, such as the two
	 * FrameLayouts, could be swapped without a compile error and would bind the wrong view.
	 */
	public BaseFragmentBinding(Object bindingComponent, View root, int fieldCount,
			CircularProgressIndicator baseCircularProgressIndicator, FrameLayout baseFmFrameLayoutMain,
			FrameLayout baseFmMainContainer, ConstraintLayout rlLoadingContainer) {
		super(bindingComponent, root, fieldCount);
		this.baseFmFrameLayoutMain = baseFmFrameLayoutMain;
		this.baseFmMainContainer = baseFmMainContainer;
		this.rlLoadingContainer = rlLoadingContainer;
	}

	/** Inflates base_fragment through the data-binding mapper (BaseFragment calls it). */
	public static BaseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// The class that comes back is picked by the binder mapper registered for this layout.
		// With attachToRoot false, the inflated tree is returned without being added to root.
		return DataBindingUtil.inflate(inflater, R.layout.base_fragment, root, attachToRoot);
	}
}
