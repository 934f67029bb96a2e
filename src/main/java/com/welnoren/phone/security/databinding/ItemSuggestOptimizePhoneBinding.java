/*
 * Binds the phone-optimize suggestion item through plain id lookups. bind finds twenty-four child
 * views under a LinearLayout root in a fixed order and passes them all to the constructor, which
 * keeps ten of them as public fields. The first id that resolves to no view stops the search and
 * raises a NullPointerException naming that resource, so a returned binding never holds a null
 * field. Besides the boost, cool-down, junk-file and optimize rows, it also binds a native ad view
 * and a security suggestion row with a title, description, icon and button.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.phone.safe.security.R;

public final class ItemSuggestOptimizePhoneBinding {
  @NonNull
  public final TextView itemSgOpButtonBoost;

  @NonNull
  public final TextView itemSgOpButtonCoolDown;

  @NonNull
  public final TextView itemSgOpButtonCpuJunkFile;

  @NonNull
  public final TextView itemSgOpOptimize;

  /**
   * The four row containers are LinearLayouts in this layout, whereas
   * ItemSuggestOptimizeDeepBinding binds RelativeLayouts under the same ids. Code shared by both
   * bindings cannot assume one container type.
   */
  @NonNull
  public final LinearLayout itemSgOpRltPhoneBooster;

  @NonNull
  public final LinearLayout itemSgOpRltPhoneCoolDown;

  @NonNull
  public final LinearLayout itemSgOpRltPhoneJunkFiles;

  @NonNull
  public final LinearLayout itemSgOpRltPhoneOptimize;

  /**
   * Typed only as View, because bind does not cast it. Any view type under resultScreen_nativeAds
   * is accepted, and callers must cast before using type-specific methods.
   */
  @NonNull
  public final View resultScreenNativeAds;

  @NonNull
  public final TextView resultScreenSecuritySuggestButton;

  /**
   * Receives the root and then the twenty-four views in bind's lookup order. Many neighbouring
   * parameters share TextView, ImageView or LinearLayout types, so a swapped argument compiles but
   * binds the wrong view.
   */
  public ItemSuggestOptimizePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSgOpButtonBoost, @NonNull TextView itemSgOpButtonCoolDown,
      @NonNull TextView itemSgOpButtonCpuJunkFile, @NonNull LinearLayout itemSgOpDesCoolDown,
      @NonNull LinearLayout itemSgOpDesJunkFile, @NonNull TextView itemSgOpDescribePowerSave,
      @NonNull ImageView itemSgOpImgCpuCooler, @NonNull ImageView itemSgOpImgCpuJunkFile,
      @NonNull ImageView itemSgOpImgPhoneBooster, @NonNull ImageView itemSgOpImgPowerSaving,
      @NonNull LinearLayout itemSgOpLnInfornameBoosters, @NonNull LinearLayout itemSgOpLnOptimize,
      @NonNull TextView itemSgOpOptimize, @NonNull LinearLayout itemSgOpRltPhoneBooster,
      @NonNull LinearLayout itemSgOpRltPhoneCoolDown, @NonNull LinearLayout itemSgOpRltPhoneJunkFiles,
      @NonNull LinearLayout itemSgOpRltPhoneOptimize, @NonNull TextView itemSgOpTxtTitleBooster,
      @NonNull TextView itemSgOpTxtTitlePowerSave, @NonNull View resultScreenNativeAds,
      @NonNull TextView resultScreenSecuritySuggestButton, @NonNull TextView resultScreenSecuritySuggestDes,
      @NonNull ImageView resultScreenSecuritySuggestIcon,
      @NonNull TextView resultScreenSecuritySuggestTitle) {
    this.itemSgOpButtonBoost = itemSgOpButtonBoost;
    this.itemSgOpButtonCoolDown = itemSgOpButtonCoolDown;
    this.itemSgOpButtonCpuJunkFile = itemSgOpButtonCpuJunkFile;
    this.itemSgOpOptimize = itemSgOpOptimize;
    this.itemSgOpRltPhoneBooster = itemSgOpRltPhoneBooster;
    this.itemSgOpRltPhoneCoolDown = itemSgOpRltPhoneCoolDown;
    this.itemSgOpRltPhoneJunkFiles = itemSgOpRltPhoneJunkFiles;
    this.itemSgOpRltPhoneOptimize = itemSgOpRltPhoneOptimize;
    this.resultScreenNativeAds = resultScreenNativeAds;
    this.resultScreenSecuritySuggestButton = resultScreenSecuritySuggestButton;
  }

  @NonNull
  public static ItemSuggestOptimizePhoneBinding bind(@NonNull View rootView) {
    // id always holds the resource id being looked up, so after a break the throw below reports
    // exactly the view that was missing.
    int id;
    // Any missing view breaks out of this labeled block to the throw, skipping all later lookups.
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

      id = R.id.itemSgOp_buttonCpuJunkFile;
      TextView itemSgOpButtonCpuJunkFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpButtonCpuJunkFile == null) {
        break missingId;
      }

      id = R.id.itemSgOp_des_cool_down;
      LinearLayout itemSgOpDesCoolDown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDesCoolDown == null) {
        break missingId;
      }

      // Example: if itemSgOp_des_junkFile is absent, the four views found before it are dropped,
      // id holds this id, and the exception names itemSgOp_des_junkFile.
      id = R.id.itemSgOp_des_junkFile;
      LinearLayout itemSgOpDesJunkFile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDesJunkFile == null) {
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

      id = R.id.itemSgOp_img_cpuJunkFile;
      ImageView itemSgOpImgCpuJunkFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgCpuJunkFile == null) {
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

      // The row containers from here on are cast to LinearLayout. A view of another type under
      // these ids throws ClassCastException rather than failing the null check.
      id = R.id.itemSgOp_rlt_phoneBooster;
      LinearLayout itemSgOpRltPhoneBooster = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneBooster == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneCoolDown;
      LinearLayout itemSgOpRltPhoneCoolDown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneJunkFiles;
      LinearLayout itemSgOpRltPhoneJunkFiles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneJunkFiles == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneOptimize;
      LinearLayout itemSgOpRltPhoneOptimize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneOptimize == null) {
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

      // Kept as a plain View with no cast, so only its presence is checked, not its type.
      id = R.id.resultScreen_nativeAds;
      View resultScreenNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenNativeAds == null) {
        break missingId;
      }

      // The last four lookups cover the security suggestion row. All four must exist for bind to
      // succeed, even though only the button is kept as a field.
      id = R.id.resultScreenSecurity_suggestButton;
      TextView resultScreenSecuritySuggestButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultScreenSecuritySuggestButton == null) {
        break missingId;
      }

      id = R.id.resultScreenSecurity_suggestDes;
      TextView resultScreenSecuritySuggestDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultScreenSecuritySuggestDes == null) {
        break missingId;
      }

      id = R.id.resultScreenSecurity_suggestIcon;
      ImageView resultScreenSecuritySuggestIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultScreenSecuritySuggestIcon == null) {
        break missingId;
      }

      id = R.id.resultScreenSecurity_suggestTitle;
      TextView resultScreenSecuritySuggestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultScreenSecuritySuggestTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all twenty-four children are found.
      return new ItemSuggestOptimizePhoneBinding((LinearLayout) rootView, itemSgOpButtonBoost,
          itemSgOpButtonCoolDown, itemSgOpButtonCpuJunkFile, itemSgOpDesCoolDown, itemSgOpDesJunkFile,
          itemSgOpDescribePowerSave, itemSgOpImgCpuCooler, itemSgOpImgCpuJunkFile, itemSgOpImgPhoneBooster,
          itemSgOpImgPowerSaving, itemSgOpLnInfornameBoosters, itemSgOpLnOptimize, itemSgOpOptimize,
          itemSgOpRltPhoneBooster, itemSgOpRltPhoneCoolDown, itemSgOpRltPhoneJunkFiles,
          itemSgOpRltPhoneOptimize, itemSgOpTxtTitleBooster, itemSgOpTxtTitlePowerSave,
          resultScreenNativeAds, resultScreenSecuritySuggestButton, resultScreenSecuritySuggestDes,
          resultScreenSecuritySuggestIcon, resultScreenSecuritySuggestTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
