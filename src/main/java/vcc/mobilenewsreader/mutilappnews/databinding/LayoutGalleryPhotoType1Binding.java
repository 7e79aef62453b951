/*
 * Exposes the views of the layout_gallery_photo_type1 layout: three TransformationLayout
 * containers and three image views under a LinearLayout root. Callers either inflate the layout
 * through inflate or wrap an existing tree with bind, and both paths end in bind, which resolves
 * the six children in a fixed order. A binding object is created only once every child has been
 * found, so its public fields are never null. Otherwise bind throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout;

public final class LayoutGalleryPhotoType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransformationLayout itemTransformationLayout1;

  @NonNull
  public final TransformationLayout itemTransformationLayout1st;

  @NonNull
  public final TransformationLayout itemTransformationLayout2nd;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSecond;

  private LayoutGalleryPhotoType1Binding(@NonNull LinearLayout rootView,
      @NonNull TransformationLayout itemTransformationLayout1,
      @NonNull TransformationLayout itemTransformationLayout1st,
      @NonNull TransformationLayout itemTransformationLayout2nd, @NonNull ImageView ivFirst,
      @NonNull ImageView ivOne, @NonNull ImageView ivSecond) {
    this.rootView = rootView;
    this.itemTransformationLayout1 = itemTransformationLayout1;
    this.itemTransformationLayout1st = itemTransformationLayout1st;
    this.itemTransformationLayout2nd = itemTransformationLayout2nd;
    this.ivFirst = ivFirst;
    this.ivOne = ivOne;
    this.ivSecond = ivSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryPhotoType1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent and no layout params taken
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryPhotoType1Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_gallery_photo_type1, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryPhotoType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemTransformationLayout1;
      // The view found under this id must be a TransformationLayout, or the assignment throws
      // ClassCastException.
      TransformationLayout itemTransformationLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout1 == null) {
        break missingId;
      }

      id = R.id.itemTransformationLayout1st;
      TransformationLayout itemTransformationLayout1st = ViewBindings.findChildViewById(rootView,
          id);
      if (itemTransformationLayout1st == null) {
        break missingId;
      }

      id = R.id.itemTransformationLayout2nd;
      TransformationLayout itemTransformationLayout2nd = ViewBindings.findChildViewById(rootView,
          id);
      if (itemTransformationLayout2nd == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. The children passed here were all checked for null
      // above.
      return new LayoutGalleryPhotoType1Binding((LinearLayout) rootView, itemTransformationLayout1,
          itemTransformationLayout1st, itemTransformationLayout2nd, ivFirst, ivOne, ivSecond);
    }
    // Example: if ivOne is absent, the lookups stop there, id equals R.id.ivOne, and ivSecond is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
