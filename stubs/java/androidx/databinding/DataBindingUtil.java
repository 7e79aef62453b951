/* Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not on Maven Central): inflates a layout and binds its root through the merged mapper. */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
  /**
   * The default component is fixed to null with no setter, unlike the library, where
   * setDefaultComponent can replace it.
   */
  private static final DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {
  }

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, DataBindingComponent bindingComponent) {
    final boolean useChildren = parent != null && attachToParent;
    final int startChildren = useChildren ? parent.getChildCount() : 0;
    final View view = inflater.inflate(layoutId, parent, attachToParent);
    if (!useChildren) {
      return (T) sMapper.getDataBinder(bindingComponent, view, layoutId);
    }
    final int added = parent.getChildCount() - startChildren;
    if (added == 1) {
      return (T) sMapper.getDataBinder(bindingComponent, parent.getChildAt(startChildren), layoutId);
    }
    final View[] children = new View[added];
    for (int i = 0; i < added; i++) {
      children[i] = parent.getChildAt(startChildren + i);
    }
    return (T) sMapper.getDataBinder(bindingComponent, children, layoutId);
  }
}
