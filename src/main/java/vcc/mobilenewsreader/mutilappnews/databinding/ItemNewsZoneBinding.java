/*
 * Gives typed access to the views of the item_news_zone layout, whose root is a ConstraintLayout.
 * The inflate overloads create the tree and pass its root to bind. bind resolves eleven child ids,
 * uses the root itself for clParent, and only then calls the private constructor. If any child is
 * absent, it throws a NullPointerException carrying that id's resource name instead. Each field is
 * final and set once in the constructor.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNewsZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView borderImg;

  /**
   * The root cast to ConstraintLayout, not a child found by id, so it cannot trigger the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView imgItemZoneAvatar;

  @NonNull
  public final AppCompatImageView ivTransactionItem;

  @NonNull
  public final ConstraintLayout lnCenter;

  @NonNull
  public final LinearLayoutCompat lnTitle;

  @NonNull
  public final AppCompatTextView tvItemZoneSapo;

  @NonNull
  public final AppCompatTextView tvItemZoneTitle;

  @NonNull
  public final AppCompatTextView tvZoneCategory;

  @NonNull
  public final View viewNewsZoneDivider;

  @NonNull
  public final View viewSpace;

  @NonNull
  public static ItemNewsZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ItemNewsZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so inflate returns the layout root
    // instead of the parent. bind casts that view and searches beneath it, so receiving the parent
    // would bind the wrong tree.
    View root = inflater.inflate(R.layout.item_news_zone, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  private ItemNewsZoneBinding(@NonNull ConstraintLayout rootView, @NonNull CardView borderImg,
      @NonNull ConstraintLayout clParent, @NonNull View dividerTop,
      @NonNull AppCompatImageView imgItemZoneAvatar, @NonNull AppCompatImageView ivTransactionItem,
      @NonNull ConstraintLayout lnCenter, @NonNull LinearLayoutCompat lnTitle,
      @NonNull AppCompatTextView tvItemZoneSapo, @NonNull AppCompatTextView tvItemZoneTitle,
      @NonNull AppCompatTextView tvZoneCategory, @NonNull View viewNewsZoneDivider,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.borderImg = borderImg;
    this.clParent = clParent;
    this.dividerTop = dividerTop;
    this.imgItemZoneAvatar = imgItemZoneAvatar;
    this.ivTransactionItem = ivTransactionItem;
    this.lnCenter = lnCenter;
    this.lnTitle = lnTitle;
    this.tvItemZoneSapo = tvItemZoneSapo;
    this.tvItemZoneTitle = tvItemZoneTitle;
    this.tvZoneCategory = tvZoneCategory;
    this.viewNewsZoneDivider = viewNewsZoneDivider;
    this.viewSpace = viewSpace;
  }

  /**
   * Looks up each required child in a fixed order, recording the id before every lookup so a null
   * result can break out with that id still set. For example, when border_img, the first checked,
   * is absent, the break happens at once and the message names border_img even if later views are
   * missing as well.
   */
  @NonNull
  public static ItemNewsZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border_img;
      CardView borderImg = ViewBindings.findChildViewById(rootView, id);
      if (borderImg == null) {
        break missingId;
      }

      // Cast of the view passed in: if it is not a ConstraintLayout, a ClassCastException is
      // thrown here, after border_img has already been found.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.img_item_zone_avatar;
      AppCompatImageView imgItemZoneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemZoneAvatar == null) {
        break missingId;
      }

      id = R.id.iv_transaction_item;
      AppCompatImageView ivTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionItem == null) {
        break missingId;
      }

      id = R.id.ln_center;
      ConstraintLayout lnCenter = ViewBindings.findChildViewById(rootView, id);
      if (lnCenter == null) {
        break missingId;
      }

      id = R.id.ln_title;
      LinearLayoutCompat lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_zone_sapo;
      AppCompatTextView tvItemZoneSapo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZoneSapo == null) {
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

      // Reached only when every one of the eleven lookups returned a view.
      return new ItemNewsZoneBinding((ConstraintLayout) rootView, borderImg, clParent, dividerTop,
          imgItemZoneAvatar, ivTransactionItem, lnCenter, lnTitle, tvItemZoneSapo, tvItemZoneTitle,
          tvZoneCategory, viewNewsZoneDivider, viewSpace);
    }
    // Converts the integer id to its package:type/entry resource name for a readable message, then
    // reports only that first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
