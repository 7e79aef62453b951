/*
 * Binds the item_news layout to final fields: a ConstraintLayout root holding image, text,
 * progress, nested RecyclerView and CustomLayoutCommentShare children. inflate builds the view
 * tree and hands it to bind. bind looks up eleven children by ID in a fixed order and stops at the
 * first one that is absent; otherwise it passes them with the root to the private constructor. The
 * root is held twice, as rootView (returned by getRoot) and as layoutParentLatestNew, so both
 * names point to one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.CustomLayoutCommentShare;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlRelationItemLatestNew;

  @NonNull
  public final AppCompatImageView imgAvatarItemLatestNew;

  @NonNull
  public final AppCompatImageView ivLiveGif;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutParentLatestNew;

  @NonNull
  public final CustomLayoutCommentShare llCmtShareItemLatestNew;

  @NonNull
  public final ProgressBar pbRelation;

  @NonNull
  public final RecyclerView rvRelation;

  @NonNull
  public final AppCompatTextView tvLabelType;

  @NonNull
  public final AppCompatTextView tvNothing;

  @NonNull
  public final AppCompatTextView tvSapoItemLatestNew;

  @NonNull
  public final AppCompatTextView tvTimeItemLatestNew;

  @NonNull
  public final AppCompatTextView tvTitleItemLatestNew;

  /**
   * Only stores references. Every argument is expected non-null, which bind ensures by checking
   * each lookup before it calls here.
   */
  private ItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlRelationItemLatestNew,
      @NonNull AppCompatImageView imgAvatarItemLatestNew, @NonNull AppCompatImageView ivLiveGif,
      @NonNull ConstraintLayout layoutParentLatestNew,
      @NonNull CustomLayoutCommentShare llCmtShareItemLatestNew, @NonNull ProgressBar pbRelation,
      @NonNull RecyclerView rvRelation, @NonNull AppCompatTextView tvLabelType,
      @NonNull AppCompatTextView tvNothing, @NonNull AppCompatTextView tvSapoItemLatestNew,
      @NonNull AppCompatTextView tvTimeItemLatestNew,
      @NonNull AppCompatTextView tvTitleItemLatestNew) {
    this.rootView = rootView;
    this.ctlRelationItemLatestNew = ctlRelationItemLatestNew;
    this.imgAvatarItemLatestNew = imgAvatarItemLatestNew;
    this.ivLiveGif = ivLiveGif;
    this.layoutParentLatestNew = layoutParentLatestNew;
    this.llCmtShareItemLatestNew = llCmtShareItemLatestNew;
    this.pbRelation = pbRelation;
    this.rvRelation = rvRelation;
    this.tvLabelType = tvLabelType;
    this.tvNothing = tvNothing;
    this.tvSapoItemLatestNew = tvSapoItemLatestNew;
    this.tvTimeItemLatestNew = tvTimeItemLatestNew;
    this.tvTitleItemLatestNew = tvTitleItemLatestNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so inflate returns the item root rather than the
    // parent, and bind receives the view it expects. A given parent only provides layout params;
    // attaching is done in the next step.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, while full success returns
    // from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.ctl_relation_item_latest_new;
      // findChildViewById is generic, so the result is cast on assignment. A child with this ID
      // but of another type raises ClassCastException, not the missing-view error.
      ConstraintLayout ctlRelationItemLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (ctlRelationItemLatestNew == null) {
        break missingId;
      }

      id = R.id.img_avatar_item_latest_new;
      AppCompatImageView imgAvatarItemLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarItemLatestNew == null) {
        break missingId;
      }

      id = R.id.iv_live_gif;
      AppCompatImageView ivLiveGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGif == null) {
        break missingId;
      }

      // The root carries this ID itself, so it is cast instead of searched for among children. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutParentLatestNew = (ConstraintLayout) rootView;

      id = R.id.ll_cmt_share_item_latest_new;
      CustomLayoutCommentShare llCmtShareItemLatestNew = ViewBindings.findChildViewById(rootView,
          id);
      if (llCmtShareItemLatestNew == null) {
        break missingId;
      }

      id = R.id.pb_relation;
      ProgressBar pbRelation = ViewBindings.findChildViewById(rootView, id);
      if (pbRelation == null) {
        break missingId;
      }

      id = R.id.rvRelation;
      RecyclerView rvRelation = ViewBindings.findChildViewById(rootView, id);
      if (rvRelation == null) {
        break missingId;
      }

      id = R.id.tv_label_type;
      AppCompatTextView tvLabelType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelType == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      AppCompatTextView tvNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvNothing == null) {
        break missingId;
      }

      id = R.id.tv_sapo_item_latest_new;
      AppCompatTextView tvSapoItemLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSapoItemLatestNew == null) {
        break missingId;
      }

      id = R.id.tv_time_item_latest_new;
      AppCompatTextView tvTimeItemLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemLatestNew == null) {
        break missingId;
      }

      id = R.id.tv_title_item_latest_new;
      AppCompatTextView tvTitleItemLatestNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemLatestNew == null) {
        break missingId;
      }

      return new ItemNewsBinding((ConstraintLayout) rootView, ctlRelationItemLatestNew,
          imgAvatarItemLatestNew, ivLiveGif, layoutParentLatestNew, llCmtShareItemLatestNew,
          pbRelation, rvRelation, tvLabelType, tvNothing, tvSapoItemLatestNew, tvTimeItemLatestNew,
          tvTitleItemLatestNew);
    }
    // Example: if tv_nothing is absent, id still holds R.id.tv_nothing, and getResourceName gives
    // a "package:id/tv_nothing" string that ends the exception message. Only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
