/*
 * Holds the sort dialog's views that the caller passes in. All fields except title are declared
 * Object, so callers must cast them back to SwitchCompat or TextView.
 */
package com.welnoren.phone.security.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class DialogSortFileBinding {
	public final LinearLayout title;
	/**
	 * Holds the first SwitchCompat argument, not the root LinearLayout.
	 */
	public final Object rootView;
	public final Object bottomSheetArrow;
	public final Object bottomSheetLayout;
	public final Object btnCloseDialogSort;
	public final Object radioButtonAscending;
    /**
     * Receives the last TextView argument.
     */
    public final Object radioButtonDescending;
	
	/**
	 * Fields are filled from the parameters of the same name. The root and
	 * radioButtonAscendingText are not kept.
	 */
	public DialogSortFileBinding(LinearLayout root, LinearLayout title, SwitchCompat rootView,
			SwitchCompat bottomSheetArrow, SwitchCompat bottomSheetLayout, SwitchCompat btnCloseDialogSort,
			SwitchCompat radioButtonAscending, TextView radioButtonAscendingText, TextView radioButtonDescending) {
		this.title = title;
		this.rootView = rootView;
		this.bottomSheetArrow = bottomSheetArrow;
		this.bottomSheetLayout = bottomSheetLayout;
		this.btnCloseDialogSort = btnCloseDialogSort;
		this.radioButtonAscending = radioButtonAscending;
		this.radioButtonDescending = radioButtonDescending;
	}
}
