/*
 * Wraps the top detail layout, a ConstraintLayout root holding four LinearLayoutCompat children,
 * so callers reach them as fields instead of repeating id lookups. Both inflate overloads end in
 * bind, which resolves every child once and fails fast with the resource name of the first absent
 * id. The resulting object only holds these references and never changes them.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutTopDetailNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutOptionTop;

  @NonNull
  public final LinearLayoutCompat lnCopyTop;

  @NonNull
  public final LinearLayoutCompat lnOpenIdeTop;

  @NonNull
  public final LinearLayoutCompat lnShareTop;

  /**
   * Private, so bind is the only way an instance is made, which guarantees every field was checked
   * to be non-null.
   */
  private LayoutTopDetailNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutOptionTop, @NonNull LinearLayoutCompat lnCopyTop,
      @NonNull LinearLayoutCompat lnOpenIdeTop, @NonNull LinearLayoutCompat lnShareTop) {
    this.rootView = rootView;
    this.layoutOptionTop = layoutOptionTop;
    this.lnCopyTop = lnCopyTop;
    this.lnOpenIdeTop = lnOpenIdeTop;
    this.lnShareTop = lnShareTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopDetailNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to build
    // LayoutParams from; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDetailNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; a given parent is still used to build
    // the root's LayoutParams. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_top_detail_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopDetailNativeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_option_top;
      LinearLayoutCompat layoutOptionTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionTop == null) {
        break missingId;
      }

      id = R.id.ln_copy_top;
      LinearLayoutCompat lnCopyTop = ViewBindings.findChildViewById(rootView, id);
      if (lnCopyTop == null) {
        break missingId;
      }

      id = R.id.ln_open_ide_top;
      LinearLayoutCompat lnOpenIdeTop = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenIdeTop == null) {
        break missingId;
      }

      id = R.id.ln_share_top;
      LinearLayoutCompat lnShareTop = ViewBindings.findChildViewById(rootView, id);
      if (lnShareTop == null) {
        break missingId;
      }

      return new LayoutTopDetailNativeBinding((ConstraintLayout) rootView, layoutOptionTop,
          lnCopyTop, lnOpenIdeTop, lnShareTop);
    }
    // id still holds the lookup that failed: if ln_copy_top is absent, the block broke right after
    // assigning that id, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
