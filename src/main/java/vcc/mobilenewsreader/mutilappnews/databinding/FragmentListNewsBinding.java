/*
 * Binds the list-news fragment layout, whose ConstraintLayout root holds a RecyclerView, a
 * ColoredSwipeRefreshLayout, a try-again text, a LinearLayoutCompat named zoneCatfishAds and two
 * included layouts. The included layouts are bound through LayoutCacheDataHomeBinding and
 * LayoutCustomToolbarBinding. bind resolves every child by id in a fixed order and returns an
 * instance only when all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing id. The root also fills layoutListZone, so that field and getRoot() share one
 * view. Both inflate overloads inflate fragment_list_news and pass the result to bind.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentListNewsBinding implements ViewBinding {
  /**
   * Same view as layoutListZone; bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the layout_cache_data_home child, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutCacheDataHomeBinding layoutCacheDataHome;

  /**
   * Refers to the root itself, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutListZone;

  @NonNull
  public final RecyclerView rclNews;

  /**
   * Holds the LayoutCustomToolbarBinding built from the rl_title child, not a view.
   */
  @NonNull
  public final LayoutCustomToolbarBinding rlTitle;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeList;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  @NonNull
  public final LinearLayoutCompat zoneCatfishAds;

  /**
   * Private, so bind is the only caller; it passes the root twice, once as rootView and once as
   * layoutListZone.
   */
  private FragmentListNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCacheDataHomeBinding layoutCacheDataHome,
      @NonNull ConstraintLayout layoutListZone, @NonNull RecyclerView rclNews,
      @NonNull LayoutCustomToolbarBinding rlTitle, @NonNull ColoredSwipeRefreshLayout swipeList,
      @NonNull AppCompatTextView tvTryAgain, @NonNull LinearLayoutCompat zoneCatfishAds) {
    this.rootView = rootView;
    this.layoutCacheDataHome = layoutCacheDataHome;
    this.layoutListZone = layoutListZone;
    this.rclNews = rclNews;
    this.rlTitle = rlTitle;
    this.swipeList = swipeList;
    this.tvTryAgain = tvTryAgain;
    this.zoneCatfishAds = zoneCatfishAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is the separate addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_list_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListNewsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Order is layout_cache_data_home, rclNews, rl_title, swipe_list, tv_try_again,
    // zone_catfish_ads. For example, with both rl_title and zone_catfish_ads absent, the error
    // names rl_title.
    missingId: {
      id = R.id.layout_cache_data_home;
      View layoutCacheDataHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheDataHome == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates immediately, before the root is cast or
      // rclNews is searched.
      LayoutCacheDataHomeBinding binding_layoutCacheDataHome = LayoutCacheDataHomeBinding.bind(layoutCacheDataHome);

      // The root is cast right after the first lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, ahead of the later missing-view checks.
      ConstraintLayout layoutListZone = (ConstraintLayout) rootView;

      id = R.id.rclNews;
      RecyclerView rclNews = ViewBindings.findChildViewById(rootView, id);
      if (rclNews == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Binding the toolbar include here means its failure stops the method before swipe_list is
      // checked.
      LayoutCustomToolbarBinding binding_rlTitle = LayoutCustomToolbarBinding.bind(rlTitle);

      id = R.id.swipe_list;
      ColoredSwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.zone_catfish_ads;
      LinearLayoutCompat zoneCatfishAds = ViewBindings.findChildViewById(rootView, id);
      if (zoneCatfishAds == null) {
        break missingId;
      }

      return new FragmentListNewsBinding((ConstraintLayout) rootView, binding_layoutCacheDataHome,
          layoutListZone, rclNews, binding_rlTitle, swipeList, tvTryAgain, zoneCatfishAds);
    }
    // getResourceName turns the failing id into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
