/*
 * Binds one item_category_menu layout: a LinearLayout root with a plain ImageView and TextView
 * under it. The inflate overloads build the view hierarchy and hand it to bind. bind checks the
 * two child IDs in order and reports the first absent one as a NullPointerException. The returned
 * object keeps direct, final references to the root and both children.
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

public final class ItemCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frRootItemCategory;

  @NonNull
  public final ImageView imgItemCategory;

  @NonNull
  public final TextView tvItemCategory;

  private ItemCategoryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frRootItemCategory, @NonNull ImageView imgItemCategory,
      @NonNull TextView tvItemCategory) {
    this.rootView = rootView;
    this.frRootItemCategory = frRootItemCategory;
    this.imgItemCategory = imgItemCategory;
    this.tvItemCategory = tvItemCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before either
      // child is searched.
      LinearLayout frRootItemCategory = (LinearLayout) rootView;

      id = R.id.img_item_category;
      ImageView imgItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_category;
      TextView tvItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategory == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as frRootItemCategory.
      return new ItemCategoryMenuBinding((LinearLayout) rootView, frRootItemCategory, imgItemCategory,
          tvItemCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
