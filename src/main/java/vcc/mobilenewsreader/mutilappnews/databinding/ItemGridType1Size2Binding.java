/*
 * Binds the item_grid_type1_size2 layout: a LinearLayout root with three ConstraintLayout cells,
 * three ImageViews, three ProgressBars and one TransformationLayout. The fields fall into numbered
 * sets, so ctl1Grid, imgGrid1 and pgb1 share the index 1, and the same goes for 2 and 3. bind
 * resolves all ten ids in a fixed order and throws on the first that is absent; a returned holder
 * therefore has every field set.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout;

public final class ItemGridType1Size2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ctl1Grid to ctl3Grid are looked up as separate ids, so each cell must carry its own unique id
   * in the layout.
   */
  @NonNull
  public final ConstraintLayout ctl1Grid;

  @NonNull
  public final ConstraintLayout ctl2Grid;

  @NonNull
  public final ConstraintLayout ctl3Grid;

  @NonNull
  public final ImageView imgGrid1;

  @NonNull
  public final ImageView imgGrid2;

  @NonNull
  public final ImageView imgGrid3;

  @NonNull
  public final TransformationLayout itemTransformationLayout;

  /**
   * The three progress bars are checked last, after the cells, images and transformation layout.
   */
  @NonNull
  public final ProgressBar pgb1;

  @NonNull
  public final ProgressBar pgb2;

  @NonNull
  public final ProgressBar pgb3;

  private ItemGridType1Size2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctl1Grid, @NonNull ConstraintLayout ctl2Grid,
      @NonNull ConstraintLayout ctl3Grid, @NonNull ImageView imgGrid1, @NonNull ImageView imgGrid2,
      @NonNull ImageView imgGrid3, @NonNull TransformationLayout itemTransformationLayout,
      @NonNull ProgressBar pgb1, @NonNull ProgressBar pgb2, @NonNull ProgressBar pgb3) {
    this.rootView = rootView;
    this.ctl1Grid = ctl1Grid;
    this.ctl2Grid = ctl2Grid;
    this.ctl3Grid = ctl3Grid;
    this.imgGrid1 = imgGrid1;
    this.imgGrid2 = imgGrid2;
    this.imgGrid3 = imgGrid3;
    this.itemTransformationLayout = itemTransformationLayout;
    this.pgb1 = pgb1;
    this.pgb2 = pgb2;
    this.pgb3 = pgb3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridType1Size2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridType1Size2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done by the explicit addView below,
    // only for a true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_type1_size2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridType1Size2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: ctl1Grid, ctl2Grid, ctl3Grid, imgGrid1, imgGrid2, imgGrid3,
      // itemTransformationLayout, pgb1, pgb2, pgb3. If pgb2 is missing, the first eight are found,
      // id becomes R.id.pgb2 and the break fires before pgb3 is searched, so the message names
      // pgb2 even if pgb3 is missing as well.
      id = R.id.ctl1Grid;
      ConstraintLayout ctl1Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl1Grid == null) {
        break missingId;
      }

      id = R.id.ctl2Grid;
      ConstraintLayout ctl2Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl2Grid == null) {
        break missingId;
      }

      id = R.id.ctl3Grid;
      ConstraintLayout ctl3Grid = ViewBindings.findChildViewById(rootView, id);
      if (ctl3Grid == null) {
        break missingId;
      }

      id = R.id.imgGrid1;
      ImageView imgGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid1 == null) {
        break missingId;
      }

      id = R.id.imgGrid2;
      ImageView imgGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid2 == null) {
        break missingId;
      }

      id = R.id.imgGrid3;
      ImageView imgGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid3 == null) {
        break missingId;
      }

      id = R.id.itemTransformationLayout;
      // The implicit cast on assignment throws ClassCastException if a view with this id is not
      // the app's TransformationLayout.
      TransformationLayout itemTransformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformationLayout == null) {
        break missingId;
      }

      id = R.id.pgb1;
      ProgressBar pgb1 = ViewBindings.findChildViewById(rootView, id);
      if (pgb1 == null) {
        break missingId;
      }

      id = R.id.pgb2;
      ProgressBar pgb2 = ViewBindings.findChildViewById(rootView, id);
      if (pgb2 == null) {
        break missingId;
      }

      id = R.id.pgb3;
      ProgressBar pgb3 = ViewBindings.findChildViewById(rootView, id);
      if (pgb3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the three ProgressBars and three
      // ImageViews share types, so swapping two of them would still compile.
      return new ItemGridType1Size2Binding((LinearLayout) rootView, ctl1Grid, ctl2Grid, ctl3Grid,
          imgGrid1, imgGrid2, imgGrid3, itemTransformationLayout, pgb1, pgb2, pgb3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout edit that drops any of the ten ids surfaces as
    // a runtime crash when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
