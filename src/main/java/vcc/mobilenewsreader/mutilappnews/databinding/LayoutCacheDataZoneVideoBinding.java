/*
 * Wraps layout_cache_data_zone_video: a ShimmerFrameLayout root plus three children found by id.
 * The children are held as plain View references, so their widget classes are not checked. inflate
 * creates the tree and passes the root to bind. bind returns a binding holding all four views, or
 * throws NullPointerException naming the first child it could not find.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutCacheDataZoneVideoBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View imgVideoInZoneAvatar;

  @NonNull
  public final View imgVideoInZoneCover;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View tvVideoInZoneName;

  private LayoutCacheDataZoneVideoBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View imgVideoInZoneAvatar, @NonNull View imgVideoInZoneCover,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View tvVideoInZoneName) {
    this.rootView = rootView;
    this.imgVideoInZoneAvatar = imgVideoInZoneAvatar;
    this.imgVideoInZoneCover = imgVideoInZoneCover;
    this.shimmerLayout = shimmerLayout;
    this.tvVideoInZoneName = tvVideoInZoneName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCacheDataZoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCacheDataZoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only provides layout parameters. addView
    // attaches afterwards, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cache_data_zone_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCacheDataZoneVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the order avatar, cover, name, and id is reassigned before each one, so after
    // a break it names the view that failed. Example: a layout lacking only the cover passes the
    // avatar lookup, then stops at the second lookup with id equal to
    // R.id.img_video_in_zone_cover.
    missingId: {
      id = R.id.img_video_in_zone_avatar;
      View imgVideoInZoneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInZoneAvatar == null) {
        break missingId;
      }

      id = R.id.img_video_in_zone_cover;
      View imgVideoInZoneCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInZoneCover == null) {
        break missingId;
      }

      // The root serves as shimmerLayout without a lookup. The cast throws ClassCastException if
      // the layout root is not a ShimmerFrameLayout.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.tv_video_in_zone_name;
      View tvVideoInZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInZoneName == null) {
        break missingId;
      }

      return new LayoutCacheDataZoneVideoBinding((ShimmerFrameLayout) rootView,
          imgVideoInZoneAvatar, imgVideoInZoneCover, shimmerLayout, tvVideoInZoneName);
    }
    // The numeric id is turned into its resource name so the exception message states which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
