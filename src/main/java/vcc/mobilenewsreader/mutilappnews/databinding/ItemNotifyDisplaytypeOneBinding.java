/*
 * Exposes the item_notify_displaytype_one layout through typed fields: a LinearLayout root with a
 * CardView, an ImageView and two TextViews. inflate builds the tree and passes it to bind. bind
 * resolves four children by ID and reuses the root as layoutParent, then constructs the binding or
 * throws for the first ID not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNotifyDisplaytypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgContentNotifyTypeOne;

  /**
   * Same object as rootView; bind takes it directly from the root.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvTimeNotifyTypeOne;

  @NonNull
  public final TextView tvTitleNotifyTypeOne;

  private ItemNotifyDisplaytypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgContentNotifyTypeOne,
      @NonNull LinearLayout layoutParent, @NonNull TextView tvTimeNotifyTypeOne,
      @NonNull TextView tvTitleNotifyTypeOne) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgContentNotifyTypeOne = imgContentNotifyTypeOne;
    this.layoutParent = layoutParent;
    this.tvTimeNotifyTypeOne = tvTimeNotifyTypeOne;
    this.tvTitleNotifyTypeOne = tvTitleNotifyTypeOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyDisplaytypeOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyDisplaytypeOneBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the item root for bind; a requested attach is done manually
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notify_displaytype_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyDisplaytypeOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID, so a break leaves id naming the failed view for the message
    // below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgContentNotifyTypeOne;
      ImageView imgContentNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgContentNotifyTypeOne == null) {
        break missingId;
      }

      // The root has this ID itself, so it is cast rather than searched among children; a
      // different root type throws ClassCastException.
      LinearLayout layoutParent = (LinearLayout) rootView;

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

      return new ItemNotifyDisplaytypeOneBinding((LinearLayout) rootView, cardView,
          imgContentNotifyTypeOne, layoutParent, tvTimeNotifyTypeOne, tvTitleNotifyTypeOne);
    }
    // Example: with cardView missing, the first check breaks with id equal to R.id.cardView. The
    // message then ends in "package:id/cardView", and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
