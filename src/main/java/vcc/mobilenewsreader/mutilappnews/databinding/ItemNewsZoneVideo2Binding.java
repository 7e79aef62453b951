/*
 * Holds the views of the item_news_zone_video2 layout: a LinearLayout root with text, image,
 * header, PlayerView, progress, ad container and video container children. Either inflate overload
 * creates the tree and passes it to bind. bind resolves eleven children by ID, checks each for
 * null and constructs the binding. A failed lookup ends in one NullPointerException naming the
 * first missing ID, so a partly built binding never exists.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvevia.playercores.ui.PlayerView;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNewsZoneVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubYtb;

  @NonNull
  public final ImageView imgItemAvatar;

  @NonNull
  public final LinearLayout llTempZoneHeader;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemZoneTitle;

  @NonNull
  public final TextView tvTitleVideoEmbed;

  @NonNull
  public final TextView tvZoneCategoryVideo;

  @NonNull
  public final ConstraintLayout viewAdsSdk;

  /**
   * Declared as plain View, so a child of any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLineTop;

  @NonNull
  public final RelativeLayout viewVideo;

  /**
   * Private: instances come only from bind, which supplies every reference already checked for
   * null.
   */
  private ItemNewsZoneVideo2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSubYtb,
      @NonNull ImageView imgItemAvatar, @NonNull LinearLayout llTempZoneHeader,
      @NonNull PlayerView playerview, @NonNull ProgressBar progressBar,
      @NonNull TextView tvItemZoneTitle, @NonNull TextView tvTitleVideoEmbed,
      @NonNull TextView tvZoneCategoryVideo, @NonNull ConstraintLayout viewAdsSdk,
      @NonNull View viewLineTop, @NonNull RelativeLayout viewVideo) {
    this.rootView = rootView;
    this.btnSubYtb = btnSubYtb;
    this.imgItemAvatar = imgItemAvatar;
    this.llTempZoneHeader = llTempZoneHeader;
    this.playerview = playerview;
    this.progressBar = progressBar;
    this.tvItemZoneTitle = tvItemZoneTitle;
    this.tvTitleVideoEmbed = tvTitleVideoEmbed;
    this.tvZoneCategoryVideo = tvZoneCategoryVideo;
    this.viewAdsSdk = viewAdsSdk;
    this.viewLineTop = viewLineTop;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsZoneVideo2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsZoneVideo2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root for bind, not the parent. When
    // attachToParent is true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_zone_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsZoneVideo2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it identifies the failed view for the message
    // after the block.
    missingId: {
      id = R.id.btnSubYtb;
      TextView btnSubYtb = ViewBindings.findChildViewById(rootView, id);
      if (btnSubYtb == null) {
        break missingId;
      }

      id = R.id.imgItemAvatar;
      ImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatar == null) {
        break missingId;
      }

      id = R.id.llTempZoneHeader;
      LinearLayout llTempZoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTempZoneHeader == null) {
        break missingId;
      }

      id = R.id.playerview;
      // The generic lookup is cast on assignment; a child with this ID that is not a PlayerView
      // throws ClassCastException instead of reaching the missing-view path.
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvItemZoneTitle;
      TextView tvItemZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZoneTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleVideoEmbed;
      TextView tvTitleVideoEmbed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoEmbed == null) {
        break missingId;
      }

      id = R.id.tvZoneCategoryVideo;
      TextView tvZoneCategoryVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneCategoryVideo == null) {
        break missingId;
      }

      id = R.id.viewAdsSdk;
      ConstraintLayout viewAdsSdk = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsSdk == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      RelativeLayout viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; another root type fails here with ClassCastException.
      return new ItemNewsZoneVideo2Binding((LinearLayout) rootView, btnSubYtb, imgItemAvatar,
          llTempZoneHeader, playerview, progressBar, tvItemZoneTitle, tvTitleVideoEmbed,
          tvZoneCategoryVideo, viewAdsSdk, viewLineTop, viewVideo);
    }
    // Example: if viewAdsSdk is missing, every lookup before it succeeds. The break leaves id at
    // R.id.viewAdsSdk, and the message reads "Missing required view with ID: " plus that
    // resource's full "package:id/viewAdsSdk" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
