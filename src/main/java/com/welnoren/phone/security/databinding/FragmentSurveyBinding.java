/*
 * Base binding type for the survey screen. Its constructor accepts the screen's edit texts, tag
 * views, image and text views, but keeps none of them as fields. It forwards only the binding
 * component, the root and the local field count to ViewDataBinding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnoren.phone.security.widget.tagview.TagView;

public abstract class FragmentSurveyBinding extends ViewDataBinding {
  public FragmentSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fmSurveyEdtContribute, EditText fmSurveyEdtEncounter, EditText fmSurveyEdtImprove,
      ImageView fmSurveyImv, TagView fmSurveyTagViewEncounter, TagView fmSurveyTagViewImprove,
      TextView fmSurveyTvContribute, TextView fmSurveyTvEncounter, TextView fmSurveyTvImprove,
      TextView fmSurveyTvSend, TextView fmSurveyTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
