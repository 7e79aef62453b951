/*
 * Wraps the item_h2_native layout, a LinearLayout root with one TextView, tvH2. Each inflate
 * overload hands the new tree to bind, which finds tvH2 among the root's descendants and either
 * builds the immutable holder or throws naming the missing id.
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

public final class ItemH2NativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvH2;

  private ItemH2NativeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvH2) {
    this.rootView = rootView;
    this.tvH2 = tvH2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH2NativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH2NativeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built detached; it joins parent only through addView below, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_h2_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH2NativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvH2;
      // Only descendants are searched, so tvH2 has to sit inside the root rather than be the root
      // itself.
      TextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemH2NativeBinding((LinearLayout) rootView, tvH2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message comes from resolving the id left by the last assignment, here always tvH2's.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
