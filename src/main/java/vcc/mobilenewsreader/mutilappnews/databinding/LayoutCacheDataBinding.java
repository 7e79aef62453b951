/*
 * Binds the layout_cache_data layout, whose only element is a ShimmerFrameLayout root, so bind
 * does no child lookups and only casts the given view. The inflate overloads create that view and
 * delegate to bind.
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

/**
 * A view binding class for the layout file layout_cache_data.xml.
 */
public final class LayoutCacheDataBinding implements ViewBinding {
  /**
   * Holds the same instance as shimmerLayout, because bind passes one cast view for both
   * constructor arguments.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LayoutCacheDataBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LayoutCacheDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCacheDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the LayoutParams, while false keeps the inflated root as the return value.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cache_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCacheDataBinding bind(@NonNull View rootView) {
    // The null check and the cast are the only ways bind can fail. A non-null view that is not a
    // ShimmerFrameLayout throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    // The same cast view fills both fields, so getRoot() and shimmerLayout return identical
    // references.
    return new LayoutCacheDataBinding((ShimmerFrameLayout) rootView, shimmerLayout);
  }
}
