/*
 * Fills ActivityWelcomeBinding from an inflated welcome tree. mapBindings reads views into an
 * eleven-slot array using viewIndexMap, and the second constructor casts each slot to its field
 * type. The binding then tracks a single dirty bit under the instance lock. With no variables or
 * observables, executeBindings only resets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vcc.viv.ads.R;

public final class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

  /**
   * Ten ids map to slots 1 to 10, and slot 0 is the tagged root, cast to container. For example,
   * img_logo is slot 7, which the constructor passes as logoImage.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap;

  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.web, 1);
    viewIndexMap.put(R.id.native_bar, 2);
    viewIndexMap.put(R.id.view_close, 3);
    viewIndexMap.put(R.id.text, 4);
    viewIndexMap.put(R.id.close, 5);
    viewIndexMap.put(R.id.motion_layout, 6);
    viewIndexMap.put(R.id.img_logo, 7);
    viewIndexMap.put(R.id.img_title, 8);
    viewIndexMap.put(R.id.motion_layout_second, 9);
    viewIndexMap.put(R.id.img_title_second, 10);
  }

  public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View rootView) {
    // 11 is the ten mapped ids plus the root slot.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 11, null , viewIndexMap));
  }

  public ActivityWelcomeBindingImpl(DataBindingComponent component, View rootView,
      Object[] boundObjects) {
    // Each cast must match the view at that slot: slots 6 and 9 are MotionLayouts and slot 4 the
    // TextView. A mismatch with the layout throws ClassCastException here.
    super(component, rootView, (ImageView)boundObjects[5] ,
        (ImageView)boundObjects[7] ,
        (ImageView)boundObjects[8] ,
        (ImageView)boundObjects[10] ,
        (MotionLayout)boundObjects[6] ,
        (MotionLayout)boundObjects[9] ,
        (ConstraintLayout)boundObjects[2] ,
        (ConstraintLayout)boundObjects[0] ,
        (TextView)boundObjects[4] ,
        (ConstraintLayout)boundObjects[3] ,
        (ConstraintLayout)boundObjects[1] );
    // Clears the root's tag once mapping is done, then setRootTag stores this binding on the root.
    this.container.setTag(null);
    setRootTag(rootView);
    // Sets dirtyFlags from -1 to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true until executeBindings has run once.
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
      // Only bit 0 is ever set; the rebind request is made outside the lock.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so nothing here asks for a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

}
