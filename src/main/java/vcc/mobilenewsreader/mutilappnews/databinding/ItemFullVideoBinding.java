/*
 * Binds the item_full_video layout: a LinearLayout root containing a PlayerView, a RelativeLayout,
 * a progress bar, an avatar image, two linear layouts and several text views. Either inflate
 * method creates the view tree and delegates to bind. bind resolves each child by id in a fixed
 * order and builds the binding only when all are present; otherwise it throws, naming the first
 * missing id. The root is reachable both through getRoot and as llRootAutoPlay.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemFullVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemAvatarFullVideo;

  @NonNull
  public final LinearLayout layoutCmt;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * Same object as the root: bind assigns it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llRootAutoPlay;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNameVideo;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvZoneName;

  @NonNull
  public final RelativeLayout viewVideo;

  /**
   * Only bind calls this, after confirming that each child view exists.
   */
  private ItemFullVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemAvatarFullVideo, @NonNull LinearLayout layoutCmt,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout llRootAutoPlay,
      @NonNull PlayerView playerview, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvNameVideo,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvZoneName,
      @NonNull RelativeLayout viewVideo) {
    this.rootView = rootView;
    this.imgItemAvatarFullVideo = imgItemAvatarFullVideo;
    this.layoutCmt = layoutCmt;
    this.layoutShare = layoutShare;
    this.llRootAutoPlay = llRootAutoPlay;
    this.playerview = playerview;
    this.progressBar = progressBar;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvNameVideo = tvNameVideo;
    this.tvShare = tvShare;
    this.tvZoneName = tvZoneName;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root keeps no container LayoutParams and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ItemFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. The view is inflated detached and added
    // afterwards, so the inflater can still derive LayoutParams from parent.
    View root = inflater.inflate(R.layout.item_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first failing lookup in this order decides the reported id; if both playerview and
      // tv_date are absent, the error names playerview.
      id = R.id.img_item_avatar_full_video;
      ImageView imgItemAvatarFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatarFullVideo == null) {
        break missingId;
      }

      id = R.id.layoutCmt;
      LinearLayout layoutCmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutCmt == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root's own reference comes from
      // this cast; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRootAutoPlay = (LinearLayout) rootView;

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

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name_video;
      AppCompatTextView tvNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVideo == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      AppCompatTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      RelativeLayout viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, once as rootView
      // and once as llRootAutoPlay.
      return new ItemFullVideoBinding((LinearLayout) rootView, imgItemAvatarFullVideo, layoutCmt,
          layoutShare, llRootAutoPlay, playerview, progressBar, tvCategory, tvDate, tvDescription,
          tvNameVideo, tvShare, tvZoneName, viewVideo);
    }
    // Converts the int id to a name such as one ending in id/playerview, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
