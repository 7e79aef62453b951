/*
 * Binds the item_gifphoto layout, whose LinearLayout root holds two ImageViews, a PlayerView from
 * the playercores library, a caption TextView and a RelativeLayout. bind finds the five children
 * by id in declaration order and builds the holder only when all are present; otherwise it throws
 * a NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemGifphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLogoGif;

  /**
   * Holds whatever PlayerView instance the layout inflated; lifecycle of any player attached to it
   * is left to callers.
   */
  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final RelativeLayout viewVideoGif;

  private ItemGifphotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLogoGif, @NonNull PlayerView playerview, @NonNull TextView tvCaption,
      @NonNull RelativeLayout viewVideoGif) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLogoGif = ivLogoGif;
    this.playerview = playerview;
    this.tvCaption = tvCaption;
    this.viewVideoGif = viewVideoGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifphotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifphotoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gifphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifphotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogoGif;
      ImageView ivLogoGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGif == null) {
        break missingId;
      }

      id = R.id.playerview;
      // findChildViewById is generic, so the type check happens on assignment: a view with this id
      // that is not a PlayerView throws ClassCastException here instead of the missing-id error.
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.viewVideoGif;
      // Last lookup; reaching it means the four earlier views were all found.
      RelativeLayout viewVideoGif = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoGif == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemGifphotoBinding((LinearLayout) rootView, ivAvatar, ivLogoGif, playerview,
          tvCaption, viewVideoGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported even if several are absent, since bind stops at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
