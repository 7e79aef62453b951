/*
 * Turns the item_video_web layout into an object: a LinearLayout root holding a CardView, an
 * avatar image, an included title layout and a CustomWebview. inflate builds the tree and passes
 * it to bind. bind finds each child beneath the root in order. It wraps the included title view in
 * ViewTitleVideoBinding as soon as that view is found, then checks for the web view. All
 * references end up in final fields of the returned instance.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.CustomWebview;

public final class ItemVideoWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdView;

  @NonNull
  public final AppCompatImageView imgItemAvatarHotVideo;

  /**
   * A nested binding rather than a View. Its children are reached through this object, which bind
   * builds from the included view.
   */
  @NonNull
  public final ViewTitleVideoBinding viewTitleVideo;

  /**
   * Typed as the app's CustomWebview class, so the view at web_view_video must be of that type for
   * the lookup to match.
   */
  @NonNull
  public final CustomWebview webViewVideo;

  private ItemVideoWebBinding(@NonNull LinearLayout rootView, @NonNull CardView crdView,
      @NonNull AppCompatImageView imgItemAvatarHotVideo, @NonNull ViewTitleVideoBinding viewTitleVideo,
      @NonNull CustomWebview webViewVideo) {
    this.rootView = rootView;
    this.crdView = crdView;
    this.imgItemAvatarHotVideo = imgItemAvatarHotVideo;
    this.viewTitleVideo = viewTitleVideo;
    this.webViewVideo = webViewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWebBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.crdView;
      CardView crdView = ViewBindings.findChildViewById(rootView, id);
      if (crdView == null) {
        break missingId;
      }

      id = R.id.img_item_avatar_hot_video;
      AppCompatImageView imgItemAvatarHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatarHotVideo == null) {
        break missingId;
      }

      id = R.id.view_title_video;
      View viewTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleVideo == null) {
        break missingId;
      }
      // Runs before the web view lookup. An exception from the nested bind therefore surfaces even
      // if web_view_video is also missing.
      ViewTitleVideoBinding binding_viewTitleVideo = ViewTitleVideoBinding.bind(viewTitleVideo);

      id = R.id.web_view_video;
      CustomWebview webViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideo == null) {
        break missingId;
      }

      // All four children are non-null here. The root cast requires a LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemVideoWebBinding((LinearLayout) rootView, crdView, imgItemAvatarHotVideo,
          binding_viewTitleVideo, webViewVideo);
    }
    // id names whichever of the four lookups broke out first, including the include's id
    // view_title_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
