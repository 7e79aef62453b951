/*
 * View binding for fragment_car, rooted at a LinearLayout. It holds two AutoCompleteTextViews, two
 * TextInputLayouts, a FrameLayout, a RecyclerView, and two included layouts that are exposed as
 * their own bindings. bind checks the eight children in field order. For each include it finds the
 * included root as a plain View and wraps it with that layout's binding class, so callers reach
 * the inner views through layoutLoading and titleCarCost.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView carProduct;

  @NonNull
  public final AutoCompleteTextView carType;

  @NonNull
  public final FrameLayout frameShimmer;

  @NonNull
  public final LayoutCacheListCarCostBinding layoutLoading;

  @NonNull
  public final RecyclerView rcvCar;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final LayoutCustomToolbarBinding titleCarCost;

  /**
   * Private constructor fed only by bind, after every lookup succeeds.
   */
  private FragmentCarBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView carProduct, @NonNull AutoCompleteTextView carType,
      @NonNull FrameLayout frameShimmer, @NonNull LayoutCacheListCarCostBinding layoutLoading,
      @NonNull RecyclerView rcvCar, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout2, @NonNull LayoutCustomToolbarBinding titleCarCost) {
    this.rootView = rootView;
    this.carProduct = carProduct;
    this.carType = carType;
    this.frameShimmer = frameShimmer;
    this.layoutLoading = layoutLoading;
    this.rcvCar = rcvCar;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.titleCarCost = titleCarCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; a parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return with id naming that view, so the block ends only by
    // returning or by breaking out.
    missingId: {
      id = R.id.carProduct;
      AutoCompleteTextView carProduct = ViewBindings.findChildViewById(rootView, id);
      if (carProduct == null) {
        break missingId;
      }

      id = R.id.carType;
      AutoCompleteTextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.frameShimmer;
      FrameLayout frameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (frameShimmer == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Only the included layout's root is needed here; it is then handed to
      // LayoutCacheListCarCostBinding.bind.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Wraps the included root so the field gives typed access to that layout's views instead of
      // a bare View.
      LayoutCacheListCarCostBinding binding_layoutLoading = LayoutCacheListCarCostBinding.bind(
          layoutLoading);

      id = R.id.rcvCar;
      RecyclerView rcvCar = ViewBindings.findChildViewById(rootView, id);
      if (rcvCar == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.titleCarCost;
      // The toolbar include follows the same pattern: a plain View lookup, then
      // LayoutCustomToolbarBinding.bind on the result.
      View titleCarCost = ViewBindings.findChildViewById(rootView, id);
      if (titleCarCost == null) {
        break missingId;
      }
      LayoutCustomToolbarBinding binding_titleCarCost = LayoutCustomToolbarBinding.bind(
          titleCarCost);

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentCarBinding((LinearLayout) rootView, carProduct, carType, frameShimmer,
          binding_layoutLoading, rcvCar, textInputLayout, textInputLayout2, binding_titleCarCost);
    }
    // Reached only through break; the message carries the full resource name of the first missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
