/*
 * Binds the item_grib_plus layout: a LinearLayout root holding an ImageView, imgGrid236, a
 * TextView, txtGridCount, and the app's own TransformationLayout. inflate creates the tree and
 * passes it to bind, which resolves the three ids in order and either returns a holder with every
 * field set or throws a NullPointerException for the first id it misses.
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
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout;

public final class ItemGribPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGrid236;

  /**
   * The TransformationLayout class is the app's own view type from its ui.transformationlayout
   * package, so this lookup needs that class in the inflated tree.
   */
  @NonNull
  public final TransformationLayout itemTransformationLayout;

  @NonNull
  public final TextView txtGridCount;

  private ItemGribPlusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGrid236,
      @NonNull TransformationLayout itemTransformationLayout, @NonNull TextView txtGridCount) {
    this.rootView = rootView;
    this.imgGrid236 = imgGrid236;
    this.itemTransformationLayout = itemTransformationLayout;
    this.txtGridCount = txtGridCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGribPlusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; equivalent to passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGribPlusBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it create layout params for the root, while false defers the add to the
    // explicit addView call below.
    View root = inflater.inflate(R.layout.item_grib_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGribPlusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go image, transformation layout, count text; a layout lacking both the image and
      // the text reports imgGrid236 only.
      id = R.id.imgGrid236;
      ImageView imgGrid236 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid236 == null) {
        break missingId;
      }

      id = R.id.itemTransformationLayout;
      // The assignment carries an implicit cast, so a differently typed view reusing this id
      // throws ClassCastException rather than the missing-id NullPointerException.
      TransformationLayout itemTransformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout == null) {
        break missingId;
      }

      id = R.id.txtGridCount;
      TextView txtGridCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGridCount == null) {
        break missingId;
      }

      return new ItemGribPlusBinding((LinearLayout) rootView, imgGrid236, itemTransformationLayout,
          txtGridCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from the id left by the last assignment before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
