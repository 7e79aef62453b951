/*
 * Wraps the layout_gallery_photo_type4 layout under a LinearLayout root, exposing five
 * TransformationLayout containers, five image views and an inner LinearLayout row. Both inflate
 * overloads build the tree and pass it to bind, which can also wrap a tree inflated elsewhere.
 * bind resolves the eleven children in a fixed order, keeping the current id in a local, and
 * constructs the binding only after all of them are found. If any is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null view.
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

public final class LayoutGalleryPhotoType4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransformationLayout itemTransformationLayout1;

  @NonNull
  public final TransformationLayout itemTransformationLayout1st;

  @NonNull
  public final TransformationLayout itemTransformationLayout2nd;

  @NonNull
  public final TransformationLayout itemTransformationLayout3rd;

  @NonNull
  public final TransformationLayout itemTransformationLayout4th;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout layoutRow2;

  private LayoutGalleryPhotoType4Binding(@NonNull LinearLayout rootView,
      @NonNull TransformationLayout itemTransformationLayout1,
      @NonNull TransformationLayout itemTransformationLayout1st,
      @NonNull TransformationLayout itemTransformationLayout2nd,
      @NonNull TransformationLayout itemTransformationLayout3rd,
      @NonNull TransformationLayout itemTransformationLayout4th, @NonNull ImageView ivFirst,
      @NonNull ImageView ivFourth, @NonNull ImageView ivOne, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull LinearLayout layoutRow2) {
    this.rootView = rootView;
    this.itemTransformationLayout1 = itemTransformationLayout1;
    this.itemTransformationLayout1st = itemTransformationLayout1st;
    this.itemTransformationLayout2nd = itemTransformationLayout2nd;
    this.itemTransformationLayout3rd = itemTransformationLayout3rd;
    this.itemTransformationLayout4th = itemTransformationLayout4th;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivOne = ivOne;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutRow2 = layoutRow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryPhotoType4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then has no container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryPhotoType4Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so the returned view is this
    // layout's root, with layout params fitted to the parent if one was given.
    View root = inflater.inflate(R.layout.layout_gallery_photo_type4, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryPhotoType4Binding bind(@NonNull View rootView) {
    // Holds the id under lookup, so that once the labelled block is left early it still names the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.itemTransformationLayout1;
      // Searches the views below rootView. A view of another class under this id makes the
      // assignment throw ClassCastException.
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

      id = R.id.itemTransformationLayout3rd;
      TransformationLayout itemTransformationLayout3rd = ViewBindings.findChildViewById(rootView,
          id);
      if (itemTransformationLayout3rd == null) {
        break missingId;
      }

      id = R.id.itemTransformationLayout4th;
      TransformationLayout itemTransformationLayout4th = ViewBindings.findChildViewById(rootView,
          id);
      if (itemTransformationLayout4th == null) {
        break missingId;
      }

      // The other gallery bindings look up the same image ids, but each binding searches only its
      // own root, so the lookups do not reach into another layout's tree.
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

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // This last lookup differs from the type3 binding, which looks for layoutColumn2 instead. A
      // missing layoutRow2 is reported only after the other ten were found.
      id = R.id.layoutRow2;
      LinearLayout layoutRow2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow2 == null) {
        break missingId;
      }

      // Arguments bind by position to the constructor, so they must follow its order, with
      // ivFourth before ivOne. The root cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new LayoutGalleryPhotoType4Binding((LinearLayout) rootView, itemTransformationLayout1,
          itemTransformationLayout1st, itemTransformationLayout2nd, itemTransformationLayout3rd,
          itemTransformationLayout4th, ivFirst, ivFourth, ivOne, ivSecond, ivThird, layoutRow2);
    }
    // Example: if itemTransformationLayout2nd is absent, the lookups stop after
    // itemTransformationLayout1st, and the message carries the full resource name of
    // R.id.itemTransformationLayout2nd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
