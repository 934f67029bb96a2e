/*
 * Binds the deep-optimize suggestion item through plain id lookups. bind finds sixteen child views
 * under a LinearLayout root in a fixed order and passes them all to the constructor, which keeps
 * three text views as public fields. The first id that resolves to no view stops the search and
 * raises a NullPointerException naming that resource. As a result, any binding that is returned
 * was built only after all sixteen views were found.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.phone.safe.security.R;

public final class ItemSuggestOptimizeDeepBinding {
  @NonNull
  public final TextView itemSgOpButtonBoost;

  @NonNull
  public final TextView itemSgOpButtonCoolDown;

  @NonNull
  public final TextView itemSgOpOptimize;

  /**
   * Parameter order must match the argument order in bind. Runs of neighbouring parameters share a
   * type, so a swap would still compile but would wire the wrong view.
   */
  public ItemSuggestOptimizeDeepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSgOpButtonBoost, @NonNull TextView itemSgOpButtonCoolDown,
      @NonNull LinearLayout itemSgOpDesCoolDown, @NonNull TextView itemSgOpDescribePowerSave,
      @NonNull ImageView itemSgOpImgCpuCooler, @NonNull ImageView itemSgOpImgPhoneBooster,
      @NonNull ImageView itemSgOpImgPowerSaving, @NonNull LinearLayout itemSgOpLnInfornameBoosters,
      @NonNull LinearLayout itemSgOpLnOptimize, @NonNull TextView itemSgOpOptimize,
      @NonNull RelativeLayout itemSgOpRltPhoneBooster,
      @NonNull RelativeLayout itemSgOpRltPhoneCoolDown,
      @NonNull RelativeLayout itemSgOpRltPhoneOptimize, @NonNull TextView itemSgOpTitlePhoneOptimize,
      @NonNull TextView itemSgOpTxtTitleBooster, @NonNull TextView itemSgOpTxtTitlePowerSave) {
    this.itemSgOpButtonBoost = itemSgOpButtonBoost;
    this.itemSgOpButtonCoolDown = itemSgOpButtonCoolDown;
    this.itemSgOpOptimize = itemSgOpOptimize;
  }

  @NonNull
  public static ItemSuggestOptimizeDeepBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // view that was missing.
    int id;
    // This labeled block lets any missing view jump straight to the throw below, instead of
    // nesting sixteen if statements.
    missingId: {
      id = R.id.itemSgOp_ButtonBoost;
      TextView itemSgOpButtonBoost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpButtonBoost == null) {
        break missingId;
      }

      id = R.id.itemSgOpButtonCoolDown;
      TextView itemSgOpButtonCoolDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpButtonCoolDown == null) {
        break missingId;
      }

      // Example: if itemSgOp_des_cool_down is absent, id holds that id and the block exits here.
      // The two views already found are dropped, and the thirteen later lookups never run.
      id = R.id.itemSgOp_des_cool_down;
      LinearLayout itemSgOpDesCoolDown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDesCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_descibe_powerSave;
      TextView itemSgOpDescribePowerSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDescribePowerSave == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_cpu_cooler;
      ImageView itemSgOpImgCpuCooler = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgCpuCooler == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_PhoneBooster;
      ImageView itemSgOpImgPhoneBooster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgPhoneBooster == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_powerSaving;
      ImageView itemSgOpImgPowerSaving = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgPowerSaving == null) {
        break missingId;
      }

      id = R.id.itemSgOp_ln_inforname_boosters;
      LinearLayout itemSgOpLnInfornameBoosters = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpLnInfornameBoosters == null) {
        break missingId;
      }

      id = R.id.itemSgOp_ln_optimize;
      LinearLayout itemSgOpLnOptimize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpLnOptimize == null) {
        break missingId;
      }

      id = R.id.itemSgOpOptimize;
      TextView itemSgOpOptimize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpOptimize == null) {
        break missingId;
      }

      // In this layout the three row containers are RelativeLayouts. A view of another type under
      // one of these ids fails the cast with ClassCastException instead of reaching the null
      // check.
      id = R.id.itemSgOp_rlt_phoneBooster;
      RelativeLayout itemSgOpRltPhoneBooster = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneBooster == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneCoolDown;
      RelativeLayout itemSgOpRltPhoneCoolDown = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneOptimize;
      RelativeLayout itemSgOpRltPhoneOptimize = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneOptimize == null) {
        break missingId;
      }

      id = R.id.itemSgOp_title_PhoneOptimize;
      TextView itemSgOpTitlePhoneOptimize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTitlePhoneOptimize == null) {
        break missingId;
      }

      id = R.id.itemSgOp_txt_titleBooster;
      TextView itemSgOpTxtTitleBooster = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitleBooster == null) {
        break missingId;
      }

      id = R.id.itemSgOp_txt_titlePowerSave;
      TextView itemSgOpTxtTitlePowerSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitlePowerSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException even when every child is found.
      return new ItemSuggestOptimizeDeepBinding((LinearLayout) rootView, itemSgOpButtonBoost,
          itemSgOpButtonCoolDown, itemSgOpDesCoolDown, itemSgOpDescribePowerSave, itemSgOpImgCpuCooler,
          itemSgOpImgPhoneBooster, itemSgOpImgPowerSaving, itemSgOpLnInfornameBoosters,
          itemSgOpLnOptimize, itemSgOpOptimize, itemSgOpRltPhoneBooster, itemSgOpRltPhoneCoolDown,
          itemSgOpRltPhoneOptimize, itemSgOpTitlePhoneOptimize, itemSgOpTxtTitleBooster,
          itemSgOpTxtTitlePowerSave);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
