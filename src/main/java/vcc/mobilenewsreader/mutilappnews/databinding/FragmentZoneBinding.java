/*
 * Binds the fragment_zone layout, whose root is a ConstraintLayout, to five typed fields: a back
 * ImageView, a RecyclerView, a ColoredSwipeRefreshLayout, a plain View used as the toolbar and a
 * title TextView. inflate builds the view tree without attaching it, optionally adds it to the
 * parent, then delegates to bind. bind is also the entry point for views inflated elsewhere.
 * Lookups run in field order, and the first missing view aborts binding with an exception naming
 * its ID.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rclNewZone;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeZone;

  /**
   * Typed only as View, so callers must cast it themselves to reach methods of a more specific
   * view class.
   */
  @NonNull
  public final View toolbarFragmentZone;

  @NonNull
  public final TextView tvTitleToolbarZone;

  private FragmentZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView rclNewZone, @NonNull ColoredSwipeRefreshLayout swipeZone,
      @NonNull View toolbarFragmentZone, @NonNull TextView tvTitleToolbarZone) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rclNewZone = rclNewZone;
    this.swipeZone = swipeZone;
    this.toolbarFragmentZone = toolbarFragmentZone;
    this.tvTitleToolbarZone = tvTitleToolbarZone;
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a break occurs it still names the view that
    // failed, for example R.id.swipe_zone if the refresh layout is absent.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rclNewZone;
      RecyclerView rclNewZone = ViewBindings.findChildViewById(rootView, id);
      if (rclNewZone == null) {
        break missingId;
      }

      id = R.id.swipe_zone;
      ColoredSwipeRefreshLayout swipeZone = ViewBindings.findChildViewById(rootView, id);
      if (swipeZone == null) {
        break missingId;
      }

      id = R.id.toolbar_fragment_zone;
      View toolbarFragmentZone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFragmentZone == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar_zone;
      TextView tvTitleToolbarZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbarZone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentZoneBinding((ConstraintLayout) rootView, imgBack, rclNewZone, swipeZone,
          toolbarFragmentZone, tvTitleToolbarZone);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
