/*
 * Gives typed access to the views of a cache cleaning screen. These cover two nested item bindings
 * for the information and suggestion panels, two custom animation widgets, labels for the total,
 * the unit and the freed space, a data frame, a toolbar binding and a banner container. A
 * generated subclass maps the inflated tree and passes each view in. The constructor stores ten of
 * them as public final fields, which screen code reads directly.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welnoren.phone.security.widget.AppCleanerView;
import com.welnoren.phone.security.widget.CleanFilesCache;

public abstract class ActivitiCleanCacheAppsBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; the views inside that include are reached through its
   * own fields, not through this class.
   */
  public final LayoutItemDataCleanappBinding cleanCacheShowInfor;

  public final LayoutItemSuggestOptimizeBinding cleanCacheShowOptimize;

  /**
   * Project widget classes, so the mapped views must be exactly these types or the subclass's cast
   * fails.
   */
  public final AppCleanerView cleanDataAnimAppCleaner;

  public final CleanFilesCache cleanDataAnmimCleanCache;

  public final TextView cleanDataScreenTvTypeUnit;

  public final TextView cleanDataScreenjunkFileTvTotal;

  public final LinearLayout cleanDataScreenlnFrameData;

  public final LayoutToolbarBinding cleanDataScreentoolbar;

  public final TextView cleanDataScreentxtFreeup;

  /**
   * Typed only as View, so any view class can act as the banner container.
   */
  public final View fmCleanAppMainNativeBanner;

  /**
   * Arguments go into fields without checks, so a view missing from the subclass's mapping leaves
   * its field null.
   */
  public ActivitiCleanCacheAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutItemDataCleanappBinding cleanCacheShowInfor,
      LayoutItemSuggestOptimizeBinding cleanCacheShowOptimize,
      AppCleanerView cleanDataAnimAppCleaner, CleanFilesCache cleanDataAnmimCleanCache,
      LinearLayout cleanDataLayout, TextView cleanDataScreenTvTypeUnit,
      TextView cleanDataScreenjunkFileTvTotal, LinearLayout cleanDataScreenlnFrameData,
      NestedScrollView cleanDataScrollView, LayoutToolbarBinding cleanDataScreentoolbar,
      TextView cleanDataScreentxtFreeup, View fmCleanAppMainNativeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanCacheShowInfor = cleanCacheShowInfor;
    this.cleanCacheShowOptimize = cleanCacheShowOptimize;
    this.cleanDataAnimAppCleaner = cleanDataAnimAppCleaner;
    this.cleanDataAnmimCleanCache = cleanDataAnmimCleanCache;
    this.cleanDataScreenTvTypeUnit = cleanDataScreenTvTypeUnit;
    this.cleanDataScreenjunkFileTvTotal = cleanDataScreenjunkFileTvTotal;
    this.cleanDataScreenlnFrameData = cleanDataScreenlnFrameData;
    this.cleanDataScreentoolbar = cleanDataScreentoolbar;
    this.cleanDataScreentxtFreeup = cleanDataScreentxtFreeup;
    this.fmCleanAppMainNativeBanner = fmCleanAppMainNativeBanner;
  }
}
