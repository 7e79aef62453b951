/*
 * Wraps one inflated item_caring_cafe_biz layout and exposes its views as final fields, so callers
 * avoid repeated findViewById calls. The root is a RelativeLayout holding a card, two images,
 * nested RelativeLayouts and four text views. Both inflate overloads end in bind. bind looks up
 * every child by ID under the root and either throws with the name of the first ID it cannot find
 * or passes all the views to the private constructor. Fields are final and set once, so a binding
 * always refers to the same views.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemCaringCafeBizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final AppCompatImageView imgIconRelation;

  @NonNull
  public final AppCompatImageView imgItemRelationAvatar;

  @NonNull
  public final RelativeLayout relRootRelation;

  @NonNull
  public final RelativeLayout relRootRelationChild;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvItemRelationCount;

  @NonNull
  public final AppCompatTextView tvItemRelationTitle;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemCaringCafeBizBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewRoot,
      @NonNull AppCompatImageView imgIconRelation, @NonNull AppCompatImageView imgItemRelationAvatar,
      @NonNull RelativeLayout relRootRelation, @NonNull RelativeLayout relRootRelationChild,
      @NonNull RelativeLayout relTemp, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvItemRelationCount, @NonNull AppCompatTextView tvItemRelationTitle,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.cardViewRoot = cardViewRoot;
    this.imgIconRelation = imgIconRelation;
    this.imgItemRelationAvatar = imgItemRelationAvatar;
    this.relRootRelation = relRootRelation;
    this.relRootRelationChild = relRootRelationChild;
    this.relTemp = relTemp;
    this.tvAuthor = tvAuthor;
    this.tvItemRelationCount = tvItemRelationCount;
    this.tvItemRelationTitle = tvItemRelationTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaringCafeBizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaringCafeBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; the view is attached separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_caring_cafe_biz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaringCafeBizBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each lookup first stores its ID in id, so any break leaves id naming
    // the missing view for the code after the block. Lookups run in field order and stop at the
    // first miss: if card_view_root is present but img_icon_relation is absent, the message names
    // img_icon_relation and no later ID is checked.
    missingId: {
      id = R.id.card_view_root;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.img_icon_relation;
      AppCompatImageView imgIconRelation = ViewBindings.findChildViewById(rootView, id);
      if (imgIconRelation == null) {
        break missingId;
      }

      id = R.id.img_item_relation_avatar;
      AppCompatImageView imgItemRelationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemRelationAvatar == null) {
        break missingId;
      }

      // The root is reused rather than looked up. This cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      RelativeLayout relRootRelation = (RelativeLayout) rootView;

      id = R.id.rel_root_relation_child;
      RelativeLayout relRootRelationChild = ViewBindings.findChildViewById(rootView, id);
      if (relRootRelationChild == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_item_relation_count;
      AppCompatTextView tvItemRelationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRelationCount == null) {
        break missingId;
      }

      id = R.id.tv_item_relation_title;
      AppCompatTextView tvItemRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRelationTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemCaringCafeBizBinding((RelativeLayout) rootView, cardViewRoot, imgIconRelation,
          imgItemRelationAvatar, relRootRelation, relRootRelationChild, relTemp, tvAuthor,
          tvItemRelationCount, tvItemRelationTitle, tvTag);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message names the
    // exact layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
