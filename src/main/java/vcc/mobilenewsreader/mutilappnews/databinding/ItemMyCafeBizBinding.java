/*
 * Wraps the item_my_cafe_biz layout, whose root is a LinearLayout, and gives typed access to its
 * RecyclerView and RelativeLayout children. Both inflate overloads end in bind. bind finds each
 * child by ID once and builds an immutable holder, so callers read fields instead of repeating
 * lookups.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemMyCafeBizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclNewsLatest;

  @NonNull
  public final RelativeLayout rlBottomMyCafeBiz;

  private ItemMyCafeBizBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclNewsLatest,
      @NonNull RelativeLayout rlBottomMyCafeBiz) {
    this.rootView = rootView;
    this.rclNewsLatest = rclNewsLatest;
    this.rlBottomMyCafeBiz = rlBottomMyCafeBiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCafeBizBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCafeBizBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so a given parent only supplies
    // layout params for the root. Adding the view happens below, only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_my_cafe_biz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCafeBizBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found; the code after the block turns it into a resource name.
    missingId: {
      id = R.id.rclNewsLatest;
      RecyclerView rclNewsLatest = ViewBindings.findChildViewById(rootView, id);
      if (rclNewsLatest == null) {
        break missingId;
      }

      id = R.id.rlBottomMyCafeBiz;
      RelativeLayout rlBottomMyCafeBiz = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMyCafeBiz == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemMyCafeBizBinding((LinearLayout) rootView, rclNewsLatest, rlBottomMyCafeBiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
