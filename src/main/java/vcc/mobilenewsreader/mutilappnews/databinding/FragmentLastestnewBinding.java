/*
 * Binds the latest-news fragment layout, a RelativeLayout root with a RecyclerView, a
 * ColoredSwipeRefreshLayout and two included layouts exposed as their own bindings. bind finds
 * each child by id. It delegates layout_cache_data to LayoutCacheDataBinding.bind and view_title
 * to LayoutCustomToolbarBinding.bind, and constructs the instance only if all four resolve. The
 * inflate overloads inflate fragment_lastestnew and then call bind, so they share its failure
 * behaviour.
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

public final class FragmentLastestnewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of the included layout_cache_data child; its inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutCacheDataBinding layoutCacheData;

  @NonNull
  public final RecyclerView rvLatestNew;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeLatestNew;

  /**
   * Nested binding built from the view_title child, not the child view itself.
   */
  @NonNull
  public final LayoutCustomToolbarBinding viewTitle;

  private FragmentLastestnewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCacheDataBinding layoutCacheData, @NonNull RecyclerView rvLatestNew,
      @NonNull ColoredSwipeRefreshLayout swipeLatestNew,
      @NonNull LayoutCustomToolbarBinding viewTitle) {
    this.rootView = rootView;
    this.layoutCacheData = layoutCacheData;
    this.rvLatestNew = rvLatestNew;
    this.swipeLatestNew = swipeLatestNew;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastestnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastestnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachment is the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lastestnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastestnewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Ids are checked in the order layout_cache_data, rvLatestNew, swipe_latest_new, view_title.
    // The first absent one ends the block with id still set to it.
    missingId: {
      id = R.id.layout_cache_data;
      View layoutCacheData = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheData == null) {
        break missingId;
      }
      // The included layout is bound right after its lookup, so any exception from
      // LayoutCacheDataBinding.bind leaves this method before rvLatestNew is searched.
      LayoutCacheDataBinding binding_layoutCacheData = LayoutCacheDataBinding.bind(layoutCacheData);

      id = R.id.rvLatestNew;
      RecyclerView rvLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestNew == null) {
        break missingId;
      }

      id = R.id.swipe_latest_new;
      ColoredSwipeRefreshLayout swipeLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (swipeLatestNew == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // This second nested bind runs last, so its exceptions only surface once every direct child
      // was found.
      LayoutCustomToolbarBinding binding_viewTitle = LayoutCustomToolbarBinding.bind(viewTitle);

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException even
      // when every child was found.
      return new FragmentLastestnewBinding((RelativeLayout) rootView, binding_layoutCacheData,
          rvLatestNew, swipeLatestNew, binding_viewTitle);
    }
    // id is the one whose lookup broke out of the block, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
