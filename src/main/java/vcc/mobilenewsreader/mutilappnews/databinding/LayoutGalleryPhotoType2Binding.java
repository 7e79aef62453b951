/*
 * Holds typed references to the views of the layout_gallery_photo_type2 layout: four
 * TransformationLayout containers and four image views under a LinearLayout root. Both inflate
 * overloads build the tree from that layout and pass it to bind, which can also be used on a tree
 * inflated elsewhere. bind looks up the eight children one after another, remembering the id in
 * progress, and gives up at the first null with a NullPointerException naming that id. A returned
 * binding therefore always has all eight views.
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

public final class LayoutGalleryPhotoType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransformationLayout itemTransformationLayout1;

  @NonNull
  public final TransformationLayout itemTransformationLayout2;

  @NonNull
  public final TransformationLayout itemTransformationLayout3;

  @NonNull
  public final TransformationLayout itemTransformationLayout4;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  private LayoutGalleryPhotoType2Binding(@NonNull LinearLayout rootView,
      @NonNull TransformationLayout itemTransformationLayout1,
      @NonNull TransformationLayout itemTransformationLayout2,
      @NonNull TransformationLayout itemTransformationLayout3,
      @NonNull TransformationLayout itemTransformationLayout4, @NonNull ImageView ivFirst,
      @NonNull ImageView ivFourth, @NonNull ImageView ivSecond, @NonNull ImageView ivThird) {
    this.rootView = rootView;
    this.itemTransformationLayout1 = itemTransformationLayout1;
    this.itemTransformationLayout2 = itemTransformationLayout2;
    this.itemTransformationLayout3 = itemTransformationLayout3;
    this.itemTransformationLayout4 = itemTransformationLayout4;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryPhotoType2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no layout params from a container are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryPhotoType2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only lets the inflater build fitting layout params. attachToRoot is
    // false, so the root comes back, not the parent.
    View root = inflater.inflate(R.layout.layout_gallery_photo_type2, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryPhotoType2Binding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error below can name it.
    int id;
    missingId: {
      id = R.id.itemTransformationLayout1;
      // Searches the views below rootView. A view of another class under this id throws
      // ClassCastException here.
      TransformationLayout itemTransformationLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout1 == null) {
        break missingId;
      }

      id = R.id.itemTransformationLayout2;
      TransformationLayout itemTransformationLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout2 == null) {
        break missingId;
      }

      id = R.id.itemTransformationLayout3;
      TransformationLayout itemTransformationLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout3 == null) {
        break missingId;
      }

      id = R.id.itemTransformationLayout4;
      TransformationLayout itemTransformationLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout4 == null) {
        break missingId;
      }

      // The image lookups run after all four containers, so a missing container is reported even
      // if an image is also absent.
      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which lists ivFourth before ivSecond
      // and ivThird. Swapping them would bind the wrong image views.
      return new LayoutGalleryPhotoType2Binding((LinearLayout) rootView, itemTransformationLayout1,
          itemTransformationLayout2, itemTransformationLayout3, itemTransformationLayout4, ivFirst,
          ivFourth, ivSecond, ivThird);
    }
    // getResourceName turns the int id into its package-qualified name, for example the one for
    // R.id.ivThird when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
