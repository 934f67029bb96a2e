/*
 * Takes the root and the views of the settings header in its constructor but stores none of them,
 * so an instance exposes no views to callers.
 */
package com.welnoren.phone.security.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CommonHeaderSettingsBinding {
  public CommonHeaderSettingsBinding(ConstraintLayout rootView,
      RelativeLayout commonHeaderBtnAdchoicesPolicy, ConstraintLayout commonHeaderContainer,
      TextView commonHeaderTvTitle, ImageView imageView5, TextView textView2) {}
}
