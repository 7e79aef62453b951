/*
 * Exposes the container, browser icon and branch image of the item_footer layout. inflate attaches
 * the layout to a caller-given parent through the default binding component, and a subclass
 * supplies the three views.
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

public abstract class ItemFooterBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView iconBrowser;
  @NonNull
  public final ImageView imageBranch;

  /**
   * The container comes before the two ImageViews; 0 means no observable fields are tracked.
   */
  public ItemFooterBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView iconBrowser, ImageView imageBranch) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.iconBrowser = iconBrowser;
    this.imageBranch = imageBranch;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a non-null parent the tree is added to it immediately; a null parent leaves it
    // detached.
    return (ItemFooterBinding) ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, parent, true, defaultComponent);
  }
}
