/*
 * Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not on Maven Central):
 * the base of the generated binding classes. mapBindings collects the root (its tag
 * "layout/<name>_<n>" gives its index) and the descendants whose ids the binding lists.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
  private final View mRoot;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract boolean hasPendingBindings();

  protected abstract void executeBindings();

  public abstract void invalidateAll();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public abstract boolean setVariable(int variableId, Object value);

  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** Asks for the pending bindings to run (the runtime's requestRebind). */
  protected void requestRebind() {
    executePendingBindings();
  }

  /** Nothing here looks a binding up from its root view, so the root keeps its own tag. */
  protected void setRootTag(View view) {
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      Object includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    Object tag = root.getTag();
    if (tag instanceof String && ((String) tag).startsWith("layout/")) {
      String name = (String) tag;
      bindings[Integer.parseInt(name.substring(name.lastIndexOf('_') + 1))] = root;
    }
    if (viewsWithIds != null && root instanceof ViewGroup) {
      mapChildren((ViewGroup) root, bindings, viewsWithIds);
    }
    return bindings;
  }

  private static void mapChildren(ViewGroup group, Object[] bindings, SparseIntArray viewsWithIds) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int index = child.getId() == View.NO_ID ? -1 : viewsWithIds.get(child.getId(), -1);
      if (index >= 0 && bindings[index] == null) {
        bindings[index] = child;
      }
      if (child instanceof ViewGroup) {
        mapChildren((ViewGroup) child, bindings, viewsWithIds);
      }
    }
  }
}
