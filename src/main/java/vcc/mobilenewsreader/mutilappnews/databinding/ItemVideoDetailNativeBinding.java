/*
 * Turns the item_video_detail_native layout into an object whose LinearLayout root is also exposed
 * as llParentVideo. bind takes the root as that field, then finds the caption TextView and the
 * included player view. It wraps the player view in ViewPlayerVideoBinding before building the
 * instance. inflate only creates the tree and defers to bind, so both entry points enforce the
 * same required children.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemVideoDetailNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root. bind assigns rootView to this field rather than looking it up,
   * because findChildViewById searches only beneath the given view and would never find the root
   * itself.
   */
  @NonNull
  public final LinearLayout llParentVideo;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final ViewPlayerVideoBinding viewPlayerVideo;

  private ItemVideoDetailNativeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentVideo, @NonNull TextView tvCaption,
      @NonNull ViewPlayerVideoBinding viewPlayerVideo) {
    this.rootView = rootView;
    this.llParentVideo = llParentVideo;
    this.tvCaption = tvCaption;
    this.viewPlayerVideo = viewPlayerVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_detail_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailNativeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // No lookup or null check happens here. The cast alone requires the root to be a
      // LinearLayout, and a ClassCastException is thrown before any child is checked.
      LinearLayout llParentVideo = (LinearLayout) rootView;

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.view_player_video;
      View viewPlayerVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerVideo == null) {
        break missingId;
      }
      // The nested bind runs only after the include's view has been found, so its own
      // required-view checks see a non-null root.
      ViewPlayerVideoBinding binding_viewPlayerVideo = ViewPlayerVideoBinding.bind(viewPlayerVideo);

      return new ItemVideoDetailNativeBinding((LinearLayout) rootView, llParentVideo, tvCaption,
          binding_viewPlayerVideo);
    }
    // id is always assigned before each break, so it names the view that was absent: tvCaption or
    // view_player_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
