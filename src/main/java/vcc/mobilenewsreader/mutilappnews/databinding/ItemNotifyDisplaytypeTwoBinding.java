/*
 * Provides typed access to the item_notify_displaytype_two layout: a LinearLayout root with one
 * ImageView and four TextViews. inflate creates the view tree and calls bind. bind looks up all
 * five children by ID in order and builds the binding if every one is present; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNotifyDisplaytypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgContentNotifyTypeTwo;

  @NonNull
  public final TextView tvContentNotifyTypeTwo;

  @NonNull
  public final TextView tvSubLinkNotifyTypeTwo;

  @NonNull
  public final TextView tvTimeNotifyTypeTwo;

  @NonNull
  public final TextView tvTitleNotifyTypeTwo;

  /**
   * Private: only bind creates instances, after checking each child reference is non-null.
   */
  private ItemNotifyDisplaytypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgContentNotifyTypeTwo, @NonNull TextView tvContentNotifyTypeTwo,
      @NonNull TextView tvSubLinkNotifyTypeTwo, @NonNull TextView tvTimeNotifyTypeTwo,
      @NonNull TextView tvTitleNotifyTypeTwo) {
    this.rootView = rootView;
    this.imgContentNotifyTypeTwo = imgContentNotifyTypeTwo;
    this.tvContentNotifyTypeTwo = tvContentNotifyTypeTwo;
    this.tvSubLinkNotifyTypeTwo = tvSubLinkNotifyTypeTwo;
    this.tvTimeNotifyTypeTwo = tvTimeNotifyTypeTwo;
    this.tvTitleNotifyTypeTwo = tvTitleNotifyTypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyDisplaytypeTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyDisplaytypeTwoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the item root for bind; attaching, if requested,
    // is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notify_displaytype_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyDisplaytypeTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it still identifies the view that could
    // not be found.
    missingId: {
      id = R.id.imgContentNotifyTypeTwo;
      // The generic lookup is cast on assignment, so a child with this ID but the wrong type
      // throws ClassCastException instead of the missing-view error.
      ImageView imgContentNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgContentNotifyTypeTwo == null) {
        break missingId;
      }

      id = R.id.tvContentNotifyTypeTwo;
      TextView tvContentNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNotifyTypeTwo == null) {
        break missingId;
      }

      id = R.id.tvSubLinkNotifyTypeTwo;
      TextView tvSubLinkNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLinkNotifyTypeTwo == null) {
        break missingId;
      }

      id = R.id.tvTimeNotifyTypeTwo;
      TextView tvTimeNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotifyTypeTwo == null) {
        break missingId;
      }

      id = R.id.tvTitleNotifyTypeTwo;
      TextView tvTitleNotifyTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotifyTypeTwo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; another root type fails this cast with
      // ClassCastException.
      return new ItemNotifyDisplaytypeTwoBinding((LinearLayout) rootView, imgContentNotifyTypeTwo,
          tvContentNotifyTypeTwo, tvSubLinkNotifyTypeTwo, tvTimeNotifyTypeTwo,
          tvTitleNotifyTypeTwo);
    }
    // Example: if tvSubLinkNotifyTypeTwo is missing, id holds that ID. getResourceName returns its
    // "package:id/tvSubLinkNotifyTypeTwo" name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
