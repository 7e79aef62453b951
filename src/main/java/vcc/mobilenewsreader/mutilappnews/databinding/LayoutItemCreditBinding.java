/*
 * Wraps an inflated layout_item_credit view tree and exposes its two TextViews as fields. Both
 * inflate overloads build the tree and hand the root to bind, which finds each child by id and
 * then either returns a binding or throws an exception naming the id it could not find.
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

public final class LayoutItemCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCredit1;

  private LayoutItemCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCredit,
      @NonNull TextView tvCredit1) {
    this.rootView = rootView;
    this.tvCredit = tvCredit;
    this.tvCredit1 = tvCredit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCreditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCreditBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added in the branch below instead,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCreditBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCredit1;
      TextView tvCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit1 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutItemCreditBinding((LinearLayout) rootView, tvCredit, tvCredit1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
