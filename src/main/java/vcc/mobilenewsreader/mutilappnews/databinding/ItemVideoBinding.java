/*
 * Turns the item_video layout into an object: a LinearLayout root that holds a CardView and two
 * included sub-layouts. inflate builds the tree and passes it to bind. bind finds each child
 * beneath the root. For each of the two includes, bind passes the view it found to the nested
 * binding's own bind. The nested binding objects are therefore built once, inside this bind, and
 * exposed as fields, so callers reach the included layouts' children through them.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdView;

  /**
   * A nested binding for the included title view, not a View. Its own children are reached through
   * this object.
   */
  @NonNull
  public final ViewTitleVideoBinding viewTitleVideo;

  @NonNull
  public final ViewPlayerVideoBinding viewVideo;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull CardView crdView,
      @NonNull ViewTitleVideoBinding viewTitleVideo, @NonNull ViewPlayerVideoBinding viewVideo) {
    this.rootView = rootView;
    this.crdView = crdView;
    this.viewTitleVideo = viewTitleVideo;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.crdView;
      CardView crdView = ViewBindings.findChildViewById(rootView, id);
      if (crdView == null) {
        break missingId;
      }

      id = R.id.view_title_video;
      View viewTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleVideo == null) {
        break missingId;
      }
      // Built as soon as its view is found. Any exception from the nested bind passes straight
      // through, before the viewVideo id is checked.
      ViewTitleVideoBinding binding_viewTitleVideo = ViewTitleVideoBinding.bind(viewTitleVideo);

      id = R.id.viewVideo;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }
      ViewPlayerVideoBinding binding_viewVideo = ViewPlayerVideoBinding.bind(viewVideo);

      return new ItemVideoBinding((LinearLayout) rootView, crdView, binding_viewTitleVideo,
          binding_viewVideo);
    }
    // A missing include id is reported the same way as a missing plain view, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
