/*
 * Stand-in for androidx.viewbinding.ViewBindings (artifact androidx.databinding:viewbinding), which no
 * registry here serves. Only the one helper the app's view-binding classes call: the shrinker had moved
 * it into androidx.appcompat.R$color, and the binding classes now call it under this name again.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {

  private ViewBindings() {}

  /** Finds the first view with the given id below rootView (rootView itself is not checked). */
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      T found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
