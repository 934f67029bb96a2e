/*
 * Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served here): the base
 * of the app's DataBinderMapperImpl and of the base-adapters mapper. Holds the members those override.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Lacks the library's getLayoutId and convertBrIdToString.
 */
public abstract class DataBinderMapper {

  /** The binding for a layout's root view, or null when this mapper does not know the layout. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  /** The binding for a layout with several root views, or null when this mapper does not know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  /** Other mappers to ask as well. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
