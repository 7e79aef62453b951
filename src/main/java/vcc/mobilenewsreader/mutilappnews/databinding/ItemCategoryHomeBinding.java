/*
 * Holds the views of one item_category_home layout: a ConstraintLayout root, an image and a text
 * view. inflate creates the layout and passes it to bind. bind finds both children by ID under the
 * root and throws a NullPointerException naming the first missing one; otherwise it builds the
 * binding, whose fields are final.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemCategoryHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frRootItemCategory;

  @NonNull
  public final AppCompatImageView imgItemCategory;

  @NonNull
  public final AppCompatTextView tvItemCategory;

  private ItemCategoryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frRootItemCategory, @NonNull AppCompatImageView imgItemCategory,
      @NonNull AppCompatTextView tvItemCategory) {
    this.rootView = rootView;
    this.frRootItemCategory = frRootItemCategory;
    this.imgItemCategory = imgItemCategory;
    this.tvItemCategory = tvItemCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added to it below when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_category_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout frRootItemCategory = (ConstraintLayout) rootView;

      id = R.id.img_item_category;
      AppCompatImageView imgItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_category;
      AppCompatTextView tvItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategory == null) {
        break missingId;
      }

      return new ItemCategoryHomeBinding((ConstraintLayout) rootView, frRootItemCategory,
          imgItemCategory, tvItemCategory);
    }
    // id still holds the value set just before the failed lookup, either img_item_category or
    // tv_item_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
