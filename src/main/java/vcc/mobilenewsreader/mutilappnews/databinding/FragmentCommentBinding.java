/*
 * View binding for fragment_comment: a LinearLayout root holding an ImageView and a WebView.
 * inflate passes the root to bind, which finds both children by ID and returns the binding. It
 * throws a NullPointerException naming whichever ID is missing first.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The WebView is only looked up here; the binding applies no settings or content to it.
   */
  @NonNull
  public final WebView webViewComment;

  private FragmentCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull WebView webViewComment) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.webViewComment = webViewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a given
    // parent also sets the layout params.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.webViewComment;
      WebView webViewComment = ViewBindings.findChildViewById(rootView, id);
      if (webViewComment == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new FragmentCommentBinding((LinearLayout) rootView, imgBack, webViewComment);
    }
    // imgBack is checked before webViewComment, so if both are missing the message names imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
