/*
 * Exposes the close and share icons, a loading ProgressBar, a title TextView and the container of
 * the item_header layout. inflate creates the layout through the default binding component and
 * attaches it to a caller-given parent, and a subclass constructor supplies each view once into
 * the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.viv.ads.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconClose;
  @NonNull
  public final ProgressBar iconLoading;
  @NonNull
  public final ImageView iconShare;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ConstraintLayout container;

  /**
   * The views come by position; iconClose and iconShare are both ImageViews, so swapping them
   * would compile but bind the wrong icon. 0 means no observable fields.
   */
  public ItemHeaderBinding(Object _bindingComponent, View _root,
      ImageView iconClose, ProgressBar iconLoading, ImageView iconShare, TextView titleText,
      ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.iconClose = iconClose;
    this.iconLoading = iconLoading;
    this.iconShare = iconShare;
    this.titleText = titleText;
    this.container = container;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Attach true adds the tree to a non-null parent at once; with a null parent the root stays
    // detached.
    return (ItemHeaderBinding) ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, parent, true, defaultComponent);
  }
}
