/*
 * Wraps the item_other_news_menu layout, a LinearLayout root with an ImageView, two TextViews and
 * a plain View. inflate builds the tree and passes it to bind. bind finds the four children by ID,
 * stops at the first absent one with a NullPointerException naming it, and otherwise returns the
 * constructed binding.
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

public final class ItemOtherNewsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNavAvatar1;

  @NonNull
  public final TextView tvNavSubTitle;

  @NonNull
  public final TextView tvNavTitle;

  /**
   * Typed as plain View, so any view type with this ID passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemOtherNewsMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNavAvatar1,
      @NonNull TextView tvNavSubTitle, @NonNull TextView tvNavTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgNavAvatar1 = imgNavAvatar1;
    this.tvNavSubTitle = tvNavSubTitle;
    this.tvNavTitle = tvNavTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherNewsMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherNewsMenuBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the item root for bind; an attach is done manually next
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_other_news_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherNewsMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.imgNavAvatar1;
      ImageView imgNavAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNavAvatar1 == null) {
        break missingId;
      }

      id = R.id.tvNavSubTitle;
      TextView tvNavSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavSubTitle == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise ClassCastException is thrown.
      return new ItemOtherNewsMenuBinding((LinearLayout) rootView, imgNavAvatar1, tvNavSubTitle,
          tvNavTitle, viewLine);
    }
    // Example: with tvNavTitle absent, id is R.id.tvNavTitle, and the message ends in
    // "package:id/tvNavTitle"; viewLine is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
