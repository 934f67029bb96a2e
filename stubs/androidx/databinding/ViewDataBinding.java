/*
 * Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served here), written
 * from what the app's generated binding classes (com.welnoren.phone.security.databinding) call:
 * the constructor, IncludedLayouts and mapBindings (which walk the inflated tree and fill the
 * bindings array), getRoot, setRootTag, setContainedBinding, the rebind cycle (invalidateAll,
 * requestRebind, executePendingBindings, executeBindingsOn, hasPendingBindings) and the
 * abstract setVariable / onFieldChange hooks that each of them implements.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.ralrobex.phone.safe.security.R;

public abstract class ViewDataBinding {

  private static final String LAYOUT_TAG_PREFIX = "layout/";
  private static final String BINDING_TAG_PREFIX = "binding_";

  private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

  /** The layout's root view (callers read the field as well as getRoot()). */
  public final View mRoot;

  /** The binding whose layout includes this one; it runs this binding's pending work. */
  private ViewDataBinding mContainingBinding;

  private boolean mPendingRebind;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }

  /** Marks every expression dirty and asks for a rebind. */
  public abstract void invalidateAll();

  /** Whether some expression still has to be applied to the views. */
  public abstract boolean hasPendingBindings();

  /** Applies the dirty expressions to the views. */
  protected abstract void executeBindings();

  /** Sets a layout variable; each generated binding says whether it took it. */
  public abstract boolean setVariable(int variableId, Object value);

  /** Called when an observed field changes; each generated binding handles its own fields. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Lets DataBindingUtil.getBinding find this binding from its root view. */
  protected void setRootTag(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  /** Makes an included layout's binding run its pending work through this one. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /** Schedules executePendingBindings on the main thread (the outermost binding does it). */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    MAIN_HANDLER.post(mRebindRunnable);
  }

  /** Applies pending expressions now, from the outermost binding down. */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  /** Applies this binding's own pending expressions (an Impl reaches it through executeBindingsOn). */
  private void executeBindingsInternal() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** Runs an included layout's pending work as part of this binding's pass. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other != null) {
      other.executeBindingsInternal();
    }
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    Object binding = view.getTag(R.id.dataBinding);
    return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
  }

  /**
   * Walks the tree under root and returns the bindings array: slot N holds the view tagged
   * "binding_N" (the root: "layout/<name>_N"), or the view whose id sViewsWithIds maps to N, or,
   * for an include listed in includes under the slot of its parent, the included layout's binding.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      // Already bound by a binding of its own.
      return;
    }
    int index = -1;
    Object tag = view.getTag();
    if (tag instanceof String) {
      String text = (String) tag;
      if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
        index = parseIndex(text, text.lastIndexOf('_') + 1);
      } else if (text.startsWith(BINDING_TAG_PREFIX)) {
        index = parseIndex(text, BINDING_TAG_PREFIX.length());
      }
    }
    if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
    int nextInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = includedNames == null ? -1 : findInclude(child, includedNames, nextInclude);
      if (include >= 0) {
        nextInclude = include + 1;
        bindings[includes.indexes[index][include]] =
            DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** The position in names (from start on) of the layout whose root child is, or -1. */
  private static int findInclude(View child, String[] names, int start) {
    Object tag = child.getTag();
    if (!(tag instanceof String)) {
      return -1;
    }
    String text = (String) tag;
    if (!text.startsWith(LAYOUT_TAG_PREFIX) || !text.endsWith("_0")) {
      return -1;
    }
    String name = text.substring(LAYOUT_TAG_PREFIX.length(), text.length() - 2);
    for (int i = start; i < names.length; i++) {
      if (name.equals(names[i])) {
        return i;
      }
    }
    return -1;
  }

  private static int parseIndex(String text, int start) {
    if (start <= 0 || start >= text.length()) {
      return -1;
    }
    int value = 0;
    for (int i = start; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /** Which layouts are included under which slot: filled by the generated Impl classes. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
