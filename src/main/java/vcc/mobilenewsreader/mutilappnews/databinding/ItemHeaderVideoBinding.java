/*
 * Binds the item_header_video layout: a LinearLayout root holding a CardView, two ImageViews, a
 * TextView and two included sub-layouts. The included parts are not kept as raw views; bind finds
 * each include's root and wraps it with ViewTitleVideoBinding.bind or ViewPlayerVideoBinding.bind,
 * so callers reach their children through nested holders. Lookups run in a fixed order and the
 * first missing id stops binding with a NullPointerException naming it.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemHeaderVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdView;

  @NonNull
  public final ImageView imgVideoInZoneAvatar;

  @NonNull
  public final ImageView imgVideoInZoneCover;

  @NonNull
  public final TextView tvVideoInZoneName;

  /**
   * A nested holder rather than a View; its own children are resolved by ViewTitleVideoBinding,
   * and the included layout's root is reached through that holder.
   */
  @NonNull
  public final ViewTitleVideoBinding viewTitleVideo;

  @NonNull
  public final ViewPlayerVideoBinding viewVideo;

  private ItemHeaderVideoBinding(@NonNull LinearLayout rootView, @NonNull CardView crdView,
      @NonNull ImageView imgVideoInZoneAvatar, @NonNull ImageView imgVideoInZoneCover,
      @NonNull TextView tvVideoInZoneName, @NonNull ViewTitleVideoBinding viewTitleVideo,
      @NonNull ViewPlayerVideoBinding viewVideo) {
    this.rootView = rootView;
    this.crdView = crdView;
    this.imgVideoInZoneAvatar = imgVideoInZoneAvatar;
    this.imgVideoInZoneCover = imgVideoInZoneCover;
    this.tvVideoInZoneName = tvVideoInZoneName;
    this.viewTitleVideo = viewTitleVideo;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderVideoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view is left to addView below, which runs
    // only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_header_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four plain views are resolved before the two includes, so a missing card, image or
      // name text is reported before any include is searched.
      id = R.id.crdView;
      CardView crdView = ViewBindings.findChildViewById(rootView, id);
      if (crdView == null) {
        break missingId;
      }

      id = R.id.imgVideoInZoneAvatar;
      ImageView imgVideoInZoneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInZoneAvatar == null) {
        break missingId;
      }

      id = R.id.imgVideoInZoneCover;
      ImageView imgVideoInZoneCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInZoneCover == null) {
        break missingId;
      }

      id = R.id.tvVideoInZoneName;
      TextView tvVideoInZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInZoneName == null) {
        break missingId;
      }

      id = R.id.viewTitleVideo;
      // Found as a plain View because it is the root of the included layout, whose concrete type
      // is left to the nested holder.
      View viewTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleVideo == null) {
        break missingId;
      }
      // The nested bind runs before viewVideo is looked up, so any exception it raises for its own
      // children surfaces before the player include is checked.
      ViewTitleVideoBinding binding_viewTitleVideo = ViewTitleVideoBinding.bind(viewTitleVideo);

      id = R.id.viewVideo;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }
      // Bound right after its lookup succeeds; the constructor then stores the nested holders, not
      // the raw include roots.
      ViewPlayerVideoBinding binding_viewVideo = ViewPlayerVideoBinding.bind(viewVideo);

      return new ItemHeaderVideoBinding((LinearLayout) rootView, crdView, imgVideoInZoneAvatar,
          imgVideoInZoneCover, tvVideoInZoneName, binding_viewTitleVideo, binding_viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This path only reports ids from this layout; failures inside a nested bind come from that
    // bind, not from here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
