/*
 * Gives typed access to a ConstraintLayout whose only required child is the RecyclerView
 * rcl_view_plus. inflate always produces a detached view, optionally adds it to the parent, and
 * then runs bind. bind either returns a binding with the list resolved or throws a
 * NullPointerException naming the missing id.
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

public final class LayoutViewPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclViewPlus;

  private LayoutViewPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclViewPlus) {
    this.rootView = rootView;
    this.rclViewPlus = rclViewPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps one code path; the parent, if
    // present, only supplies LayoutParams here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPlusBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing id is reported.
    int id;
    missingId: {
      id = R.id.rcl_view_plus;
      RecyclerView rclViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (rclViewPlus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutViewPlusBinding((ConstraintLayout) rootView, rclViewPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
