/*
 * Binds the item_view_car_cost layout, whose root is a ConstraintLayout, to typed references for a
 * Guideline and three TextViews. The inflate overloads create the hierarchy and delegate to bind.
 * bind looks up each child and either builds the binding with its final fields or throws, naming
 * the first absent ID.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * A view binding class for the layout file item_view_car_cost.xml.
 */
public final class ItemViewCarCostBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout only after all four
   * child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The View with the ID guideline2.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * The View with the ID tv_cost.
   */
  @NonNull
  public final TextView tvCost;

  /**
   * The View with the ID tv_product.
   */
  @NonNull
  public final TextView tvProduct;

  /**
   * The View with the ID tv_type.
   */
  @NonNull
  public final TextView tvType;

  private ItemViewCarCostBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull TextView tvCost, @NonNull TextView tvProduct, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.tvCost = tvCost;
    this.tvProduct = tvProduct;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCarCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCarCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the LayoutParams, while false keeps the inflated root as the return value.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_car_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCarCostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order guideline2, tv_cost, tv_product, tv_type. If tv_cost and tv_type
    // are both absent, id stops at R.id.tv_cost and only that ID is reported.
    missingId: {
      id = R.id.guideline2;
      // guideline2 is read as a Guideline. A view with that ID of another class throws
      // ClassCastException at this assignment instead of taking the missing-ID path.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemViewCarCostBinding((ConstraintLayout) rootView, guideline2, tvCost, tvProduct,
          tvType);
    }
    // id still holds the failed lookup's ID. getResourceName expands it to package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
