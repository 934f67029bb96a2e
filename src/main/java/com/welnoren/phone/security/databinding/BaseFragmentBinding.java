package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds references to the views of the base fragment layout. The progress indicator passed to the
 * constructor is accepted but not kept as a field.
 */
public abstract class BaseFragmentBinding extends ViewDataBinding {
	public final FrameLayout baseFmFrameLayoutMain;
	public final FrameLayout baseFmMainContainer;
	public final ConstraintLayout rlLoadingContainer;

	/**
	 * Parameter order must match the order the subclass passes the views in, because every view
	 * parameter has a distinct position.
	 */
	public BaseFragmentBinding(Object bindingComponent, View root, int fieldCount,
			CircularProgressIndicator baseCircularProgressIndicator, FrameLayout baseFmFrameLayoutMain,
			FrameLayout baseFmMainContainer, ConstraintLayout rlLoadingContainer) {
		super(bindingComponent, root, fieldCount);
		this.baseFmFrameLayoutMain = baseFmFrameLayoutMain;
		this.baseFmMainContainer = baseFmMainContainer;
		this.rlLoadingContainer = rlLoadingContainer;
	}
}
