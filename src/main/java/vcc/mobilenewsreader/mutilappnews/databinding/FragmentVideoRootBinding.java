/*
 * Gives typed access to the views of the fragment_video_root layout: a DrawerLayout root, a nested
 * layout wrapped in its own LayoutVideoRootBinding, a NavigationView and a RecyclerView. Callers
 * either inflate the layout here, which then hands the new root to bind, or pass an already
 * inflated root to bind directly. bind looks up each required child in a fixed order and stops at
 * the first one not found, throwing with that view's resource name. On success the private
 * constructor stores every reference once, and the fields never change afterwards.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentVideoRootBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind casts the root itself to fill both fields.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutVideoRootBinding layoutVideoRoot;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rclAllChanel;

  private FragmentVideoRootBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LayoutVideoRootBinding layoutVideoRoot,
      @NonNull NavigationView navView, @NonNull RecyclerView rclAllChanel) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutVideoRoot = layoutVideoRoot;
    this.navView = navView;
    this.rclAllChanel = rclAllChanel;
  }

  @NonNull
  public static FragmentVideoRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // done separately below. Whenever attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_video_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRootBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, so the
    // code after it can name exactly which view was missing.
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_video_root;
      View layoutVideoRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoRoot == null) {
        break missingId;
      }
      LayoutVideoRootBinding binding_layoutVideoRoot = LayoutVideoRootBinding.bind(layoutVideoRoot);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rcl_all_chanel;
      RecyclerView rclAllChanel = ViewBindings.findChildViewById(rootView, id);
      if (rclAllChanel == null) {
        break missingId;
      }

      return new FragmentVideoRootBinding((DrawerLayout) rootView, drawerLayout,
          binding_layoutVideoRoot, navView, rclAllChanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
