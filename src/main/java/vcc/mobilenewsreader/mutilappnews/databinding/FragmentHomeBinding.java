/*
 * Binds the home screen layout, whose RelativeLayout root holds an AppBarLayout with a
 * CollapsingToolbarLayout, two RecyclerViews, a ColoredSwipeRefreshLayout, image views, a
 * try-again text and several plain View children. bind walks the ids in a fixed order and hands
 * the layout_shimmer child to LayoutCacheDataHomeBinding.bind, so that field holds a nested
 * binding rather than a view. The instance is built only once all seventeen fields resolve. The
 * first absent id aborts with a NullPointerException carrying its resource name. Both inflate
 * overloads go through bind, so freshly inflated layouts get the same checks.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import vcc.mobilenewsreader.libs.CustomLayoutTopBar;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as rltContent: bind casts the root once for each, so both fields refer to one
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarTrend;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView floatingButton;

  @NonNull
  public final AppCompatImageView imgTrend;

  /**
   * Holds the binding built from the layout_shimmer child, not the view itself, so the included
   * layout's inner views are reached through it.
   */
  @NonNull
  public final LayoutCacheDataHomeBinding layoutShimmer;

  @NonNull
  public final CustomLayoutTopBar layoutTopBar;

  @NonNull
  public final View lineBottomTrend;

  @NonNull
  public final View lineTopTrend;

  @NonNull
  public final LinearLayout llRootTrend;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final RecyclerView rclTimeline;

  @NonNull
  public final RecyclerView rclTrendHome;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rltContent;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeHome;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  @NonNull
  public final View viewShadow1;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarTrend,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView floatingButton,
      @NonNull AppCompatImageView imgTrend, @NonNull LayoutCacheDataHomeBinding layoutShimmer,
      @NonNull CustomLayoutTopBar layoutTopBar, @NonNull View lineBottomTrend,
      @NonNull View lineTopTrend, @NonNull LinearLayout llRootTrend,
      @NonNull FrameLayout progressBarLayout, @NonNull RecyclerView rclTimeline,
      @NonNull RecyclerView rclTrendHome, @NonNull RelativeLayout rltContent,
      @NonNull ColoredSwipeRefreshLayout swipeHome, @NonNull AppCompatTextView tvTryAgain,
      @NonNull View viewShadow1) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarTrend = collapsingToolbarTrend;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingButton = floatingButton;
    this.imgTrend = imgTrend;
    this.layoutShimmer = layoutShimmer;
    this.layoutTopBar = layoutTopBar;
    this.lineBottomTrend = lineBottomTrend;
    this.lineTopTrend = lineTopTrend;
    this.llRootTrend = llRootTrend;
    this.progressBarLayout = progressBarLayout;
    this.rclTimeline = rclTimeline;
    this.rclTrendHome = rclTrendHome;
    this.rltContent = rltContent;
    this.swipeHome = swipeHome;
    this.tvTryAgain = tvTryAgain;
    this.viewShadow1 = viewShadow1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attachment is the separate
    // addView call below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step sets id before searching, so when the block is left early id names the first
    // missing view. For example, if collapsing_toolbar_trend is absent, coordinator_layout and
    // every later id are never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_trend;
      CollapsingToolbarLayout collapsingToolbarTrend = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarTrend == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.floating_button;
      AppCompatImageView floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.img_trend;
      AppCompatImageView imgTrend = ViewBindings.findChildViewById(rootView, id);
      if (imgTrend == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and then bound. Any exception from
      // LayoutCacheDataHomeBinding.bind propagates out of this method before layout_top_bar is
      // checked.
      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutCacheDataHomeBinding binding_layoutShimmer = LayoutCacheDataHomeBinding.bind(layoutShimmer);

      id = R.id.layout_top_bar;
      CustomLayoutTopBar layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.line_bottom_trend;
      View lineBottomTrend = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomTrend == null) {
        break missingId;
      }

      id = R.id.line_top_trend;
      View lineTopTrend = ViewBindings.findChildViewById(rootView, id);
      if (lineTopTrend == null) {
        break missingId;
      }

      id = R.id.ll_root_trend;
      LinearLayout llRootTrend = ViewBindings.findChildViewById(rootView, id);
      if (llRootTrend == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rcl_timeline;
      RecyclerView rclTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rclTimeline == null) {
        break missingId;
      }

      id = R.id.rcl_trend_home;
      RecyclerView rclTrendHome = ViewBindings.findChildViewById(rootView, id);
      if (rclTrendHome == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, and rltContent is the root itself,
      // so it is taken by cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after all the lookups above have passed.
      RelativeLayout rltContent = (RelativeLayout) rootView;

      id = R.id.swipe_home;
      ColoredSwipeRefreshLayout swipeHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeHome == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.view_shadow_1;
      View viewShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow1 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot() and rltContent return the same
      // object.
      return new FragmentHomeBinding((RelativeLayout) rootView, appbar, collapsingToolbarTrend,
          coordinatorLayout, floatingButton, imgTrend, binding_layoutShimmer, layoutTopBar,
          lineBottomTrend, lineTopTrend, llRootTrend, progressBarLayout, rclTimeline, rclTrendHome,
          rltContent, swipeHome, tvTryAgain, viewShadow1);
    }
    // getResourceName gives the package:type/entry form of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
