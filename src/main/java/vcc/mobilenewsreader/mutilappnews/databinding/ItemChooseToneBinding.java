/*
 * Binds item_choose_tone, whose whole layout is a single TextView. The root and tvTone are
 * therefore the same object, and bind performs no child lookups.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemChooseToneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTone;

  private ItemChooseToneBinding(@NonNull TextView rootView, @NonNull TextView tvTone) {
    this.rootView = rootView;
    this.tvTone = tvTone;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds params for parent without attaching; the view is added to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseToneBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView instead of failing later
    // inside the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type. The same reference is then
    // stored as both root and tvTone.
    TextView tvTone = (TextView) rootView;

    return new ItemChooseToneBinding((TextView) rootView, tvTone);
  }
}
