/*
 * Holds a typed reference to the single RecyclerView of the fragment_same_zone layout, whose root
 * is a RelativeLayout. inflate creates the tree and passes its root to bind. bind throws with the
 * resource name if the RecyclerView ID is absent, and otherwise wraps the root and the list.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentSameZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclSameZone;

  private FragmentSameZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclSameZone) {
    this.rootView = rootView;
    this.rclSameZone = rclSameZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSameZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSameZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; attaching happens below, so root stays the layout's
    // top view.
    View root = inflater.inflate(R.layout.fragment_same_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSameZoneBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rcl_same_zone;
      // With only one required child, this is the only path to the throw below.
      RecyclerView rclSameZone = ViewBindings.findChildViewById(rootView, id);
      if (rclSameZone == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout.
      return new FragmentSameZoneBinding((RelativeLayout) rootView, rclSameZone);
    }
    // getResourceName gives the package:id/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
