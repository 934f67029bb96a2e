/*
 * Declares the views of the nearby Wi-Fi list screen that callers can reach, plus the binding of
 * the included toolbar. Its subclass fills these fields from the array built by mapBindings.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.phone.security.widget.ScanListNearWifiView;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

public abstract class ActivityListNearWifiConnectBinding extends ViewDataBinding {

  @NonNull
  public final GoogleProgressBar actListNearWifiGoogleProgress;
  /**
   * Binding of the included toolbar layout rather than a plain view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding actListNearWifiHeader;
  @NonNull
  public final ScanListNearWifiView actListNearWifiSplashScan;
  @NonNull
  public final LottieAnimationView actMainListNearWifiAnimLoadWifi;
  @NonNull
  public final ImageView actMainListNearWifiIconStatus;
  @NonNull
  public final TextView actMainListNearWifiName;
  @NonNull
  public final TextView actMainListNearWifiTxtDowloadSpeed;
  @NonNull
  public final TextView actMainListNearWifiTxtUploadSpeed;

  /**
   * Takes thirteen views in a fixed order that the subclass's super call must follow, and stores
   * eight of them in the fields above.
   */
  public ActivityListNearWifiConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actListNearWifiFrameHeader,
      GoogleProgressBar actListNearWifiGoogleProgress,
      LayoutToolbarBinding actListNearWifiHeader,
      ScanListNearWifiView actListNearWifiSplashScan,
      LottieAnimationView actMainListNearWifiAnimLoadWifi,
      ImageView actMainListNearWifiIconStatus,
      ConstraintLayout actMainListNearWifiLnInforWifi,
      LinearLayout actMainListNearWifiLnNameWifi, TextView actMainListNearWifiName,
      TextView actMainListNearWifiTitleList, TextView actMainListNearWifiTxtDowloadSpeed,
      TextView actMainListNearWifiTxtUploadSpeed, RecyclerView wifiListRcy) {
    // Forwards the local field count unchanged; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.actListNearWifiGoogleProgress = actListNearWifiGoogleProgress;
    this.actListNearWifiHeader = actListNearWifiHeader;
    this.actListNearWifiSplashScan = actListNearWifiSplashScan;
    this.actMainListNearWifiAnimLoadWifi = actMainListNearWifiAnimLoadWifi;
    this.actMainListNearWifiIconStatus = actMainListNearWifiIconStatus;
    this.actMainListNearWifiName = actMainListNearWifiName;
    this.actMainListNearWifiTxtDowloadSpeed = actMainListNearWifiTxtDowloadSpeed;
    this.actMainListNearWifiTxtUploadSpeed = actMainListNearWifiTxtUploadSpeed;
  }
}
