/*
 * Gives typed access to the four ConstraintLayout views of the activity_browser layout. inflate
 * builds the view tree through the library's default binding component, and a subclass constructor
 * hands over the views it found. Because the fields are final, each instance keeps the views it
 * was built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.viv.ads.R;

public abstract class ActivityBrowserBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottomBar;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ConstraintLayout toolbar;
  @NonNull
  public final ConstraintLayout web;

  /**
   * Passes 0 as the count of observable local fields, since this binding watches no observable
   * data.
   */
  public ActivityBrowserBinding(Object _bindingComponent, View _root,
      ConstraintLayout bottomBar, ConstraintLayout container, ConstraintLayout toolbar,
      ConstraintLayout web) {
    super(_bindingComponent, _root, 0);
    this.bottomBar = bottomBar;
    this.container = container;
    this.toolbar = toolbar;
    this.web = web;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // No parent and attach false, so the caller gets a detached root view and must place it, for
    // example with setContentView.
    return (ActivityBrowserBinding) ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, defaultComponent);
  }
}
