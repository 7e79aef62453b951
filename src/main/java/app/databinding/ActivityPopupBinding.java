/*
 * Holds the close ImageView and two ConstraintLayout views of the activity_popup layout. inflate
 * creates the view tree through the default binding component, and a subclass fills the final
 * fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.viv.ads.R;

public abstract class ActivityPopupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ConstraintLayout web;

  /**
   * The 0 tells the base class that there are no observable fields to watch.
   */
  public ActivityPopupBinding(Object _bindingComponent, View _root,
      ImageView closeButton, ConstraintLayout container, ConstraintLayout web) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.container = container;
    this.web = web;
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflated with no parent and not attached, so the caller receives a detached root.
    return (ActivityPopupBinding) ViewDataBinding.<ActivityPopupBinding>inflateInternal(inflater, R.layout.activity_popup, null, false, defaultComponent);
  }
}
