/*
 * Exposes the eleven views of the activity_welcome layout as final fields, so callers reach each
 * one without lookups. The views are four ImageViews, two MotionLayouts, one TextView and four
 * ConstraintLayouts. inflate creates the tree through the default binding component. A subclass
 * constructor supplies every view in the order the parameters list them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcc.viv.ads.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final ImageView titleImage;
  @NonNull
  public final ImageView titleImageSecond;
  @NonNull
  public final MotionLayout motionLayout;
  @NonNull
  public final MotionLayout motionLayoutSecond;
  @NonNull
  public final ConstraintLayout nativeBar;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView text;
  @NonNull
  public final ConstraintLayout viewClose;
  @NonNull
  public final ConstraintLayout web;

  /**
   * The views arrive by position, and several share a type. Swapping two ImageView or
   * ConstraintLayout arguments would still compile but bind the wrong view; 0 on the next line
   * means no observable fields.
   */
  public ActivityWelcomeBinding(Object _bindingComponent, View _root,
      ImageView closeButton, ImageView logoImage, ImageView titleImage, ImageView titleImageSecond,
      MotionLayout motionLayout, MotionLayout motionLayoutSecond, ConstraintLayout nativeBar,
      ConstraintLayout container, TextView text, ConstraintLayout viewClose,
      ConstraintLayout web) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.titleImage = titleImage;
    this.titleImageSecond = titleImageSecond;
    this.motionLayout = motionLayout;
    this.motionLayoutSecond = motionLayoutSecond;
    this.nativeBar = nativeBar;
    this.container = container;
    this.text = text;
    this.viewClose = viewClose;
    this.web = web;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflated without a parent and not attached, so the caller places the returned root itself.
    return (ActivityWelcomeBinding) ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, defaultComponent);
  }
}
