/*
 * Binds the item_child_tags_native layout, whose RelativeLayout root holds one required text view.
 * With only one child to find, bind checks it directly instead of using a labeled block. It throws
 * a NullPointerException carrying the resource name of tv_item_trend_tag if the lookup under the
 * root returns null.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemChildTagsNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemTrendTag;

  private ItemChildTagsNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvItemTrendTag) {
    this.rootView = rootView;
    this.tvItemTrendTag = tvItemTrendTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTagsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTagsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below is the only attach step, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_child_tags_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTagsNativeBinding bind(@NonNull View rootView) {
    int id = R.id.tv_item_trend_tag;
    AppCompatTextView tvItemTrendTag = ViewBindings.findChildViewById(rootView, id);
    if (tvItemTrendTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found, so a missing child is reported before a
    // wrong root type would raise ClassCastException.
    return new ItemChildTagsNativeBinding((RelativeLayout) rootView, tvItemTrendTag);
  }
}
