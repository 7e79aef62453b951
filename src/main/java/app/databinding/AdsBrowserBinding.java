/*
 * Gives typed access to the close and menu icons, the editable title field and the container of
 * the ads_browser layout. inflate builds the layout into a parent the caller supplies, using the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.viv.ads.R;

public abstract class AdsBrowserBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconClose;
  @NonNull
  public final ImageView iconMenu;
  @NonNull
  public final EditText titleText;
  @NonNull
  public final ConstraintLayout container;

  /**
   * Unlike the activity bindings, the root comes first and the binding component last here. The
   * superclass still receives them as component, root and 0 observable fields.
   */
  public AdsBrowserBinding(View _root, EditText titleText, ImageView iconClose,
      ImageView iconMenu, ConstraintLayout container, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconClose = iconClose;
    this.iconMenu = iconMenu;
    this.titleText = titleText;
    this.container = container;
  }

  @NonNull
  public static AdsBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Attach is true, so a non-null parent receives the inflated tree at once. With a null parent,
    // LayoutInflater ignores attach and the root stays detached.
    return (AdsBrowserBinding) ViewDataBinding.<AdsBrowserBinding>inflateInternal(inflater, R.layout.ads_browser, parent, true, defaultComponent);
  }
}
