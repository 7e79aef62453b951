/* Stand-in for the ads SDK's generated binding of native_detail (missing): nothing reads a field of it, so it binds only the root. The layout has no variables. */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NativeDetailBinding extends ViewDataBinding {
  public NativeDetailBinding(DataBindingComponent component, View rootView) {
    super(component, rootView, 0);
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
