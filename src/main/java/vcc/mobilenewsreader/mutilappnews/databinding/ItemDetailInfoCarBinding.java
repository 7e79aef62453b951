/*
 * Maps the item_detail_info_car layout, a LinearLayout root holding two TextViews,
 * tvTitleDetailCar and tvTitleValueCar, onto final fields. Inflation always routes through bind,
 * which resolves both ids in order and either returns a complete holder or throws naming the first
 * id it could not find.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemDetailInfoCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleDetailCar;

  @NonNull
  public final TextView tvTitleValueCar;

  private ItemDetailInfoCarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleDetailCar, @NonNull TextView tvTitleValueCar) {
    this.rootView = rootView;
    this.tvTitleDetailCar = tvTitleDetailCar;
    this.tvTitleValueCar = tvTitleValueCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailInfoCarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailInfoCarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment can be made conditional on attachToParent; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_detail_info_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailInfoCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label-and-break form sends every failure to one reporting path below; id is
      // overwritten before each search so it always names the view being sought.
      id = R.id.tvTitleDetailCar;
      TextView tvTitleDetailCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetailCar == null) {
        break missingId;
      }

      // Only searched after tvTitleDetailCar is found; if both are absent the message names
      // tvTitleDetailCar alone.
      id = R.id.tvTitleValueCar;
      TextView tvTitleValueCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValueCar == null) {
        break missingId;
      }

      return new ItemDetailInfoCarBinding((LinearLayout) rootView, tvTitleDetailCar,
          tvTitleValueCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id left after the break, so it needs that id to exist in the
    // resources of rootView's context.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
