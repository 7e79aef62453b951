/*
 * View binding for the custom_tab_viewpager layout, rooted at a RelativeLayout, with an icon
 * ImageView, a label TextView, a badge TextView and a plain View. Both inflate overloads inflate
 * the layout and hand the root to bind. bind finds the four children by ID and builds the binding,
 * so inflated views and existing views pass the same checks.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class CustomTabViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconTab;

  @NonNull
  public final TextView tvIconTab;

  @NonNull
  public final TextView viewBadge;

  @NonNull
  public final View viewBadgeNewest;

  private CustomTabViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIconTab,
      @NonNull TextView tvIconTab, @NonNull TextView viewBadge, @NonNull View viewBadgeNewest) {
    this.rootView = rootView;
    this.imgIconTab = imgIconTab;
    this.tvIconTab = tvIconTab;
    this.viewBadge = viewBadge;
    this.viewBadgeNewest = viewBadgeNewest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewpagerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the layout is never attached here; the addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.custom_tab_viewpager, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding its ID, so the check order
    // decides which ID is reported.
    missingId: {
      id = R.id.imgIconTab;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView imgIconTab = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTab == null) {
        break missingId;
      }

      id = R.id.tvIconTab;
      TextView tvIconTab = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTab == null) {
        break missingId;
      }

      id = R.id.viewBadge;
      TextView viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.viewBadgeNewest;
      View viewBadgeNewest = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeNewest == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CustomTabViewpagerBinding((RelativeLayout) rootView, imgIconTab, tvIconTab,
          viewBadge, viewBadgeNewest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
