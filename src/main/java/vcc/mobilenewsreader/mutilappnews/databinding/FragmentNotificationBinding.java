/*
 * Holds typed references to the views of the fragment_notification layout: an included cache-list
 * layout, a progress bar, the notification RecyclerView, a ColoredSwipeRefreshLayout and two text
 * views, under a ConstraintLayout root. inflate creates the view tree and passes its root to bind.
 * bind resolves each child by ID in field order and returns an instance only if all six are
 * present; otherwise it throws with the missing view's resource name. The included layout is found
 * as a plain View and then wrapped by LayoutCacheListNotiBinding.bind, and that nested binding is
 * stored instead of the raw view.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding object for the included layout, not the included view itself.
   */
  @NonNull
  public final LayoutCacheListNotiBinding layoutCacheListNotification;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTitleFragmentNotify;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCacheListNotiBinding layoutCacheListNotification,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvNotification,
      @NonNull ColoredSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNodata,
      @NonNull TextView tvTitleFragmentNotify) {
    this.rootView = rootView;
    this.layoutCacheListNotification = layoutCacheListNotification;
    this.progressBar = progressBar;
    this.rvNotification = rvNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNodata = tvNodata;
    this.tvTitleFragmentNotify = tvTitleFragmentNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step, so root
    // stays the layout's top view.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_cache_list_notification;
      // Looked up as a plain View because its typed children come from the nested bind call below.
      View layoutCacheListNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheListNotification == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; if it throws, the
      // lookups below do not run.
      LayoutCacheListNotiBinding binding_layoutCacheListNotification = LayoutCacheListNotiBinding.bind(layoutCacheListNotification);

      id = R.id.progressBar;
      // The returned view is cast to the declared type at assignment, so a view with this ID but
      // of another class fails with ClassCastException, not with the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      ColoredSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_title_fragment_notify;
      TextView tvTitleFragmentNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFragmentNotify == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view; the root cast assumes the layout's top
      // view is a ConstraintLayout.
      return new FragmentNotificationBinding((ConstraintLayout) rootView,
          binding_layoutCacheListNotification, progressBar, rvNotification, swipeRefreshLayout,
          tvNodata, tvTitleFragmentNotify);
    }
    // id still holds the ID whose lookup failed; getResourceName gives its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
