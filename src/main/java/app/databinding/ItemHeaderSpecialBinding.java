/*
 * Exposes four ImageViews, a title TextView and the container of the item_header_special layout as
 * final fields. inflate attaches the layout to a caller-given parent through the default binding
 * component, and a subclass constructor supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.viv.ads.R;

public abstract class ItemHeaderSpecialBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconLeft;
  @NonNull
  public final ImageView iconCenter;
  @NonNull
  public final ImageView iconRight;
  @NonNull
  public final ImageView iconExtra;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ConstraintLayout container;

  /**
   * The four icons are all ImageViews passed by position, so the caller must keep left, center,
   * right and extra in order; swapping two still compiles. 0 means no observable fields.
   */
  public ItemHeaderSpecialBinding(Object _bindingComponent, View _root,
      ImageView iconLeft, ImageView iconCenter, ImageView iconRight, ImageView iconExtra,
      TextView titleText, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.iconExtra = iconExtra;
    this.titleText = titleText;
    this.container = container;
  }

  @NonNull
  public static ItemHeaderSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Attach is true, so a non-null parent receives the inflated tree at once, while a null parent
    // leaves the root detached.
    return (ItemHeaderSpecialBinding) ViewDataBinding.<ItemHeaderSpecialBinding>inflateInternal(inflater, R.layout.item_header_special, parent, true, defaultComponent);
  }
}
