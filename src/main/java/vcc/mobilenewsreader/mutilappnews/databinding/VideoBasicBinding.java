/*
 * Binds video_basic, whose LinearLayout root holds an avatar ImageView, a PlayerView, a
 * ProgressBar and a TextView. inflate creates the tree from R.layout.video_basic and passes the
 * root to bind. bind looks up the four children by id in order and builds the binding only when
 * all are present; otherwise it throws an exception naming the first id that was not found.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

public final class VideoBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemAvatar;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemNameHotVideo;

  private VideoBasicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemAvatar,
      @NonNull PlayerView playerview, @NonNull ProgressBar progressBar,
      @NonNull TextView tvItemNameHotVideo) {
    this.rootView = rootView;
    this.imgItemAvatar = imgItemAvatar;
    this.playerview = playerview;
    this.progressBar = progressBar;
    this.tvItemNameHotVideo = tvItemNameHotVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBasicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the view comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBasicBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater derive layout params; the view joins parent
    // through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.video_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBasicBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited early by break on the first null lookup, leaving id set to that view's
    // id for the message after the block.
    missingId: {
      id = R.id.imgItemAvatar;
      ImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatar == null) {
        break missingId;
      }

      id = R.id.playerview;
      // PlayerView comes from an external player library and is located like any other view here;
      // a view with this id but of another class fails with ClassCastException at this assignment.
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvItemNameHotVideo;
      TextView tvItemNameHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameHotVideo == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; with every child verified non-null above, this is
      // the only remaining failure point.
      return new VideoBasicBinding((LinearLayout) rootView, imgItemAvatar, playerview, progressBar,
          tvItemNameHotVideo);
    }
    // getResourceName converts the failing numeric id into its resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
