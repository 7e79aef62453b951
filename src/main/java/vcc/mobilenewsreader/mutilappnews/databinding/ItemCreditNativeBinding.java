/*
 * Binds the item_credit_native layout: a LinearLayout root with a nested LinearLayout, llcredit,
 * and a RecyclerView, rclCredit. bind checks the two ids in that order and throws on the first one
 * that is missing, so a returned holder always has both children.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemCreditNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llcredit;

  @NonNull
  public final RecyclerView rclCredit;

  private ItemCreditNativeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llcredit,
      @NonNull RecyclerView rclCredit) {
    this.rootView = rootView;
    this.llcredit = llcredit;
    this.rclCredit = rclCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditNativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditNativeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id before searching, which keeps id equal to the failing one when a
      // break fires; if llcredit is found but rclCredit is not, id is R.id.rclCredit and the
      // message names it.
      id = R.id.llcredit;
      LinearLayout llcredit = ViewBindings.findChildViewById(rootView, id);
      if (llcredit == null) {
        break missingId;
      }

      id = R.id.rclCredit;
      RecyclerView rclCredit = ViewBindings.findChildViewById(rootView, id);
      if (rclCredit == null) {
        break missingId;
      }

      return new ItemCreditNativeBinding((LinearLayout) rootView, llcredit, rclCredit);
    }
    // Resource names come back in package:type/entry form, so the NullPointerException text names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
