/*
 * Exposes the send icon and container of the item_footer_livestream layout. inflate adds the
 * layout to a caller-given parent through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.viv.ads.R;

public abstract class ItemFooterLivestreamBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconSend;
  @NonNull
  public final ConstraintLayout container;

  /**
   * The root comes first and the binding component last; the superclass gets them reordered with 0
   * observable fields.
   */
  public ItemFooterLivestreamBinding(View _root, ImageView iconSend, ConstraintLayout container,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconSend = iconSend;
    this.container = container;
  }

  @NonNull
  public static ItemFooterLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Attach is true, so a non-null parent receives the tree right away, while a null parent
    // leaves the root detached.
    return (ItemFooterLivestreamBinding) ViewDataBinding.<ItemFooterLivestreamBinding>inflateInternal(inflater, R.layout.item_footer_livestream, parent, true, defaultComponent);
  }
}
