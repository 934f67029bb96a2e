/*
 * Holds typed references to views of one inflated layout, so screen code can reach them without
 * looking them up by id. ActivityResultAntivirutsBindingImpl finds the views and passes them to
 * the constructor, which stores them in public final fields once. Two of the fields are nested
 * bindings rather than plain views: the toolbar and the suggestion item.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Callers depend on this abstract type, while the subclass supplies view lookup, dirty tracking
 * and rebinding.
 */
public abstract class ActivityResultAntivirutsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actHeaderresultScreenAntivirut;

  @NonNull
  public final LottieAnimationView resultAntivirutAnimDone;

  @Nullable
  public final ItemSuggestOptimizePhoneBinding resultAntivirutClean;

  @NonNull
  public final View resultScreenAntivirutCleanNativeBanner;

  @NonNull
  public final Button resultScreenAntivirutSuggestButton;

  @NonNull
  public final ConstraintLayout resultScreenAntivirutscontainer;

  @NonNull
  public final TextView resultScreenAntivirutstvDesDangerList;

  @NonNull
  public final TextView resultScreenSuggestDes;

  @NonNull
  public final CardView resultScreenSuggestFunction;

  @NonNull
  public final ImageView resultScreenSuggestIcon;

  @NonNull
  public final TextView resultScreenSuggestTitle;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest arrive in the order in
   * which the subclass reads them from its slot array, so reordering parameters here would pair
   * views with the wrong fields.
   */
  public ActivityResultAntivirutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actHeaderresultScreenAntivirut,
      LottieAnimationView resultAntivirutAnimDone, ItemSuggestOptimizePhoneBinding resultAntivirutClean,
      View resultScreenAntivirutCleanNativeBanner, Button resultScreenAntivirutSuggestButton,
      ImageView resultScreenAntivirutsAnimateDone, ConstraintLayout resultScreenAntivirutscontainer,
      ConstraintLayout resultScreenAntivirutsSlnDescribeApp, LinearLayout resultScreenAntivirutsSlnTitle,
      TextView resultScreenAntivirutsTvDes, TextView resultScreenAntivirutstvDesDangerList,
      NestedScrollView resultScreenSrcDetailInfor, TextView resultScreenSuggestDes,
      CardView resultScreenSuggestFunction, ImageView resultScreenSuggestIcon,
      TextView resultScreenSuggestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actHeaderresultScreenAntivirut = actHeaderresultScreenAntivirut;
    this.resultAntivirutAnimDone = resultAntivirutAnimDone;
    this.resultAntivirutClean = resultAntivirutClean;
    this.resultScreenAntivirutCleanNativeBanner = resultScreenAntivirutCleanNativeBanner;
    this.resultScreenAntivirutSuggestButton = resultScreenAntivirutSuggestButton;
    this.resultScreenAntivirutscontainer = resultScreenAntivirutscontainer;
    this.resultScreenAntivirutstvDesDangerList = resultScreenAntivirutstvDesDangerList;
    this.resultScreenSuggestDes = resultScreenSuggestDes;
    this.resultScreenSuggestFunction = resultScreenSuggestFunction;
    this.resultScreenSuggestIcon = resultScreenSuggestIcon;
    this.resultScreenSuggestTitle = resultScreenSuggestTitle;
  }
}
