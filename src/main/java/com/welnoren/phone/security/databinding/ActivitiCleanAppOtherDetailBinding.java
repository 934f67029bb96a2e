/*
 * Gives typed access to the views of an app detail cleaning screen: a toolbar binding, a delete
 * button, a banner container, an export strip, a details list and a total size label. A generated
 * subclass maps the inflated tree and fills these fields through the constructor.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitiCleanAppOtherDetailBinding extends ViewDataBinding {
  public final LayoutToolbarBinding actCleanAppOtherDetail;

  public final LinearLayout btnDelete;

  public final View fmCleanCacheDetailNativeBanner;

  public final LinearLayout lnlHideExport;

  public final RecyclerView rcvDetails;

  public final TextView txtTotalSizeFile;

  /**
   * Each stored argument is kept exactly as the subclass found it in its mapped slot, null
   * included.
   */
  public ActivitiCleanAppOtherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actCleanAppOtherDetail,
      LinearLayout btnDelete, View fmCleanCacheDetailNativeBanner, LinearLayout lnFrameDelete,
      LinearLayout lnlHideExport, RecyclerView rcvDetails, RelativeLayout rltExport,
      TextView txtTotalSizeFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCleanAppOtherDetail = actCleanAppOtherDetail;
    this.btnDelete = btnDelete;
    this.fmCleanCacheDetailNativeBanner = fmCleanCacheDetailNativeBanner;
    this.lnlHideExport = lnlHideExport;
    this.rcvDetails = rcvDetails;
    this.txtTotalSizeFile = txtTotalSizeFile;
  }
}
