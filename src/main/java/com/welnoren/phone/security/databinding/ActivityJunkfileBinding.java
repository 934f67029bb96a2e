/*
 * Exposes typed, final references to the junk file screen's views, plus the binding of an included
 * header layout. The views include five RotateLoading spinners, a Lottie animation, an
 * AnimatedExpandableListView and a CleanJunkFileView. A concrete subclass maps the views from the
 * inflated layout and supplies them through the single constructor. After construction the fields
 * never change, and callers use them directly instead of looking views up.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.phone.security.widget.AnimatedExpandableListView;
import com.welnoren.phone.security.widget.CleanJunkFileView;
import com.welnoren.phone.security.widget.RotateLoading;

public abstract class ActivityJunkfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actJunkFilesRlBg;

  @NonNull
  public final LottieAnimationView junkFileAvProgress;

  @NonNull
  public final View junkFileBanner;

  @NonNull
  public final TextView junkFileBtnCleanUp;

  @NonNull
  public final CleanJunkFileView junkFileCleanJunkFileView;

  /**
   * This is a binding object for an included layout, not a view, so its views are reached through
   * its own fields.
   */
  @NonNull
  public final BaseHeaderLayoutBinding junkFileHeader;

  @NonNull
  public final AnimatedExpandableListView junkFileRecyclerView;

  /**
   * Five RotateLoading fields follow, one per junk category name; each is a separate view and must
   * be started or stopped on its own.
   */
  @NonNull
  public final RotateLoading junkFileRotateloadingAdvertisements;

  @NonNull
  public final RotateLoading junkFileRotateloadingApks;

  @NonNull
  public final RotateLoading junkFileRotateloadingCache;

  @NonNull
  public final RotateLoading junkFileRotateloadingDownload;

  @NonNull
  public final RotateLoading junkFileRotateloadingLargeFiles;

  @NonNull
  public final TextView junkFileTvNoJunk;

  @NonNull
  public final TextView junkFileTvPkgName;

  @NonNull
  public final TextView junkFileTvTotalCache;

  @NonNull
  public final TextView junkFileTvType;

  @NonNull
  public final LinearLayout junkFileViewLoading;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvTotalFile;

  /**
   * Parameters are in the order the subclass passes its mapped slots. Two arguments of the same
   * type, such as two TextViews, swapped there would compile but bind the wrong view, so this
   * order and the subclass must change together.
   */
  public ActivityJunkfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actJunkFilesRlBg, LottieAnimationView junkFileAvProgress, View junkFileBanner,
      TextView junkFileBtnCleanUp, CleanJunkFileView junkFileCleanJunkFileView,
      ConstraintLayout junkFileContainer, RelativeLayout junkFileIconBackground,
      BaseHeaderLayoutBinding junkFileHeader, ImageView junkFileIcon,
      AnimatedExpandableListView junkFileRecyclerView,
      RotateLoading junkFileRotateloadingAdvertisements, RotateLoading junkFileRotateloadingApks,
      RotateLoading junkFileRotateloadingCache, RotateLoading junkFileRotateloadingDownload,
      RotateLoading junkFileRotateloadingLargeFiles, TextView junkFileTextView,
      TextView junkFileTvNoJunk, TextView junkFileTvPkgName, TextView junkFileTvTotalCache,
      TextView junkFileTvType, LinearLayout linearLayout, LinearLayout junkFileViewLoading,
      RelativeLayout llContent, TextView tvTotalFile) {
    // _localFieldCount sizes the parent's table of observed fields; each assignment below is the
    // only write to its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.actJunkFilesRlBg = actJunkFilesRlBg;
    this.junkFileAvProgress = junkFileAvProgress;
    this.junkFileBanner = junkFileBanner;
    this.junkFileBtnCleanUp = junkFileBtnCleanUp;
    this.junkFileCleanJunkFileView = junkFileCleanJunkFileView;
    this.junkFileHeader = junkFileHeader;
    this.junkFileRecyclerView = junkFileRecyclerView;
    this.junkFileRotateloadingAdvertisements = junkFileRotateloadingAdvertisements;
    this.junkFileRotateloadingApks = junkFileRotateloadingApks;
    this.junkFileRotateloadingCache = junkFileRotateloadingCache;
    this.junkFileRotateloadingDownload = junkFileRotateloadingDownload;
    this.junkFileRotateloadingLargeFiles = junkFileRotateloadingLargeFiles;
    this.junkFileTvNoJunk = junkFileTvNoJunk;
    this.junkFileTvPkgName = junkFileTvPkgName;
    this.junkFileTvTotalCache = junkFileTvTotalCache;
    this.junkFileTvType = junkFileTvType;
    this.junkFileViewLoading = junkFileViewLoading;
    this.llContent = llContent;
    this.tvTotalFile = tvTotalFile;
  }

}
