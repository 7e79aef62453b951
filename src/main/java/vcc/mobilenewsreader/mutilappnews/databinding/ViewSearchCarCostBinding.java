/*
 * Binds view_search_car_cost, a LinearLayout root holding an AutoCompleteTextView, a Button, a
 * TextInputLayout and a TextView. inflate builds the tree and hands the root to bind. bind
 * resolves each child by id in declaration order and constructs the binding only if all four
 * exist; otherwise it throws an exception naming the first missing id. The binding adds no
 * behaviour and only holds the references.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ViewSearchCarCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoTvCarCost;

  @NonNull
  public final Button buttonSearchCar;

  @NonNull
  public final TextInputLayout tipCarCost;

  @NonNull
  public final TextView tvTimeUpdate;

  private ViewSearchCarCostBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoTvCarCost, @NonNull Button buttonSearchCar,
      @NonNull TextInputLayout tipCarCost, @NonNull TextView tvTimeUpdate) {
    this.rootView = rootView;
    this.autoTvCarCost = autoTvCarCost;
    this.buttonSearchCar = buttonSearchCar;
    this.tipCarCost = tipCarCost;
    this.tvTimeUpdate = tvTimeUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCarCostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent and no attach, so the caller positions and attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchCarCostBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_search_car_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchCarCostBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id it tried, so the message points at the
    // exact missing view.
    missingId: {
      id = R.id.autoTvCarCost;
      AutoCompleteTextView autoTvCarCost = ViewBindings.findChildViewById(rootView, id);
      if (autoTvCarCost == null) {
        break missingId;
      }

      id = R.id.buttonSearchCar;
      Button buttonSearchCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchCar == null) {
        break missingId;
      }

      id = R.id.tipCarCost;
      // autoTvCarCost and tipCarCost are found by separate lookups through findChildViewById, so
      // each is checked independently even when one sits inside the other in the layout.
      TextInputLayout tipCarCost = ViewBindings.findChildViewById(rootView, id);
      if (tipCarCost == null) {
        break missingId;
      }

      id = R.id.tvTimeUpdate;
      TextView tvTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUpdate == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of view_search_car_cost, or it throws
      // ClassCastException.
      return new ViewSearchCarCostBinding((LinearLayout) rootView, autoTvCarCost, buttonSearchCar,
          tipCarCost, tvTimeUpdate);
    }
    // getResourceName maps the numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
