/*
 * Fills ActivityBrowserBinding from an inflated view tree and tracks one rebind flag. The first
 * constructor has mapBindings walk the tree into a four-slot array keyed by viewIndexMap. The
 * second constructor casts those slots into the superclass fields. The rebind methods then share
 * dirtyFlags under the instance lock, and with no variables or observables a rebind only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vcc.viv.ads.R;

public final class ActivityBrowserBindingImpl extends ActivityBrowserBinding {

  /**
   * Maps view ids to slots 1 to 3 of the bound array; slot 0 holds the tagged root, which becomes
   * container.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap;

  /**
   * Starts with every bit set; the constructor then replaces it with 1 through invalidateAll, so a
   * new binding reports pending work until executeBindings runs.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.toolbar, 1);
    viewIndexMap.put(R.id.web, 2);
    viewIndexMap.put(R.id.bottom_bar, 3);
  }

  public ActivityBrowserBindingImpl(@Nullable DataBindingComponent component, @NonNull View rootView) {
    // The count 4 is the three mapped ids plus the root, so adding an id to viewIndexMap needs
    // this number raised as well.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null , viewIndexMap));
  }

  public ActivityBrowserBindingImpl(DataBindingComponent component, View rootView,
      Object[] boundObjects) {
    // bottom_bar is slot 3 in the map, yet it is the first view argument; the slot numbers, not
    // the argument order, must agree with viewIndexMap.
    super(component, rootView, (ConstraintLayout)boundObjects[3] ,
        (ConstraintLayout)boundObjects[0] ,
        (ConstraintLayout)boundObjects[1] ,
        (ConstraintLayout)boundObjects[2] );
    // Clears the root's tag after mapping has used it, before setRootTag records this binding on
    // the root.
    this.container.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // No bound variables: only the dirty flags are cleared.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used; requestRebind runs after the lock is released.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing them, so callers always get true.
    boolean variableSet = true;
    return variableSet;
  }

}
