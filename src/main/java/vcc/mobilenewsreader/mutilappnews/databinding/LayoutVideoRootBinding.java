/*
 * Holds typed references to the video screen layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, two image views, a tab strip and a ViewPagerNoSwipe. Inflation always flows
 * through bind, which checks six child ids in a fixed order and throws naming the first one
 * absent. The root is exposed twice, through getRoot and as coordinatorLayoutTrend.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ViewPagerNoSwipe;

public final class LayoutVideoRootBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarTrend;

  /**
   * The same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutTrend;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabLayoutVideo;

  @NonNull
  public final ImageView tvDrawerMenuVideo;

  @NonNull
  public final ViewPagerNoSwipe viewPagerVideo;

  private LayoutVideoRootBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarTrend,
      @NonNull CoordinatorLayout coordinatorLayoutTrend, @NonNull ImageView imgBack,
      @NonNull TabLayout tabLayoutVideo, @NonNull ImageView tvDrawerMenuVideo,
      @NonNull ViewPagerNoSwipe viewPagerVideo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarTrend = collapsingToolbarTrend;
    this.coordinatorLayoutTrend = coordinatorLayoutTrend;
    this.imgBack = imgBack;
    this.tabLayoutVideo = tabLayoutVideo;
    this.tvDrawerMenuVideo = tvDrawerMenuVideo;
    this.viewPagerVideo = viewPagerVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself only when asked; a given parent still supplies
    // LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoRootBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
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

      // There is no lookup here because findChildViewById searches only below the given view, so
      // an id on the root itself would never be found. The root is taken directly, and a root of
      // another type fails the cast with ClassCastException.
      CoordinatorLayout coordinatorLayoutTrend = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tab_layout_video;
      TabLayout tabLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_drawer_menu_video;
      ImageView tvDrawerMenuVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerMenuVideo == null) {
        break missingId;
      }

      id = R.id.view_pager_video;
      ViewPagerNoSwipe viewPagerVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVideo == null) {
        break missingId;
      }

      return new LayoutVideoRootBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbarTrend, coordinatorLayoutTrend, imgBack, tabLayoutVideo, tvDrawerMenuVideo,
          viewPagerVideo);
    }
    // For example, if tab_layout_video is missing, appbar, the toolbar and img_back have passed
    // and id was last set to tab_layout_video, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
