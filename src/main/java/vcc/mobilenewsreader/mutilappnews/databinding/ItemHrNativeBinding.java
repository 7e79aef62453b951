/*
 * Binds the item_hr_native layout, a LinearLayout root with a single FrameLayout, framlayout, and
 * exposes it as a final field. Both inflate overloads end in bind, which looks the child up by id
 * and throws naming it if absent.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemHrNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framlayout;

  private ItemHrNativeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout framlayout) {
    this.rootView = rootView;
    this.framlayout = framlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHrNativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is passed, so the inflater cannot turn the root's layout_ attributes into
    // layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHrNativeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose; the explicit addView below performs the attach only for a true
    // flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hr_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field keeps the layout's own id spelling, framlayout, since the id constant fixes the
      // field name.
      id = R.id.framlayout;
      FrameLayout framlayout = ViewBindings.findChildViewById(rootView, id);
      if (framlayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new ItemHrNativeBinding((LinearLayout) rootView, framlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable through the break, with id set to framlayout's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
