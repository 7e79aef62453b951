/*
 * Binds one item_child_album layout: a ConstraintLayout root holding four numbered grid cells and
 * a LinearLayout. Each cell is looked up as a ConstraintLayout, an image, a TransformationLayout
 * and a ProgressBar sharing the same suffix. inflate builds the hierarchy and always ends in bind.
 * bind resolves all seventeen child IDs in a fixed order and aborts on the first missing one with
 * a NullPointerException naming it. Otherwise the private constructor stores every view in a final
 * field, so each binding keeps the same views for its lifetime.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout;

public final class ItemChildAlbumBinding implements ViewBinding {
  /**
   * Unlike some bindings, no public field aliases the root; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields with suffixes 1 to 4 come in matching sets of ctl, imgGrid, itemTransformationLayout
   * and pgb. Each view is looked up separately, and nothing here links a set beyond the shared
   * number.
   */
  @NonNull
  public final ConstraintLayout ctl1Grid;

  @NonNull
  public final ConstraintLayout ctl2Grid;

  @NonNull
  public final ConstraintLayout ctl3Grid;

  @NonNull
  public final ConstraintLayout ctl4Grid;

  @NonNull
  public final AppCompatImageView imgGrid1;

  @NonNull
  public final AppCompatImageView imgGrid2;

  @NonNull
  public final AppCompatImageView imgGrid3;

  @NonNull
  public final AppCompatImageView imgGrid4;

  /**
   * A view type from the app's ui.transformationlayout package; bind requires the view under each
   * of these four IDs to be of this type.
   */
  @NonNull
  public final TransformationLayout itemTransformationLayout1;

  @NonNull
  public final TransformationLayout itemTransformationLayout2;

  @NonNull
  public final TransformationLayout itemTransformationLayout3;

  @NonNull
  public final TransformationLayout itemTransformationLayout4;

  @NonNull
  public final LinearLayout llGrid;

  @NonNull
  public final ProgressBar pgb1;

  @NonNull
  public final ProgressBar pgb2;

  @NonNull
  public final ProgressBar pgb3;

  @NonNull
  public final ProgressBar pgb4;

  /**
   * Private, so only bind creates instances, and only after all seventeen child lookups have
   * succeeded.
   */
  private ItemChildAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctl1Grid, @NonNull ConstraintLayout ctl2Grid,
      @NonNull ConstraintLayout ctl3Grid, @NonNull ConstraintLayout ctl4Grid,
      @NonNull AppCompatImageView imgGrid1, @NonNull AppCompatImageView imgGrid2,
      @NonNull AppCompatImageView imgGrid3, @NonNull AppCompatImageView imgGrid4,
      @NonNull TransformationLayout itemTransformationLayout1,
      @NonNull TransformationLayout itemTransformationLayout2,
      @NonNull TransformationLayout itemTransformationLayout3,
      @NonNull TransformationLayout itemTransformationLayout4, @NonNull LinearLayout llGrid,
      @NonNull ProgressBar pgb1, @NonNull ProgressBar pgb2, @NonNull ProgressBar pgb3,
      @NonNull ProgressBar pgb4) {
    this.rootView = rootView;
    this.ctl1Grid = ctl1Grid;
    this.ctl2Grid = ctl2Grid;
    this.ctl3Grid = ctl3Grid;
    this.ctl4Grid = ctl4Grid;
    this.imgGrid1 = imgGrid1;
    this.imgGrid2 = imgGrid2;
    this.imgGrid3 = imgGrid3;
    this.imgGrid4 = imgGrid4;
    this.itemTransformationLayout1 = itemTransformationLayout1;
    this.itemTransformationLayout2 = itemTransformationLayout2;
    this.itemTransformationLayout3 = itemTransformationLayout3;
    this.itemTransformationLayout4 = itemTransformationLayout4;
    this.llGrid = llGrid;
    this.pgb1 = pgb1;
    this.pgb2 = pgb2;
    this.pgb3 = pgb3;
    this.pgb4 = pgb4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, which is the same object the caller inflated or
    // supplied.
    return rootView;
  }

  @NonNull
  public static ItemChildAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params because attachToRoot is false. The explicit
    // addView below attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing ID. The order is ctl1
    // to ctl4, img_grid_1 to 4, item_transformation_layout_1 to 4, ll_grid, then pgb_1 to 4. If
    // only pgb_3 is absent, fifteen lookups succeed, the sixteenth breaks with id set to pgb_3,
    // and pgb_4 is never searched.
    missingId: {
      id = R.id.ctl1_grid;
      // findChildViewById has a generic return type, so the cast to the declared type happens at
      // this assignment. A view of another type under the ID throws ClassCastException here
      // instead of taking the missing-ID path.
      ConstraintLayout ctl1Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl1Grid == null) {
        break missingId;
      }

      id = R.id.ctl2_grid;
      ConstraintLayout ctl2Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl2Grid == null) {
        break missingId;
      }

      id = R.id.ctl3_grid;
      ConstraintLayout ctl3Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl3Grid == null) {
        break missingId;
      }

      id = R.id.ctl4_grid;
      ConstraintLayout ctl4Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl4Grid == null) {
        break missingId;
      }

      id = R.id.img_grid_1;
      AppCompatImageView imgGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid1 == null) {
        break missingId;
      }

      id = R.id.img_grid_2;
      AppCompatImageView imgGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid2 == null) {
        break missingId;
      }

      id = R.id.img_grid_3;
      AppCompatImageView imgGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid3 == null) {
        break missingId;
      }

      id = R.id.img_grid_4;
      AppCompatImageView imgGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid4 == null) {
        break missingId;
      }

      id = R.id.item_transformation_layout_1;
      TransformationLayout itemTransformationLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout1 == null) {
        break missingId;
      }

      id = R.id.item_transformation_layout_2;
      TransformationLayout itemTransformationLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout2 == null) {
        break missingId;
      }

      id = R.id.item_transformation_layout_3;
      TransformationLayout itemTransformationLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout3 == null) {
        break missingId;
      }

      id = R.id.item_transformation_layout_4;
      TransformationLayout itemTransformationLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_grid;
      LinearLayout llGrid = ViewBindings.findChildViewById(rootView, id);
      if (llGrid == null) {
        break missingId;
      }

      id = R.id.pgb_1;
      ProgressBar pgb1 = ViewBindings.findChildViewById(rootView, id);
      if (pgb1 == null) {
        break missingId;
      }

      id = R.id.pgb_2;
      ProgressBar pgb2 = ViewBindings.findChildViewById(rootView, id);
      if (pgb2 == null) {
        break missingId;
      }

      id = R.id.pgb_3;
      ProgressBar pgb3 = ViewBindings.findChildViewById(rootView, id);
      if (pgb3 == null) {
        break missingId;
      }

      id = R.id.pgb_4;
      ProgressBar pgb4 = ViewBindings.findChildViewById(rootView, id);
      if (pgb4 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. Here the root cast comes last,
      // after every child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only at this point.
      return new ItemChildAlbumBinding((ConstraintLayout) rootView, ctl1Grid, ctl2Grid, ctl3Grid,
          ctl4Grid, imgGrid1, imgGrid2, imgGrid3, imgGrid4, itemTransformationLayout1,
          itemTransformationLayout2, itemTransformationLayout3, itemTransformationLayout4, llGrid,
          pgb1, pgb2, pgb3, pgb4);
    }
    // getResourceName turns the integer in id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
