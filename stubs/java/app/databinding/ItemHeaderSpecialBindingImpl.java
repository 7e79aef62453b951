/*
 * Stand-in for the ads SDK's generated binding of item_header_special (missing; the mapper names it
 * ItemHeaderSpecialBindingImpl): binds the root and, by id, icon_back, icon_dot, icon_next, icon_more
 * and title_text to the fields of ItemHeaderSpecialBinding. The layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import vcc.viv.ads.R;

public final class ItemHeaderSpecialBindingImpl extends ItemHeaderSpecialBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.icon_back, 1);
    viewIndexMap.put(R.id.icon_dot, 2);
    viewIndexMap.put(R.id.icon_next, 3);
    viewIndexMap.put(R.id.icon_more, 4);
    viewIndexMap.put(R.id.title_text, 5);
  }

  public ItemHeaderSpecialBindingImpl(DataBindingComponent component, View rootView) {
    this(component, rootView, mapBindings(component, rootView, 6, null, viewIndexMap));
  }

  private ItemHeaderSpecialBindingImpl(DataBindingComponent component, View rootView, Object[] boundObjects) {
    super(component, rootView, (ImageView) boundObjects[1], (ImageView) boundObjects[2],
        (ImageView) boundObjects[3], (ImageView) boundObjects[4], (TextView) boundObjects[5],
        (ConstraintLayout) boundObjects[0]);
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
