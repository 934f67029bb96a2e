/*
 * Base binding for the survey trouble dialog with three constructors that differ in parameter
 * order and types. Each one sets thankYouLayoutPadding. Only the second sets
 * dialogSurveyTroubleTvYes and only the third sets dialogSurveyTroubleTvTitle; otherwise those
 * Object fields stay null.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSurveyTroubleBinding extends ViewDataBinding {
  /**
   * Set by every constructor, so it is non-null whenever a non-null layout is passed.
   */
  public final ConstraintLayout thankYouLayoutPadding;

    /**
     * A call with (ImageView, TextView, TextView, TextView, ConstraintLayout) can match only this
     * overload, because the others expect a TextView last. After it, both Object fields stay null.
     */
    public DialogSurveyTroubleBinding(Object bindingComponent, View root, int fieldCount,
                                      ImageView dialogSurveyTroubleImv, TextView dialogSurveyTroubleTvNo,
                                      TextView dialogSurveyTroubleTvTitle, TextView dialogSurveyTroubleTvYes,
                                      ConstraintLayout thankYouLayoutPadding) {
        super(bindingComponent, root, fieldCount);
        this.thankYouLayoutPadding = thankYouLayoutPadding;
    }

    /**
     * Stores the first view as dialogSurveyTroubleTvYes and lyPadding as thankYouLayoutPadding.
     */
    public DialogSurveyTroubleBinding(Object bindingComponent, View root, int fieldCount,
                                      View dialogSurveyTroubleTvYes, TextView dialogSurveyTroubleTvTitle, ImageView dialogSurveyTroubleImv,
                                      ConstraintLayout lyPadding, TextView dialogSurveyTroubleTvNo) {
        super(bindingComponent, root, fieldCount);
        this.dialogSurveyTroubleTvYes = dialogSurveyTroubleTvYes;
        this.thankYouLayoutPadding = lyPadding;
    }

    /**
     * Stores the first view as the title field. The two ImageViews and the last TextView are not
     * kept.
     */
    public DialogSurveyTroubleBinding(Object bindingComponent, View root, int fieldCount,
                                      View dialogSurveyTroubleTvTitle, ImageView dialogSurveyTroubleImv, ImageView dialogSurveyTroubleImvExtra,
                                      ConstraintLayout thankYouLayoutPadding, TextView dialogSurveyTroubleTvNo) {
        super(bindingComponent, root, fieldCount);
        this.dialogSurveyTroubleTvTitle = dialogSurveyTroubleTvTitle;
        this.thankYouLayoutPadding = thankYouLayoutPadding;
    }
    /**
     * Non-null only after the third constructor.
     */
    public Object dialogSurveyTroubleTvTitle;
    /**
     * Non-null only after the second constructor.
     */
    public Object dialogSurveyTroubleTvYes;
}
