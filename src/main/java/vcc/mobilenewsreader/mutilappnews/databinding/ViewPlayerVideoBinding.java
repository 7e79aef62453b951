/*
 * Binds view_player_video, a RelativeLayout root holding an avatar ImageView, a GifView, a
 * CustomLayoutSound, a PlayerView, a ProgressBar and a duration TextView. inflate creates the tree
 * and hands the root to bind, which resolves the six children by id in order and throws an
 * exception naming the first missing one. The seventh reference, viewVideo, is not searched for:
 * it is the root itself, so viewVideo and getRoot() return the same RelativeLayout object.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.CustomLayoutSound;
import vcc.mobilenewsreader.mutilappnews.ui.GifView;

public final class ViewPlayerVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemAvatarHotVideo;

  @NonNull
  public final GifView imgVolume;

  @NonNull
  public final CustomLayoutSound layoutSound;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemDurationHotVideo;

  @NonNull
  public final RelativeLayout viewVideo;

  private ViewPlayerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemAvatarHotVideo, @NonNull GifView imgVolume,
      @NonNull CustomLayoutSound layoutSound, @NonNull PlayerView playerview,
      @NonNull ProgressBar progressBar, @NonNull TextView tvItemDurationHotVideo,
      @NonNull RelativeLayout viewVideo) {
    this.rootView = rootView;
    this.imgItemAvatarHotVideo = imgItemAvatarHotVideo;
    this.imgVolume = imgVolume;
    this.layoutSound = layoutSound;
    this.playerview = playerview;
    this.progressBar = progressBar;
    this.tvItemDurationHotVideo = tvItemDurationHotVideo;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent and no attach, so the returned root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVideoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching; addView below attaches only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVideoBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so a break carries the failing id to the exception
    // below the block.
    missingId: {
      id = R.id.imgItemAvatarHotVideo;
      ImageView imgItemAvatarHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatarHotVideo == null) {
        break missingId;
      }

      id = R.id.imgVolume;
      // GifView and CustomLayoutSound are app classes; the lookup only checks that a view with the
      // id exists, and a view of another class fails with ClassCastException at the assignment.
      GifView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.layoutSound;
      CustomLayoutSound layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvItemDurationHotVideo;
      TextView tvItemDurationHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDurationHotVideo == null) {
        break missingId;
      }

      // viewVideo is taken from the root rather than searched among its children, since the root
      // is the view this field refers to.
      RelativeLayout viewVideo = (RelativeLayout) rootView;

      // The root is cast twice, once for rootView and once for viewVideo, so both fields hold the
      // same RelativeLayout object.
      return new ViewPlayerVideoBinding((RelativeLayout) rootView, imgItemAvatarHotVideo, imgVolume,
          layoutSound, playerview, progressBar, tvItemDurationHotVideo, viewVideo);
    }
    // Reached only after a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
