/*
 * Base binding for the rate-app dialog. Its constructor receives the content view, input field,
 * exit and rate images, rating bar and text views.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class DialogRateAppBinding extends ViewDataBinding {
  /**
   * No argument is stored, so subclass views are reached only through the binding's root.
   */
  public DialogRateAppBinding(Object bindingComponent, View root, int fieldCount,
      ConstraintLayout dialogRateContentView, EditText dialogRateEdt, ImageView dialogRateExit,
      ImageView dialogRateImgRate, ScaleRatingBar dialogRateRating,
      TextView dialogRateTvAfterRate, TextView dialogRateTvDes, TextView dialogRateTvStatus,
      TextView dialogRateTvSubmit, TextView dialogRateTvTitle) {
    super(bindingComponent, root, fieldCount);
  }
}
