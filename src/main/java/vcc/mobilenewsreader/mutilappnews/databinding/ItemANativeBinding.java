/*
 * Binds the item_a_native layout, a LinearLayout root holding one AppCompatTextView, so callers
 * reach that text view through tvA without a findViewById call. inflate creates the tree, attaches
 * it only when asked, and hands it to bind. bind fails with the missing ID if tvA cannot be found.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemANativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvA;

  private ItemANativeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvA) {
    this.rootView = rootView;
    this.tvA = tvA;
  }

  @NonNull
  public static ItemANativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemANativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_a_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemANativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvA;
      // findChildViewById searches beneath the root and its generic result is assigned without an
      // explicit cast, so a view of another type at this ID fails with ClassCastException.
      AppCompatTextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      return new ItemANativeBinding((LinearLayout) rootView, tvA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
