/*
 * Gives typed access to the views of the item_news_zone_header layout, rooted in a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind, which finds
 * thirteen children by id. Unlike a layout where a field reuses the root, every public field here
 * is a child found by lookup, and the root is reachable only through getRoot. bind builds the
 * binding only when all thirteen lookups succeed; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNewsZoneHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAds;

  @NonNull
  public final AppCompatImageView imgItemZoneAvatar;

  @NonNull
  public final AppCompatImageView imgPlayVideo;

  @NonNull
  public final AppCompatImageView ivTransaction;

  @NonNull
  public final View lineTopAds;

  @NonNull
  public final LinearLayoutCompat lnTitle;

  @NonNull
  public final ProgressBar progressLoadingAds;

  @NonNull
  public final AppCompatTextView tvItemZoneTitle;

  @NonNull
  public final AppCompatTextView tvZoneCategory;

  @NonNull
  public final ConstraintLayout viewAdsSdk;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNewsZoneDivider;

  @NonNull
  public final View viewSpace;

  @NonNull
  public static ItemNewsZoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ItemNewsZoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so inflate returns the layout root rather than the parent; bind
    // must receive that root to search beneath it.
    View root = inflater.inflate(R.layout.item_news_zone_header, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  private ItemNewsZoneHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAds, @NonNull AppCompatImageView imgItemZoneAvatar,
      @NonNull AppCompatImageView imgPlayVideo, @NonNull AppCompatImageView ivTransaction,
      @NonNull View lineTopAds, @NonNull LinearLayoutCompat lnTitle,
      @NonNull ProgressBar progressLoadingAds, @NonNull AppCompatTextView tvItemZoneTitle,
      @NonNull AppCompatTextView tvZoneCategory, @NonNull ConstraintLayout viewAdsSdk,
      @NonNull View viewLine, @NonNull View viewNewsZoneDivider, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.containerAds = containerAds;
    this.imgItemZoneAvatar = imgItemZoneAvatar;
    this.imgPlayVideo = imgPlayVideo;
    this.ivTransaction = ivTransaction;
    this.lineTopAds = lineTopAds;
    this.lnTitle = lnTitle;
    this.progressLoadingAds = progressLoadingAds;
    this.tvItemZoneTitle = tvItemZoneTitle;
    this.tvZoneCategory = tvZoneCategory;
    this.viewAdsSdk = viewAdsSdk;
    this.viewLine = viewLine;
    this.viewNewsZoneDivider = viewNewsZoneDivider;
    this.viewSpace = viewSpace;
  }

  /**
   * Resolves the thirteen required children in a fixed order, setting id before each lookup. When
   * a lookup returns null, the break leaves the labelled block with id still naming that view. For
   * example, if container_ads and img_item_zone_avatar are found but img_play_video is not, id
   * holds R.id.img_play_video and no later ids are checked.
   */
  @NonNull
  public static ItemNewsZoneHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First in check order, so its absence is reported even when other views are missing too.
      id = R.id.container_ads;
      ConstraintLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.img_item_zone_avatar;
      AppCompatImageView imgItemZoneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemZoneAvatar == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      AppCompatImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_transaction;
      AppCompatImageView ivTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ivTransaction == null) {
        break missingId;
      }

      id = R.id.line_top_ads;
      View lineTopAds = ViewBindings.findChildViewById(rootView, id);
      if (lineTopAds == null) {
        break missingId;
      }

      id = R.id.ln_title;
      LinearLayoutCompat lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.progress_loading_ads;
      ProgressBar progressLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingAds == null) {
        break missingId;
      }

      id = R.id.tv_item_zone_title;
      AppCompatTextView tvItemZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_zone_category;
      AppCompatTextView tvZoneCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneCategory == null) {
        break missingId;
      }

      id = R.id.viewAdsSdk;
      ConstraintLayout viewAdsSdk = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsSdk == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_news_zone_divider;
      View viewNewsZoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsZoneDivider == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to ConstraintLayout throws
      // ClassCastException if the root is of another type; in this file that check happens only
      // here, after all lookups.
      return new ItemNewsZoneHeaderBinding((ConstraintLayout) rootView, containerAds,
          imgItemZoneAvatar, imgPlayVideo, ivTransaction, lineTopAds, lnTitle, progressLoadingAds,
          tvItemZoneTitle, tvZoneCategory, viewAdsSdk, viewLine, viewNewsZoneDivider, viewSpace);
    }
    // getResourceName turns the stored integer id into its package:type/entry name, so the thrown
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
