/*
 * View binding for fragment_drag_image, rooted at a ConstraintLayout: a DragDismissRelativeLayout,
 * a CircleIndicator from the relex library, an ImageView and a ViewPager. Both inflate overloads
 * end in bind, which looks up the four views by ID in field order. It returns the binding, or
 * throws a NullPointerException that names the first missing ID.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import me.relex.circleindicator.CircleIndicator;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout;

public final class FragmentDragImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's DragDismissRelativeLayout, so the view at this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final DragDismissRelativeLayout dragViewImage;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the androidx ViewPager, not ViewPager2; a layout that used the other class at this ID
   * would fail the assignment in bind.
   */
  @NonNull
  public final ViewPager vpImage;

  private FragmentDragImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragDismissRelativeLayout dragViewImage, @NonNull CircleIndicator indicator,
      @NonNull ImageView ivBack, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.dragViewImage = dragViewImage;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragImageBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_drag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and break out with id pointing at it.
    missingId: {
      id = R.id.dragViewImage;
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
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentDragImageBinding((ConstraintLayout) rootView, dragViewImage, indicator,
          ivBack, vpImage);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
