/*
 * Holds four views of the dangerous-permissions screen: an included header binding, the app list,
 * a title and an issue-count text. The Impl subclass finds them in the inflated tree and passes
 * them in once through the constructor.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for the list of apps with dangerous permissions (layout fragment_app_dangerous_security).
 */
public abstract class FragmentAppDangerousSecurityBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; its own root sits inside this layout.
   */
  @NonNull
  public final ViewHeaderBlackBinding actListAppvirutHeader;

  @NonNull
  public final RecyclerView rcvApp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIssuesVirut;

  public FragmentAppDangerousSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHeaderBlackBinding actListAppvirutHeader,
      RecyclerView rcvApp,
      TextView tvTitle,
      TextView tvTotalIssuesVirut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.rcvApp = rcvApp;
    this.tvTitle = tvTitle;
    this.tvTotalIssuesVirut = tvTotalIssuesVirut;
  }
}
