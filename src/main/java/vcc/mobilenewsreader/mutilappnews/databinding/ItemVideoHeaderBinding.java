/*
 * Turns the item_video_header layout into an object: a RelativeLayout root holding a
 * CoordinatorLayout, two ImageViews and an AppCompatTextView. Either inflate path builds the tree
 * and passes it to bind. bind resolves the four children in a fixed order and stops at the first
 * one that is absent. The result holds only final references, so it reflects the tree as found
 * when bind ran.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as a plain ImageView, so any ImageView subclass placed at this id satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView imgVideoInZoneAvatar;

  @NonNull
  public final ImageView imgVideoInZoneCover;

  @NonNull
  public final AppCompatTextView tvVideoInZoneName;

  private ItemVideoHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgVideoInZoneAvatar,
      @NonNull ImageView imgVideoInZoneCover, @NonNull AppCompatTextView tvVideoInZoneName) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imgVideoInZoneAvatar = imgVideoInZoneAvatar;
    this.imgVideoInZoneCover = imgVideoInZoneCover;
    this.tvVideoInZoneName = tvVideoInZoneName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With attachToParent true, the root is added to
    // parent once here, and parent must not be null.
    View root = inflater.inflate(R.layout.item_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If several ids are missing, only the
      // first is reported; for example, with coordinator_layout and tv_video_in_zone_name both
      // absent, the error names coordinator_layout.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.img_video_in_zone_avatar;
      ImageView imgVideoInZoneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInZoneAvatar == null) {
        break missingId;
      }

      id = R.id.img_video_in_zone_cover;
      ImageView imgVideoInZoneCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInZoneCover == null) {
        break missingId;
      }

      id = R.id.tv_video_in_zone_name;
      AppCompatTextView tvVideoInZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInZoneName == null) {
        break missingId;
      }

      // All four children are non-null here, so the @NonNull fields hold. The root cast still
      // fails if the top element is not a RelativeLayout.
      return new ItemVideoHeaderBinding((RelativeLayout) rootView, coordinatorLayout,
          imgVideoInZoneAvatar, imgVideoInZoneCover, tvVideoInZoneName);
    }
    // Only a break reaches this line. The resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
