/*
 * Gives typed access to the views of the fragment_list_video layout, whose root is a LinearLayout.
 * It holds a recycler, a swipe-refresh wrapper and an empty-list text view, plus two nested
 * bindings for the cache and loading sub-layouts. inflate always routes through bind, which checks
 * five ids in order and stops at the first one missing. Only a full set of found views produces an
 * instance.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentListVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LayoutCacheListVideoBinding.bind from the view found under layout_cache_list_video.
   */
  @NonNull
  public final LayoutCacheListVideoBinding layoutCacheListVideo;

  @NonNull
  public final RecyclerView rclVideo;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeListVideo;

  @NonNull
  public final AppCompatTextView txtNoVideo;

  /**
   * Built by ViewLoadingBinding.bind from the view under view_loading. This is the last lookup, so
   * it is reached only when the other four ids were found.
   */
  @NonNull
  public final ViewLoadingBinding viewLoading;

  private FragmentListVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCacheListVideoBinding layoutCacheListVideo, @NonNull RecyclerView rclVideo,
      @NonNull ColoredSwipeRefreshLayout swipeListVideo, @NonNull AppCompatTextView txtNoVideo,
      @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.layoutCacheListVideo = layoutCacheListVideo;
    this.rclVideo = rclVideo;
    this.swipeListVideo = swipeListVideo;
    this.txtNoVideo = txtNoVideo;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root for bind. Attaching, when asked,
    // is done by the next step.
    View root = inflater.inflate(R.layout.fragment_list_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListVideoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.layout_cache_list_video;
      View layoutCacheListVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheListVideo == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before rcl_video is
      // checked. If a later lookup fails, it is simply dropped.
      LayoutCacheListVideoBinding binding_layoutCacheListVideo = LayoutCacheListVideoBinding.bind(layoutCacheListVideo);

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

      id = R.id.txt_no_video;
      AppCompatTextView txtNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtNoVideo == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      // Throws ClassCastException instead of the missing-view error if the layout root is not a
      // LinearLayout.
      return new FragmentListVideoBinding((LinearLayout) rootView, binding_layoutCacheListVideo,
          rclVideo, swipeListVideo, txtNoVideo, binding_viewLoading);
    }
    // For example, if only txt_no_video is absent, id still holds R.id.txt_no_video here and the
    // message ends in "id/txt_no_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
