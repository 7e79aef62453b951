/*
 * Binds the main layout, whose DrawerLayout root is exposed both through getRoot and as
 * layoutMain, together with a content FrameLayout and a status bar view. inflate hands the
 * inflated tree to bind, which checks the two child views in order and throws with the name of the
 * first missing id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.StatusBarView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout layoutContainContent;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final DrawerLayout layoutMain;

  @NonNull
  public final StatusBarView statusBar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout layoutContainContent, @NonNull DrawerLayout layoutMain,
      @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.layoutContainContent = layoutContainContent;
    this.layoutMain = layoutMain;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Inflation never attaches, and a true flag adds the root afterwards, so parent must be
    // non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_contain_content;
      FrameLayout layoutContainContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainContent == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the content id until the status bar step
      // reassigns it.
      DrawerLayout layoutMain = (DrawerLayout) rootView;

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, layoutContainContent, layoutMain,
          statusBar);
    }
    // id holds the lookup that failed, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
