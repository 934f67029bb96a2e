/*
 * Base binding for the policy dialog with two constructors that take different view sets. Both
 * store into fields declared as Object, so callers must cast to the type the chosen constructor
 * supplied. Fields that a constructor does not set stay null.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.ui.deepclean.utilts.DeepCleanView;

public abstract class DialogPolicyBinding extends ViewDataBinding {
  /**
   * Typed Object so either constructor can assign them: the first gives RelativeLayouts, the
   * second gives LinearLayouts.
   */
  public final Object dialogPolicyRlPolicy;
  public final Object dialogPolicyRlTerms;
  public final Object dialogPolicyTvTitle;
  /**
   * Holds a ConstraintLayout from the first constructor or a RecyclerView from the second.
   */
  public final Object thankYouLayoutPadding;

  /**
   * Every parameter is a view type, so a call with all-view arguments resolves here. In this
   * constructor dialogPolicyTvRead is never set and stays null.
   */
  public DialogPolicyBinding(Object bindingComponent, View root, int fieldCount,
      TextView dialogAskPerAllowPolicy, AppCompatCheckBox dialogPolicyCb,
      RelativeLayout dialogPolicyRlPolicy, RelativeLayout dialogPolicyRlTerms,
      TextView dialogPolicyTvDes, TextView dialogPolicyTvRead, TextView dialogPolicyTvTitle,
      ConstraintLayout thankYouLayoutPadding) {
    super(bindingComponent, root, fieldCount);
    this.dialogPolicyRlPolicy = dialogPolicyRlPolicy;
    this.dialogPolicyRlTerms = dialogPolicyRlTerms;
    this.dialogPolicyTvTitle = dialogPolicyTvTitle;
    this.thankYouLayoutPadding = thankYouLayoutPadding;
  }

  /**
   * Here dialogPolicyTvTitle receives a LayoutToolbarBinding rather than a view, and
   * thankYouLayoutPadding receives the RecyclerView lyPadding.
   */
  public DialogPolicyBinding(Object bindingComponent, View root, int fieldCount,
      View dialogPolicyTvRead, LayoutToolbarBinding dialogPolicyTvTitle,
      TextView dialogPolicyTvDes, DeepCleanView dialogPolicyCb,
      LinearLayout dialogPolicyRlPolicy, TextView dialogPolicyTvReadText,
      LinearLayout dialogPolicyRlTerms, RecyclerView lyPadding) {
    super(bindingComponent, root, fieldCount);
	this.dialogPolicyTvRead = dialogPolicyTvRead;
	this.dialogPolicyTvTitle = dialogPolicyTvTitle;
	this.dialogPolicyRlPolicy = dialogPolicyRlPolicy;
	this.dialogPolicyRlTerms = dialogPolicyRlTerms;
	this.thankYouLayoutPadding = lyPadding;
  }
  /**
   * Assigned only by the second constructor.
   */
  public Object dialogPolicyTvRead;
}
