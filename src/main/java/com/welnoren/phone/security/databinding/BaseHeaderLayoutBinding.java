package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds toolbar views. The menu icon passed to the constructor is not kept as a field.
 */
public abstract class BaseHeaderLayoutBinding extends ViewDataBinding {
	public final View commonToolbarMarginTop;
	public final ImageView imBackToolbar;
	public final ConstraintLayout llToolbar;
	public final TextView tvToolbar;

	/**
	 * idMenuToolbar comes second and is ignored. The fields take the other four view parameters in
	 * order.
	 */
	public BaseHeaderLayoutBinding(Object bindingComponent, View root, int fieldCount,
			View commonToolbarMarginTop, ImageView idMenuToolbar,
			ImageView imBackToolbar, ConstraintLayout llToolbar, TextView tvToolbar) {
		super(bindingComponent, root, fieldCount);
		this.commonToolbarMarginTop = commonToolbarMarginTop;
		this.imBackToolbar = imBackToolbar;
		this.llToolbar = llToolbar;
		this.tvToolbar = tvToolbar;
	}
}
