/*
 * Wraps the item_p_native layout so callers reach its one text view through a typed field instead
 * of repeated id lookups. Either inflate overload builds the view tree and hands it to bind, and
 * bind resolves the child or fails fast with a NullPointerException naming the missing id.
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

public final class ItemPNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvP;

  private ItemPNativeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvP) {
    this.rootView = rootView;
    this.tvP = tvP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPNativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPNativeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching happens
    // just below, and a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_p_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      return new ItemPNativeBinding((LinearLayout) rootView, tvP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
