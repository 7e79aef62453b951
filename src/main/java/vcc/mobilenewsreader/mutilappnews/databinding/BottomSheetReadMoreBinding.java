/*
 * Binds the read-more bottom sheet layout: a RelativeLayout root, also exposed as bottomSheet,
 * holding an image, a RecyclerView list and a text view. Callers inflate through inflate or pass
 * an existing view to bind. bind checks the three children in order and throws with the name of
 * the first missing id, so every field is set once an instance exists.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class BottomSheetReadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, taken from the root cast in bind rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final RecyclerView listRelation;

  @NonNull
  public final AppCompatTextView textView;

  private BottomSheetReadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull AppCompatImageView imageView2,
      @NonNull RecyclerView listRelation, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imageView2 = imageView2;
    this.listRelation = listRelation;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_read_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.list_relation;
      // The list is required, so a layout without list_relation fails binding.
      RecyclerView listRelation = ViewBindings.findChildViewById(rootView, id);
      if (listRelation == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BottomSheetReadMoreBinding((RelativeLayout) rootView, bottomSheet, imageView2,
          listRelation, textView);
    }
    // Only reached through a break, so id is always assigned when it is read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
