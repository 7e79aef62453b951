/*
 * Binds the item_noti layout: a LinearLayout root with a View, three ImageViews and four TextViews
 * as children. inflate creates the tree and hands it to bind, which finds eight children by ID.
 * The root itself is also exposed as layoutParent, so it and getRoot return one object. Any
 * missing child stops bind with a NullPointerException naming that ID.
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

public final class ItemNotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type with this ID.
   */
  @NonNull
  public final View cardBottom;

  @NonNull
  public final ImageView imgContentNotifyTypeOne;

  @NonNull
  public final ImageView imgIndex;

  @NonNull
  public final ImageView imgReason;

  /**
   * Same object as rootView; bind sets it from the root, not from a child search.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTimeNotifyTypeOne;

  @NonNull
  public final TextView tvTitleNotifyTypeOne;

  private ItemNotiBinding(@NonNull LinearLayout rootView, @NonNull View cardBottom,
      @NonNull ImageView imgContentNotifyTypeOne, @NonNull ImageView imgIndex,
      @NonNull ImageView imgReason, @NonNull LinearLayout layoutParent, @NonNull TextView tvIndex,
      @NonNull TextView tvReason, @NonNull TextView tvTimeNotifyTypeOne,
      @NonNull TextView tvTitleNotifyTypeOne) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.imgContentNotifyTypeOne = imgContentNotifyTypeOne;
    this.imgIndex = imgIndex;
    this.imgReason = imgReason;
    this.layoutParent = layoutParent;
    this.tvIndex = tvIndex;
    this.tvReason = tvReason;
    this.tvTimeNotifyTypeOne = tvTimeNotifyTypeOne;
    this.tvTitleNotifyTypeOne = tvTitleNotifyTypeOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the item root for bind. Adding to parent, when asked,
    // happens after and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it still names the absent view.
    missingId: {
      id = R.id.cardBottom;
      View cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.imgContentNotifyTypeOne;
      ImageView imgContentNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgContentNotifyTypeOne == null) {
        break missingId;
      }

      id = R.id.imgIndex;
      ImageView imgIndex = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.imgReason;
      ImageView imgReason = ViewBindings.findChildViewById(rootView, id);
      if (imgReason == null) {
        break missingId;
      }

      // The root holds this ID, so it is taken by cast rather than looked up among children; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTimeNotifyTypeOne;
      TextView tvTimeNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotifyTypeOne == null) {
        break missingId;
      }

      id = R.id.tvTitleNotifyTypeOne;
      TextView tvTitleNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotifyTypeOne == null) {
        break missingId;
      }

      return new ItemNotiBinding((LinearLayout) rootView, cardBottom, imgContentNotifyTypeOne,
          imgIndex, imgReason, layoutParent, tvIndex, tvReason, tvTimeNotifyTypeOne,
          tvTitleNotifyTypeOne);
    }
    // Example: if tvReason is absent, id is R.id.tvReason, and getResourceName yields the
    // "package:id/tvReason" text appended to the message. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
