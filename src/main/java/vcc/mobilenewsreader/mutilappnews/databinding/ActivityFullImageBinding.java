/*
 * Inflates the full-image layout and keeps typed references to its LinearLayout root and six child
 * views. Callers either use inflate, which then calls bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id in a fixed order and throws with the resource
 * name of the first one that is missing, so a constructed instance always has every field set.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout;
import vcc.mobilenewsreader.mutilappnews.ui.StatusBarView;

public final class ActivityFullImageBinding implements ViewBinding {
  /**
   * getRoot returns this, and the cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragDismissRelativeLayout dragViewImage;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutContainContent;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ViewPager vpImage;

  private ActivityFullImageBinding(@NonNull LinearLayout rootView,
      @NonNull DragDismissRelativeLayout dragViewImage, @NonNull CircleIndicator indicator,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutContainContent,
      @NonNull StatusBarView statusBar, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.dragViewImage = dragViewImage;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.layoutContainContent = layoutContainContent;
    this.statusBar = statusBar;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added here, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id that failed;
    // for example, a missing indicator leaves id equal to R.id.indicator for the error message.
    missingId: {
      id = R.id.drag_view_image;
      DragDismissRelativeLayout dragViewImage = ViewBindings.findChildViewById(rootView, id);
      if (dragViewImage == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutContainContent;
      ConstraintLayout layoutContainContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainContent == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFullImageBinding((LinearLayout) rootView, dragViewImage, indicator,
          ivBack, layoutContainContent, statusBar, vpImage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
