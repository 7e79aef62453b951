/*
 * Turns the item_video_in_zone_menu layout into an object: a ConstraintLayout root with an avatar
 * ImageView and a name TextView. bind finds imgAvatar, takes the root itself as
 * layoutItemMenuVideo, finds tvName and builds the instance. inflate creates the tree and always
 * ends in the same bind call.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemVideoInZoneMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * The same object as the root. bind casts rootView to fill this field rather than searching for
   * it, since the lookup helper never returns the root.
   */
  @NonNull
  public final ConstraintLayout layoutItemMenuVideo;

  @NonNull
  public final TextView tvName;

  private ItemVideoInZoneMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ConstraintLayout layoutItemMenuVideo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutItemMenuVideo = layoutItemMenuVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoInZoneMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoInZoneMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // below and parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_in_zone_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoInZoneMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root of the wrong type is therefore caught after
      // imgAvatar is found but before tvName is checked, and it raises ClassCastException instead
      // of the missing-view error.
      ConstraintLayout layoutItemMenuVideo = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVideoInZoneMenuBinding((ConstraintLayout) rootView, imgAvatar,
          layoutItemMenuVideo, tvName);
    }
    // id holds either R.id.imgAvatar or R.id.tvName here, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
