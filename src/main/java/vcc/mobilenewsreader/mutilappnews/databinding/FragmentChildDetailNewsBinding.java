/*
 * View binding for fragment_child_detail_news, rooted at a LinearLayout that holds two TextViews,
 * a TabLayout, another LinearLayout and the app's CustomViewPager. inflate delegates to bind,
 * which finds those five children by ID in field order. It returns a binding that holds all of
 * them, or throws a NullPointerException naming the first ID it could not find.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.CustomViewPager;

public final class FragmentChildDetailNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDot;

  @NonNull
  public final TextView btnX;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayout lnTitle;

  /**
   * Typed as the app's CustomViewPager, so the layout must declare that class at this ID for the
   * assignment in bind to hold.
   */
  @NonNull
  public final CustomViewPager vpChildDetailNews;

  private FragmentChildDetailNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDot,
      @NonNull TextView btnX, @NonNull TabLayout indicator, @NonNull LinearLayout lnTitle,
      @NonNull CustomViewPager vpChildDetailNews) {
    this.rootView = rootView;
    this.btnDot = btnDot;
    this.btnX = btnX;
    this.indicator = indicator;
    this.lnTitle = lnTitle;
    this.vpChildDetailNews = vpChildDetailNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildDetailNewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildDetailNewsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return the parent instead
    // of the layout root, and bind needs the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_child_detail_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildDetailNewsBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order, and the first null breaks out with id still set to its ID.
    missingId: {
      id = R.id.btnDot;
      TextView btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btnX;
      TextView btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.indicator;
      // R.id.indicator is also used in fragment_drag_image, but lookups here search only this
      // root, so the two do not clash.
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.vpChildDetailNews;
      CustomViewPager vpChildDetailNews = ViewBindings.findChildViewById(rootView, id);
      if (vpChildDetailNews == null) {
        break missingId;
      }

      // Succeeds only with a LinearLayout root; other root types throw ClassCastException.
      return new FragmentChildDetailNewsBinding((LinearLayout) rootView, btnDot, btnX, indicator,
          lnTitle, vpChildDetailNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
