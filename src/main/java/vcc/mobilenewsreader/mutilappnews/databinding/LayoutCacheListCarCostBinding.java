/*
 * Wraps layout_cache_list_car_cost, a layout whose ShimmerFrameLayout root is the only bound view.
 * inflate produces the tree and defers to bind. bind rejects a null root and keeps the root as
 * both rootView and shimmerLayout, which are therefore always the same object.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutCacheListCarCostBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LayoutCacheListCarCostBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCacheListCarCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCacheListCarCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so parent only contributes layout parameters. The
    // addView call that follows does the attaching, and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cache_list_car_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCacheListCarCostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the shimmer view, so no child lookup is done. A root of any other class throws
    // ClassCastException on this cast.
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    return new LayoutCacheListCarCostBinding((ShimmerFrameLayout) rootView, shimmerLayout);
  }
}
