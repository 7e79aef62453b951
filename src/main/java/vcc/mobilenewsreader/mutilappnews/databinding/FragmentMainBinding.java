/*
 * Gives typed access to the views of the fragment_main layout: a tab bar, a shadow view and a
 * NonSwipeableViewPager under a ConstraintLayout root. inflate routes through bind, which checks
 * three ids in order and throws for the first one missing. The root is exposed twice, through
 * getRoot and through rootMain.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.NonSwipeableViewPager;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, because bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout rootMain;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final View viewShadowMain;

  @NonNull
  public final NonSwipeableViewPager viewpagerMain;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootMain, @NonNull TabLayout tabsLayout,
      @NonNull View viewShadowMain, @NonNull NonSwipeableViewPager viewpagerMain) {
    this.rootView = rootView;
    this.rootMain = rootMain;
    this.tabsLayout = tabsLayout;
    this.viewShadowMain = viewShadowMain;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root. When attaching is requested, it is
    // done explicitly below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tabs_layout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.view_shadow_main;
      View viewShadowMain = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowMain == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      NonSwipeableViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Reached only when tabs_layout, view_shadow_main and viewpager_main were all found.
      return new FragmentMainBinding((ConstraintLayout) rootView, rootMain, tabsLayout,
          viewShadowMain, viewpagerMain);
    }
    // For example, a missing view_shadow_main leaves its id here and the message ends in
    // "id/view_shadow_main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
