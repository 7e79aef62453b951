/*
 * Binds the item_cung_muc_and_dang_hot layout, a LinearLayout root holding a TabLayout, a
 * ViewPager, a ConstraintLayout and two plain Views. Either inflate overload passes the new tree
 * to bind, which resolves five ids in a fixed order and stops at the first gap with a
 * NullPointerException naming it. The holder is immutable; callers keep it and reach children
 * through its public fields.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemCungMucAndDangHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutDetail;

  @NonNull
  public final ConstraintLayout viewAdsSdk;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; the same holds for
   * viewRight.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final ViewPager viewPagerDetail;

  @NonNull
  public final View viewRight;

  private ItemCungMucAndDangHotBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutDetail, @NonNull ConstraintLayout viewAdsSdk,
      @NonNull View viewLeft, @NonNull ViewPager viewPagerDetail, @NonNull View viewRight) {
    this.rootView = rootView;
    this.tabLayoutDetail = tabLayoutDetail;
    this.viewAdsSdk = viewAdsSdk;
    this.viewLeft = viewLeft;
    this.viewPagerDetail = viewPagerDetail;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCungMucAndDangHotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCungMucAndDangHotBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout params
    // here and the actual add is done explicitly on the next step.
    View root = inflater.inflate(R.layout.item_cung_muc_and_dang_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCungMucAndDangHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tab layout, ads container, left view, pager, right view; when several ids are
      // missing, only the first in this order is reported, and the later ones are not searched.
      id = R.id.tabLayoutDetail;
      TabLayout tabLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDetail == null) {
        break missingId;
      }

      id = R.id.viewAdsSdk;
      ConstraintLayout viewAdsSdk = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsSdk == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewPagerDetail;
      ViewPager viewPagerDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDetail == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemCungMucAndDangHotBinding((LinearLayout) rootView, tabLayoutDetail, viewAdsSdk,
          viewLeft, viewPagerDetail, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers need no try block, but a
    // layout and its holder that disagree fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
