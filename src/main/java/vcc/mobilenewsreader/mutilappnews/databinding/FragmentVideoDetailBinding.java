/*
 * Holds typed references to the views of the fragment_video_detail layout: an avatar image, a back
 * image, a PlayerView and a progress bar, under a ConstraintLayout root. inflate creates the view
 * tree and passes its root to bind. bind looks up the four children by ID in field order and
 * builds the instance only when all are present. Otherwise bind throws with the resource name of
 * the first missing one.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemAvatar;

  @NonNull
  public final AppCompatImageView ivBackDetailVideo;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgItemAvatar, @NonNull AppCompatImageView ivBackDetailVideo,
      @NonNull PlayerView playerview, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgItemAvatar = imgItemAvatar;
    this.ivBackDetailVideo = ivBackDetailVideo;
    this.playerview = playerview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; attaching is done below, so root stays
    // the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_item_avatar;
      // The first lookup that returns null breaks out of the labelled block with id still set to
      // that view's ID.
      AppCompatImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackDetailVideo;
      AppCompatImageView ivBackDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDetailVideo == null) {
        break missingId;
      }

      id = R.id.playerview;
      // The result is cast to PlayerView at assignment, so a view with this ID but of another
      // class throws ClassCastException, not the missing-view error.
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout's top view is a
      // ConstraintLayout.
      return new FragmentVideoDetailBinding((ConstraintLayout) rootView, imgItemAvatar,
          ivBackDetailVideo, playerview, progressBar);
    }
    // getResourceName gives the failing ID's package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
