/*
 * Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served here), with the
 * calls the app makes: setContentView, inflate and getBinding, plus bind, which mapBindings uses for
 * included layouts. Bindings come from the app's DataBinderMapperImpl and the mappers it collects.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {

  private static final List<DataBinderMapper> sMappers = new ArrayList<>();

  /** The app's generated mapper (the data-binding compiler names it in the app's package). */
  private static final String APP_MAPPER = "com.welnoren.phone.security.DataBinderMapperImpl";

  static {
    try {
      // Loads the app's mapper by name; the library instead constructs the generated
      // androidx.databinding.DataBinderMapperImpl, which collects the app's mapper.
      addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no data-binding mapper " + APP_MAPPER, e);
    }
  }

  private DataBindingUtil() {}

  private static void addMapper(DataBinderMapper mapper) {
    for (DataBinderMapper known : sMappers) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    sMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  /** Sets the activity's content to the layout and returns its binding (null if it has none). */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindToAddedViews(null, content, 0, layoutId);
  }

  /** Inflates the layout and returns its binding (null if it has none). */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    int startChildren = attachToParent && parent != null ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attachToParent && parent != null) {
      return bindToAddedViews(null, parent, startChildren, layoutId);
    }
    return bind(null, view, layoutId);
  }

  /** The binding made for the layout whose root is view, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    for (DataBinderMapper mapper : sMappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
      ViewGroup parent, int startChildren, int layoutId) {
    int added = parent.getChildCount() - startChildren;
    if (added == 1) {
      return bind(component, parent.getChildAt(startChildren), layoutId);
    }
    View[] views = new View[added];
    for (int i = 0; i < added; i++) {
      views[i] = parent.getChildAt(startChildren + i);
    }
    for (DataBinderMapper mapper : sMappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }
}
