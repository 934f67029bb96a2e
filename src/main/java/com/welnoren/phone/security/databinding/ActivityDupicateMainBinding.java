/*
 * Declares typed view references for a screen with a toolbar include, a banner view and five
 * ConstraintLayout containers. The constructor accepts the full set of views pulled from the
 * inflated layout, including text and image views. It stores the header, the banner and the five
 * containers as final fields.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDupicateMainBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view. It is registered as contained, so its
   * invalidation and binding passes run together with this binding's.
   */
  @NonNull
  public final LayoutToolbarBinding actHeaderMainDuplicate;

  @NonNull
  public final ConstraintLayout mainDupAudioDupContainer;

  @NonNull
  public final View mainDupBanner;

  @NonNull
  public final ConstraintLayout mainDupDocDupContainer;

  @NonNull
  public final ConstraintLayout mainDupImageDupContainer;

  @NonNull
  public final ConstraintLayout mainDupOtherDupContainer;

  @NonNull
  public final ConstraintLayout mainDupVideoDupContainer;

  /**
   * Parameters come in a fixed order that the subclass relies on when casting its slots, so adding
   * or reordering one means changing both classes. Several neighbours share a type, so a swapped
   * argument would still compile.
   */
  public ActivityDupicateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actDupicateTxtImage, LayoutToolbarBinding actHeaderMainDuplicate,
      ImageView funcVerIconNext, ConstraintLayout mainDupAudioDupContainer,
      ImageView mainDupAudioDupContainerImg, View mainDupBanner,
      ConstraintLayout mainDupDocDupContainer, ImageView mainDupDocDupContainerImg,
      ConstraintLayout mainDupImageDupContainer, ImageView mainDupImageDupContainerImg,
      LinearLayout mainDupLayoutPadding, ConstraintLayout mainDupOtherDupContainer,
      ImageView mainDupOtherDupContainerImg, ConstraintLayout mainDupVideoDupContainer,
      ImageView mainDupVideoDupContainerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actHeaderMainDuplicate = actHeaderMainDuplicate;
    this.mainDupAudioDupContainer = mainDupAudioDupContainer;
    this.mainDupBanner = mainDupBanner;
    this.mainDupDocDupContainer = mainDupDocDupContainer;
    this.mainDupImageDupContainer = mainDupImageDupContainer;
    this.mainDupOtherDupContainer = mainDupOtherDupContainer;
    this.mainDupVideoDupContainer = mainDupVideoDupContainer;
  }
}
