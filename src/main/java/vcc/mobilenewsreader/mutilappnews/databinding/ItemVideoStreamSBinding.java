/*
 * Turns the item_video_stream_s layout into an object: a ConstraintLayout root with ten required
 * children, including a PlayerView, a ProgressBar, a Space and four AppCompatTextViews. Both
 * inflate overloads build the tree and call bind. bind also works on an existing view. It checks
 * the children one at a time in a fixed order and gives up at the first one that is missing. Only
 * when all ten are present does it cast the root and build an immutable instance that holds every
 * reference.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemVideoStreamSBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemAvatar;

  @NonNull
  public final LinearLayoutCompat lnViewCounter;

  /**
   * Declared with the PlayerView type imported from com.solvevia.playercores.ui. The view at this id
   * must be of that type, or a subclass, for the typed lookup to succeed.
   */
  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBarHome;

  /**
   * Declared as the androidx.legacy Space type, not the android.widget one, so the layout must use
   * that class at this id.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvTimeItemVideo;

  @NonNull
  public final AppCompatTextView tvTitleItemVideo;

  @NonNull
  public final AppCompatTextView tvVideoName;

  @NonNull
  public final AppCompatTextView tvViewCount;

  @NonNull
  public final RelativeLayout viewPlayer;

  /**
   * Parameters arrive in the same order bind finds the views. Each is stored once and never
   * reassigned.
   */
  private ItemVideoStreamSBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgItemAvatar, @NonNull LinearLayoutCompat lnViewCounter,
      @NonNull PlayerView playerview, @NonNull ProgressBar progressBarHome,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvTimeItemVideo,
      @NonNull AppCompatTextView tvTitleItemVideo, @NonNull AppCompatTextView tvVideoName,
      @NonNull AppCompatTextView tvViewCount, @NonNull RelativeLayout viewPlayer) {
    this.rootView = rootView;
    this.imgItemAvatar = imgItemAvatar;
    this.lnViewCounter = lnViewCounter;
    this.playerview = playerview;
    this.progressBarHome = progressBarHome;
    this.spaceBottom = spaceBottom;
    this.tvTimeItemVideo = tvTimeItemVideo;
    this.tvTitleItemVideo = tvTitleItemVideo;
    this.tvVideoName = tvVideoName;
    this.tvViewCount = tvViewCount;
    this.viewPlayer = viewPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoStreamSBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStreamSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the next lines. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_video_stream_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStreamSBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it naming the failing view. For
      // example, if the first seven children exist but tv_video_name does not, eight assignments
      // run and the error names tv_video_name.
      id = R.id.img_item_avatar;
      AppCompatImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatar == null) {
        break missingId;
      }

      id = R.id.ln_view_counter;
      LinearLayoutCompat lnViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (lnViewCounter == null) {
        break missingId;
      }

      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progressBarHome;
      ProgressBar progressBarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHome == null) {
        break missingId;
      }

      // Even a spacing view is required. If space_bottom is absent, bind fails like it would for
      // any other child.
      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_time_item_video;
      AppCompatTextView tvTimeItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_item_video;
      AppCompatTextView tvTitleItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      AppCompatTextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.viewPlayer;
      RelativeLayout viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root cast throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ItemVideoStreamSBinding((ConstraintLayout) rootView, imgItemAvatar, lnViewCounter,
          playerview, progressBarHome, spaceBottom, tvTimeItemVideo, tvTitleItemVideo, tvVideoName,
          tvViewCount, viewPlayer);
    }
    // Turns the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
