/*
 * Holds typed references to the views of the fragment_notification_detail_news layout under a
 * ConstraintLayout root. The layout contains a BottomDetailNativeLayout, a catfish bar, an image,
 * a TabLayout indicator, two title containers, a swipe title text and a ViewPager. inflate builds
 * the tree and delegates to bind, which checks each required child in field order. bind stops at
 * the first child it cannot find and throws with that view's resource name. layoutRootNotifyDetail
 * is the one view that is not looked up: bind takes it from the root itself, so it and getRoot
 * return the same object.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout;

public final class FragmentNotificationDetailNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomDetailNativeLayout bottomLayoutNoti;

  @NonNull
  public final LinearLayoutCompat catfishBottomNoti;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final TabLayout indicator;

  /**
   * Same object as rootView; bind fills it from the root instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRootNotifyDetail;

  @NonNull
  public final LinearLayoutCompat lnTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView titleSwipe;

  @NonNull
  public final ViewPager vpNotiDetailNews;

  private FragmentNotificationDetailNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomDetailNativeLayout bottomLayoutNoti,
      @NonNull LinearLayoutCompat catfishBottomNoti, @NonNull AppCompatImageView imageView6,
      @NonNull TabLayout indicator, @NonNull ConstraintLayout layoutRootNotifyDetail,
      @NonNull LinearLayoutCompat lnTitle, @NonNull RelativeLayout rlTitle,
      @NonNull AppCompatTextView titleSwipe, @NonNull ViewPager vpNotiDetailNews) {
    this.rootView = rootView;
    this.bottomLayoutNoti = bottomLayoutNoti;
    this.catfishBottomNoti = catfishBottomNoti;
    this.imageView6 = imageView6;
    this.indicator = indicator;
    this.layoutRootNotifyDetail = layoutRootNotifyDetail;
    this.lnTitle = lnTitle;
    this.rlTitle = rlTitle;
    this.titleSwipe = titleSwipe;
    this.vpNotiDetailNews = vpNotiDetailNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view, the same object held in layoutRootNotifyDetail.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attachToRoot is false, so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_notification_detail_news, parent, false);
    if (attachToParent) {
      // Attaching here rather than during inflation keeps root as the view bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailNewsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLayoutNoti;
      // The first failed lookup breaks out with id still set to that view's ID; the later lookups
      // are then skipped.
      BottomDetailNativeLayout bottomLayoutNoti = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutNoti == null) {
        break missingId;
      }

      id = R.id.catfish_bottom_noti;
      LinearLayoutCompat catfishBottomNoti = ViewBindings.findChildViewById(rootView, id);
      if (catfishBottomNoti == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The result is cast to TabLayout at assignment, so a view with this ID but of another class
      // throws ClassCastException instead of the missing-view error.
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No lookup and no null check: this field is the root itself, so id is left unchanged
      // because nothing at this step can break out of the block.
      ConstraintLayout layoutRootNotifyDetail = (ConstraintLayout) rootView;

      id = R.id.ln_title;
      LinearLayoutCompat lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_swipe;
      AppCompatTextView titleSwipe = ViewBindings.findChildViewById(rootView, id);
      if (titleSwipe == null) {
        break missingId;
      }

      id = R.id.vp_noti_detail_news;
      ViewPager vpNotiDetailNews = ViewBindings.findChildViewById(rootView, id);
      if (vpNotiDetailNews == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through layoutRootNotifyDetail, so
      // both fields refer to one view.
      return new FragmentNotificationDetailNewsBinding((ConstraintLayout) rootView,
          bottomLayoutNoti, catfishBottomNoti, imageView6, indicator, layoutRootNotifyDetail,
          lnTitle, rlTitle, titleSwipe, vpNotiDetailNews);
    }
    // getResourceName turns the failing numeric ID into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
