/*
 * Wraps the recipe_placeholder_item_p layout, a RelativeLayout with no child references, so the
 * binding carries only its root. inflate produces a detached view, attaches it when requested, and
 * hands it to bind.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public final class RecipePlaceholderItemPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RecipePlaceholderItemPBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipePlaceholderItemPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipePlaceholderItemPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recipe_placeholder_item_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipePlaceholderItemPBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the @NonNull annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the layout's root is of another type.
    return new RecipePlaceholderItemPBinding((RelativeLayout) rootView);
  }
}
