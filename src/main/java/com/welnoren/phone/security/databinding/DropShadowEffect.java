package com.welnoren.phone.security.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holder for two included sections: the home header (HomeFragmentBindingImpl) and the smart-charger
 * splash (ActivitySmartChargerBindingImpl). The shrinker had merged both into lottie's
 * DropShadowEffect; the screens still read the home header's root as color and its title as radius
 * (both Object, read with casts), and the splash background image as imbgSplashCharger.
 */
public final class DropShadowEffect {
  /**
   * Holds the home header's root ConstraintLayout. It is null when the splash constructor built
   * the object, so check for null before casting.
   */
  public final Object color;
  public final Object radius;
  /**
   * Set only by the splash constructor. It is null when the home header constructor built the
   * object.
   */
  public final ImageView imbgSplashCharger;

  /**
   * Only the root layout and the title are kept. rootView, the premium icon and the menu are
   * dropped.
   */
  public DropShadowEffect(ConstraintLayout rootView, ConstraintLayout color, ImageView homeHeaderImvPremium,
      LinearLayout homeHeaderLlMenu, TextView radius) {
    this.color = color;
    this.radius = radius;
    this.imbgSplashCharger = null;
  }

  public DropShadowEffect(RelativeLayout rootView, Guideline smartChargerGuideline,
      Guideline smartChargerGuideline1, ImageView imbgSplashCharger, TextView smartChargerTvTurnOn) {
    this.color = null;
    this.radius = null;
    this.imbgSplashCharger = imbgSplashCharger;
  }
}
