/*
 * Gives typed access to the views of the fragment_list_tab_zone layout: two app bars, a progress
 * bar, a nested toolbar binding, a ViewPager2 and a TabLayout. Both inflate overloads end in bind.
 * bind looks up each required id in a fixed order and then either builds an instance or throws,
 * naming the first id it could not find. The constructor is private, so every instance comes from
 * bind, and each public field has passed a null check.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentListTabZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppBarLayout appbar2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding built from the view found under rl_title, not the raw view, so callers reach
   * the toolbar's own children through it.
   */
  @NonNull
  public final LayoutCustomToolbarBinding rlTitle;

  @NonNull
  public final ViewPager2 tabCategoryViewPager;

  @NonNull
  public final TabLayout tabLayoutCategory;

  private FragmentListTabZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppBarLayout appbar2,
      @NonNull ProgressBar progressBar, @NonNull LayoutCustomToolbarBinding rlTitle,
      @NonNull ViewPager2 tabCategoryViewPager, @NonNull TabLayout tabLayoutCategory) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbar2 = appbar2;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tabCategoryViewPager = tabCategoryViewPager;
    this.tabLayoutCategory = tabLayoutCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTabZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent; the caller attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTabZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs. A given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_list_tab_zone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTabZoneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar2;
      AppBarLayout appbar2 = ViewBindings.findChildViewById(rootView, id);
      if (appbar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutCustomToolbarBinding binding_rlTitle = LayoutCustomToolbarBinding.bind(rlTitle);

      id = R.id.tabCategoryViewPager;
      ViewPager2 tabCategoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayoutCategory;
      TabLayout tabLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It runs
      // only after all six lookups have succeeded.
      return new FragmentListTabZoneBinding((ConstraintLayout) rootView, appbar, appbar2,
          progressBar, binding_rlTitle, tabCategoryViewPager, tabLayoutCategory);
    }
    // Turns the id left by the break into its full resource name. For example, a missing appbar2
    // gives a message ending in "id/appbar2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
