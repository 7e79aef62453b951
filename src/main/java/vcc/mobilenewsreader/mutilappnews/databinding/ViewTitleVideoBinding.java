/*
 * Binds view_title_video, a LinearLayout root holding two LinearLayouts and four TextViews.
 * inflate creates the tree from R.layout.view_title_video and passes the root to bind. bind
 * resolves each of the six children by id in a fixed order, stops at the first miss, and throws an
 * exception naming it; on success it returns a binding whose fields are all non-null.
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

import vcc.mobilenewsreader.mutilappnews.R;

public final class ViewTitleVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCmt;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvZoneName;

  private ViewTitleVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCmt,
      @NonNull LinearLayout layoutShare, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvZoneName) {
    this.rootView = rootView;
    this.layoutCmt = layoutCmt;
    this.layoutShare = layoutShare;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvZoneName = tvZoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleVideoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the addView below attaches only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleVideoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the lookup in progress, so the exception after the block names the first
    // absent view.
    missingId: {
      id = R.id.layoutCmt;
      // layoutCmt and layoutShare must be LinearLayouts in the XML; a different container type
      // with these ids throws ClassCastException at the assignment instead of the missing-view
      // exception.
      LinearLayout layoutCmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutCmt == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvZoneName;
      TextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      // Every child is confirmed non-null before this point, and the root must be a LinearLayout
      // for the cast to succeed.
      return new ViewTitleVideoBinding((LinearLayout) rootView, layoutCmt, layoutShare, tvCategory,
          tvDate, tvDescription, tvZoneName);
    }
    // Reached only by break; the failing id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
