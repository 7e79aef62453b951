/*
 * Gives typed access to the views of the fragment_list_zone_video layout, whose root is a
 * RelativeLayout. It holds a recycler and a swipe-refresh wrapper, plus three nested bindings: the
 * cached-data block, the custom toolbar and the loading view. inflate hands the new root to bind.
 * bind looks up five ids in a fixed order, wraps each container view in its own binding class, and
 * throws naming the first id it cannot find.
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
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentListZoneVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutCacheDataZoneVideoBinding layoutCacheDataZoneVideo;

  /**
   * Built by LayoutCustomToolbarBinding.bind from the view under layout_custom_toolbar. It is the
   * same toolbar binding type that other screens wrap.
   */
  @NonNull
  public final LayoutCustomToolbarBinding layoutCustomToolbar;

  @NonNull
  public final RecyclerView rclVideo;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeListVideo;

  @NonNull
  public final ViewLoadingBinding viewLoading;

  private FragmentListZoneVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCacheDataZoneVideoBinding layoutCacheDataZoneVideo,
      @NonNull LayoutCustomToolbarBinding layoutCustomToolbar, @NonNull RecyclerView rclVideo,
      @NonNull ColoredSwipeRefreshLayout swipeListVideo, @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.layoutCacheDataZoneVideo = layoutCacheDataZoneVideo;
    this.layoutCustomToolbar = layoutCustomToolbar;
    this.rclVideo = rclVideo;
    this.swipeListVideo = swipeListVideo;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListZoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListZoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is this layout's root. A non-null
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_list_zone_video, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call, so callers pass both or
      // neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListZoneVideoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.layout_cache_data_zone_video;
      View layoutCacheDataZoneVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheDataZoneVideo == null) {
        break missingId;
      }
      // Each nested binding is made right after its own lookup succeeds. Here the cache binding
      // exists before the toolbar id is even checked.
      LayoutCacheDataZoneVideoBinding binding_layoutCacheDataZoneVideo = LayoutCacheDataZoneVideoBinding.bind(layoutCacheDataZoneVideo);

      id = R.id.layout_custom_toolbar;
      View layoutCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomToolbar == null) {
        break missingId;
      }
      LayoutCustomToolbarBinding binding_layoutCustomToolbar = LayoutCustomToolbarBinding.bind(layoutCustomToolbar);

      id = R.id.rcl_video;
      RecyclerView rclVideo = ViewBindings.findChildViewById(rootView, id);
      if (rclVideo == null) {
        break missingId;
      }

      id = R.id.swipe_list_video;
      ColoredSwipeRefreshLayout swipeListVideo = ViewBindings.findChildViewById(rootView, id);
      if (swipeListVideo == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      // Argument order must match the private constructor: root, cache binding, toolbar binding,
      // recycler, swipe layout, loading binding.
      return new FragmentListZoneVideoBinding((RelativeLayout) rootView,
          binding_layoutCacheDataZoneVideo, binding_layoutCustomToolbar, rclVideo, swipeListVideo,
          binding_viewLoading);
    }
    // Reports the id left by the break. For example, a missing layout_custom_toolbar yields a
    // message ending in "id/layout_custom_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
