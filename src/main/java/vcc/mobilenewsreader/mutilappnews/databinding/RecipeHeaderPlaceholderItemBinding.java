/*
 * Binds a placeholder header item made of a ConstraintLayout and twelve children, all typed as
 * plain View, so callers can show, hide or animate them without depending on any widget type. bind
 * resolves them in declaration order, from add through title, and the constructor stores them
 * unchanged. All twelve lookups must succeed before any binding exists.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class RecipeHeaderPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only View methods are available without a cast, and such a cast is not
   * checked here.
   */
  @NonNull
  public final View add;

  @NonNull
  public final View category;

  @NonNull
  public final View comment;

  @NonNull
  public final View commentImage;

  @NonNull
  public final View facebook;

  @NonNull
  public final View relation;

  @NonNull
  public final View sapo;

  @NonNull
  public final View share;

  @NonNull
  public final View space;

  @NonNull
  public final View thumbnail;

  @NonNull
  public final View time;

  @NonNull
  public final View title;

  private RecipeHeaderPlaceholderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View add,
      @NonNull View category, @NonNull View comment, @NonNull View commentImage,
      @NonNull View facebook, @NonNull View relation, @NonNull View sapo, @NonNull View share,
      @NonNull View space, @NonNull View thumbnail, @NonNull View time, @NonNull View title) {
    this.rootView = rootView;
    this.add = add;
    this.category = category;
    this.comment = comment;
    this.commentImage = commentImage;
    this.facebook = facebook;
    this.relation = relation;
    this.sapo = sapo;
    this.share = share;
    this.space = space;
    this.thumbnail = thumbnail;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeHeaderPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeHeaderPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually when asked; attachToParent true requires a
    // non-null parent, which also supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.recipe_header_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeHeaderPlaceholderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several are absent: with both
      // sapo and title missing, only sapo appears in the message because the break happens there.
      id = R.id.add;
      View add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.category;
      View category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.comment;
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_image;
      View commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.facebook;
      View facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.relation;
      View relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.sapo;
      View sapo = ViewBindings.findChildViewById(rootView, id);
      if (sapo == null) {
        break missingId;
      }

      id = R.id.share;
      View share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.time;
      View time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // children were found.
      return new RecipeHeaderPlaceholderItemBinding((ConstraintLayout) rootView, add, category,
          comment, commentImage, facebook, relation, sapo, share, space, thumbnail, time, title);
    }
    // getResourceName turns the numeric id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
