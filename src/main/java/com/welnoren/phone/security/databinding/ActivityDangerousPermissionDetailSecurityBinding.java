/*
 * Holds final references to the parts of a permission detail screen layout: a button, a
 * RecyclerView, a RelativeLayout, four text views, a rounded image and the binding of an included
 * toolbar. The constructor takes the full set of parts that the layout provides and stores each of
 * these fields once, so the references never change afterwards.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityDangerousPermissionDetailSecurityBinding extends ViewDataBinding {
  public final Button dangerousPerDetailBtnDetail;

  public final RecyclerView dangerousPerDetailRecyclerview;

  public final RelativeLayout dangerousPerDetailRl2;

  public final TextView dangerousPerDetailTvApkName;

  public final TextView dangerousPerDetailTvApkSize;

  public final TextView dangerousPerDetailTvCount;

  public final TextView dangerousPerDetailTvNormalCount;

  /**
   * RoundedImageView comes from the imported library and draws its image with rounded corners.
   */
  public final RoundedImageView imvDangerousPerDetail;

  /**
   * This field holds the included toolbar layout's binding, so its views are reached through this
   * object.
   */
  public final LayoutToolbarBinding viewHeaderDangerous;

  public ActivityDangerousPermissionDetailSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dangerousPerDetailBtnDetail,
      ImageView dangerousPerDetailImgFirst, ImageView dangerousPerDetailImgSecond,
      RecyclerView dangerousPerDetailRecyclerview, RelativeLayout dangerousPerDetailRl2,
      RelativeLayout dangerousPerDetailRlFirst, RelativeLayout dangerousPerDetailRlSecond,
      TextView dangerousPerDetailTvApkName, TextView dangerousPerDetailTvApkSize,
      TextView dangerousPerDetailTvCount, TextView dangerousPerDetailTvNormalCount,
      TextView dangerousPerDetailTvExtra1, TextView dangerousPerDetailTvExtra2,
      RoundedImageView imvDangerousPerDetail, RelativeLayout dangerousPerDetailRlThird,
      LayoutToolbarBinding viewHeaderDangerous) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dangerousPerDetailBtnDetail = dangerousPerDetailBtnDetail;
    this.dangerousPerDetailRecyclerview = dangerousPerDetailRecyclerview;
    this.dangerousPerDetailRl2 = dangerousPerDetailRl2;
    this.dangerousPerDetailTvApkName = dangerousPerDetailTvApkName;
    this.dangerousPerDetailTvApkSize = dangerousPerDetailTvApkSize;
    this.dangerousPerDetailTvCount = dangerousPerDetailTvCount;
    this.dangerousPerDetailTvNormalCount = dangerousPerDetailTvNormalCount;
    this.imvDangerousPerDetail = imvDangerousPerDetail;
    this.viewHeaderDangerous = viewHeaderDangerous;
  }
}
