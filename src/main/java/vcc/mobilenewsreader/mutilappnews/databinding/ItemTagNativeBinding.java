/*
 * Gives typed access to four views of the item_tag_native layout under a LinearLayout root, among
 * them a RecyclerView and a LinearLayout container. Inflation routes through bind, which finds
 * each child in a set order and throws a NullPointerException naming the first absent id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemTagNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxCopy;

  @NonNull
  public final TextView btnCopySource;

  @NonNull
  public final RecyclerView rclDetailTag;

  @NonNull
  public final TextView tvSource;

  private ItemTagNativeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxCopy,
      @NonNull TextView btnCopySource, @NonNull RecyclerView rclDetailTag,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.boxCopy = boxCopy;
    this.btnCopySource = btnCopySource;
    this.rclDetailTag = rclDetailTag;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagNativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagNativeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only shapes the layout params. addView below
    // does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boxCopy;
      // findChildViewById returns a generic type, so if a view of another class sits under this
      // id, this assignment throws ClassCastException.
      LinearLayout boxCopy = ViewBindings.findChildViewById(rootView, id);
      if (boxCopy == null) {
        break missingId;
      }

      id = R.id.btnCopySource;
      TextView btnCopySource = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySource == null) {
        break missingId;
      }

      id = R.id.rclDetailTag;
      RecyclerView rclDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (rclDetailTag == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned views. rootView itself must be a
      // LinearLayout for the cast to succeed.
      return new ItemTagNativeBinding((LinearLayout) rootView, boxCopy, btnCopySource, rclDetailTag,
          tvSource);
    }
    // id is the last one assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
