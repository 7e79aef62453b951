/*
 * Binds the layout_news_lastest view tree. inflate builds it from R.layout.layout_news_lastest and
 * passes the root to bind, which resolves six children by id in a fixed order, from the two
 * ImageViews through the RecyclerView to the ConstraintLayout. The lookups stop at the first miss,
 * so a layout that lacks several of these ids reports only the earliest one. The resulting object
 * holds these view references and no other state.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutNewsLastestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final LinearLayout llUpDown;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final RecyclerView rclNewsLastest;

  @NonNull
  public final ConstraintLayout viewAdsSdk;

  private LayoutNewsLastestBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDown,
      @NonNull ImageView imgUp, @NonNull LinearLayout llUpDown, @NonNull LinearLayout lnTitle,
      @NonNull RecyclerView rclNewsLastest, @NonNull ConstraintLayout viewAdsSdk) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.llUpDown = llUpDown;
    this.lnTitle = lnTitle;
    this.rclNewsLastest = rclNewsLastest;
    this.viewAdsSdk = viewAdsSdk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsLastestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsLastestBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the add happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_lastest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsLastestBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit: a null lookup breaks out with id still
    // holding the failing id and skips the return.
    missingId: {
      // The resource ids here use underscores (img_down, img_up) while the fields are camelCase;
      // the ids, not the field names, must match the layout XML.
      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.llUpDown;
      LinearLayout llUpDown = ViewBindings.findChildViewById(rootView, id);
      if (llUpDown == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.rclNewsLastest;
      RecyclerView rclNewsLastest = ViewBindings.findChildViewById(rootView, id);
      if (rclNewsLastest == null) {
        break missingId;
      }

      id = R.id.viewAdsSdk;
      ConstraintLayout viewAdsSdk = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsSdk == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new LayoutNewsLastestBinding((LinearLayout) rootView, imgDown, imgUp, llUpDown,
          lnTitle, rclNewsLastest, viewAdsSdk);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view as declared in resources rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
