/*
 * Wraps layout_category, a ConstraintLayout root holding a RecyclerView with id rcl_category.
 * inflate creates the tree and passes its root to bind. bind fetches the RecyclerView and reuses
 * the root as viewCategory, so rootView and viewCategory always refer to the same
 * ConstraintLayout. If the RecyclerView is absent, bind throws NullPointerException carrying the
 * resource name of rcl_category.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclCategory;

  @NonNull
  public final ConstraintLayout viewCategory;

  private LayoutCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclCategory, @NonNull ConstraintLayout viewCategory) {
    this.rootView = rootView;
    this.rclCategory = rclCategory;
    this.viewCategory = viewCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the root's layout parameters. addView
    // attaches afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rcl_category;
      // The result takes its type from this variable. A view found under this id that is not a
      // RecyclerView therefore throws ClassCastException rather than reaching the missing-view
      // error.
      RecyclerView rclCategory = ViewBindings.findChildViewById(rootView, id);
      if (rclCategory == null) {
        break missingId;
      }

      // The root is reused without a lookup. It must be a ConstraintLayout or the cast throws
      // ClassCastException.
      ConstraintLayout viewCategory = (ConstraintLayout) rootView;

      return new LayoutCategoryBinding((ConstraintLayout) rootView, rclCategory, viewCategory);
    }
    // The numeric id is converted to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
