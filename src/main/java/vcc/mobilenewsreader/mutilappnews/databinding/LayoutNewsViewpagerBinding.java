/*
 * Gives typed access to the ten views of layout_news_viewpager: an ImageView, a TabLayout, nested
 * Linear and Relative layouts, a ViewPager, two TextViews, a ConstraintLayout and two plain Views.
 * inflate creates the tree and optionally attaches it, then bind looks up each child by id in
 * declaration order. If any lookup returns null, bind throws an exception naming that id, so a
 * binding exists only when all ten children are present. The root LinearLayout is kept privately
 * and exposed through getRoot.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutNewsViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconTitle;

  @NonNull
  public final TabLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutLlRootChild;

  @NonNull
  public final RelativeLayout layoutRelRootViewpager;

  @NonNull
  public final ViewPager layoutViewPager;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewAdsSdk;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSpace;

  private LayoutNewsViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconTitle, @NonNull TabLayout layoutIndicator,
      @NonNull LinearLayout layoutLlRootChild, @NonNull RelativeLayout layoutRelRootViewpager,
      @NonNull ViewPager layoutViewPager, @NonNull TextView tvReadMore, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewAdsSdk, @NonNull View viewDivider, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.imgIconTitle = imgIconTitle;
    this.layoutIndicator = layoutIndicator;
    this.layoutLlRootChild = layoutLlRootChild;
    this.layoutRelRootViewpager = layoutRelRootViewpager;
    this.layoutViewPager = layoutViewPager;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
    this.viewAdsSdk = viewAdsSdk;
    this.viewDivider = viewDivider;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent and no attach; because no layout params come from a container, the caller
    // supplies them when adding getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsViewpagerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_news_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the exception after the block always names the lookup
    // that failed.
    missingId: {
      id = R.id.imgIconTitle;
      ImageView imgIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTitle == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      // findChildViewById is generic, so the type check happens at this assignment; if the view
      // with this id is not a TabLayout, a ClassCastException is thrown here rather than the
      // missing-view exception.
      TabLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layoutLlRootChild;
      LinearLayout layoutLlRootChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutLlRootChild == null) {
        break missingId;
      }

      id = R.id.layoutRelRootViewpager;
      RelativeLayout layoutRelRootViewpager = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelRootViewpager == null) {
        break missingId;
      }

      id = R.id.layoutViewPager;
      ViewPager layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAdsSdk;
      ConstraintLayout viewAdsSdk = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsSdk == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider and viewSpace are typed as plain View, so any widget class with these ids
      // satisfies the lookup; only their presence is checked.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // All ten references were checked to be non-null above, which is what lets every field carry
      // @NonNull.
      return new LayoutNewsViewpagerBinding((LinearLayout) rootView, imgIconTitle, layoutIndicator,
          layoutLlRootChild, layoutRelRootViewpager, layoutViewPager, tvReadMore, tvTitle,
          viewAdsSdk, viewDivider, viewSpace);
    }
    // Reached only through a break; getResourceName resolves the id that failed into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
