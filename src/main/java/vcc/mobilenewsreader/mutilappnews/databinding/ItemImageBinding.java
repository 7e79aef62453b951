/*
 * Binds the item_image layout: unlike the LinearLayout-rooted holders, its root is a FrameLayout,
 * holding an ImageView, imageItemCar, and a plain View, viewUnselected. bind looks up both ids in
 * that order and either returns the holder or throws a NullPointerException naming the first
 * missing id, so getRoot always returns the FrameLayout.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageItemCar;

  /**
   * Typed only as View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View viewUnselected;

  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageItemCar,
      @NonNull View viewUnselected) {
    this.rootView = rootView;
    this.imageItemCar = imageItemCar;
    this.viewUnselected = viewUnselected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the conditional addView that follows does
    // it, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, the check stops here and only imageItemCar is named.
      id = R.id.imageItemCar;
      ImageView imageItemCar = ViewBindings.findChildViewById(rootView, id);
      if (imageItemCar == null) {
        break missingId;
      }

      id = R.id.viewUnselected;
      View viewUnselected = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselected == null) {
        break missingId;
      }

      // The FrameLayout cast matches getRoot's return type; a layout whose root is some other
      // ViewGroup makes this throw ClassCastException.
      return new ItemImageBinding((FrameLayout) rootView, imageItemCar, viewUnselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Built from whichever id was assigned last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
