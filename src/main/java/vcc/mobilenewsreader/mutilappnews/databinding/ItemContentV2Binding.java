/*
 * Holds the views of the item_content_v2 layout, whose LinearLayout root contains one
 * RecyclerView, rclContentV2. Inflation creates the view tree, optionally attaches it, and hands
 * it to bind, the one place an instance is built, so the field is set on every instance.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemContentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclContentV2;

  private ItemContentV2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclContentV2) {
    this.rootView = rootView;
    this.rclContentV2 = rclContentV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentV2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attaching is done by addView afterwards,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, if the RecyclerView is absent, the code after the
      // labeled block can report which id failed.
      id = R.id.rclContentV2;
      RecyclerView rclContentV2 = ViewBindings.findChildViewById(rootView, id);
      if (rclContentV2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new ItemContentV2Binding((LinearLayout) rootView, rclContentV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
