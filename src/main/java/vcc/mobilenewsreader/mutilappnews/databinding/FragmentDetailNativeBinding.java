/*
 * View binding for fragment_detail_native, rooted at a ConstraintLayout. It holds the app's
 * TopDetailNativeLayout and BottomDetailNativeLayout, a LinearLayoutCompat, a ProgressBar, a
 * RecyclerView, a TextView, a plain View, and one included layout exposed through
 * LayoutCacheDataDetailBinding. inflate feeds bind, which checks the eight IDs in field order and
 * wraps the included layout's root in its own binding as soon as it is found. bind returns only
 * when every lookup has succeeded.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout;
import vcc.mobilenewsreader.mutilappnews.ui.TopDetailNativeLayout;

public final class FragmentDetailNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomDetailNativeLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat catfishBottom;

  /**
   * Exposed as a binding rather than a view, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final LayoutCacheDataDetailBinding layoutCacheDataDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclDetailNews;

  @NonNull
  public final TopDetailNativeLayout topLayout;

  @NonNull
  public final TextView tvDetailError;

  /**
   * A plain View: bind only needs a view to exist at this ID and places no type requirement on it.
   */
  @NonNull
  public final View viewHideAds;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private FragmentDetailNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomDetailNativeLayout bottomLayout, @NonNull LinearLayoutCompat catfishBottom,
      @NonNull LayoutCacheDataDetailBinding layoutCacheDataDetail, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rclDetailNews, @NonNull TopDetailNativeLayout topLayout,
      @NonNull TextView tvDetailError, @NonNull View viewHideAds) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.catfishBottom = catfishBottom;
    this.layoutCacheDataDetail = layoutCacheDataDetail;
    this.progressBar = progressBar;
    this.rclDetailNews = rclDetailNews;
    this.topLayout = topLayout;
    this.tvDetailError = tvDetailError;
    this.viewHideAds = viewHideAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailNativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailNativeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, not the parent;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_detail_native, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailNativeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block, and id then holds the ID reported in
    // the exception.
    missingId: {
      id = R.id.bottomLayout;
      // These are custom classes from the ui package; the layout must declare these exact types or
      // subclasses at their IDs, or the assignment throws ClassCastException.
      BottomDetailNativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.catfishBottom;
      LinearLayoutCompat catfishBottom = ViewBindings.findChildViewById(rootView, id);
      if (catfishBottom == null) {
        break missingId;
      }

      id = R.id.layoutCacheDataDetail;
      // Looked up as a plain View, then wrapped by LayoutCacheDataDetailBinding.bind before the
      // next lookup starts.
      View layoutCacheDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheDataDetail == null) {
        break missingId;
      }
      LayoutCacheDataDetailBinding binding_layoutCacheDataDetail = LayoutCacheDataDetailBinding.bind(
          layoutCacheDataDetail);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rclDetailNews;
      RecyclerView rclDetailNews = ViewBindings.findChildViewById(rootView, id);
      if (rclDetailNews == null) {
        break missingId;
      }

      id = R.id.topLayout;
      TopDetailNativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvDetailError;
      TextView tvDetailError = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailError == null) {
        break missingId;
      }

      id = R.id.viewHideAds;
      View viewHideAds = ViewBindings.findChildViewById(rootView, id);
      if (viewHideAds == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentDetailNativeBinding((ConstraintLayout) rootView, bottomLayout,
          catfishBottom, binding_layoutCacheDataDetail, progressBar, rclDetailNews, topLayout,
          tvDetailError, viewHideAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
