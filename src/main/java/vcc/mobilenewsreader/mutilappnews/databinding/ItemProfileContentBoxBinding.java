/*
 * Wraps the item_profile_content_box layout and exposes only its root, which must be a
 * LinearLayout; both inflate overloads lead to bind, which null-checks the view and casts it.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * View binding for the item_profile_content_box layout, whose only bound view is its root LinearLayout.
 */
public final class ItemProfileContentBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProfileContentBoxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileContentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileContentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item root; attaching, when asked for, goes
    // through parent.addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_content_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileContentBoxBinding bind(@NonNull View rootView) {
    // No child lookups are made here, so this null check and the LinearLayout cast are the only
    // ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileContentBoxBinding((LinearLayout) rootView);
  }
}
