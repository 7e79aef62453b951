/*
 * Wraps layout_comment_share, a RelativeLayout root holding eight children found by id: two
 * LinearLayouts, two ImageViews, a RelativeLayout, two TextViews and a plain View. inflate builds
 * the tree and calls bind. bind collects the children in field order and returns a binding only
 * when all eight are present. Otherwise it throws NullPointerException naming the first absent id.
 * The root is kept twice, as rootView for getRoot and as the public llRootLayoutCommentShare.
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

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutCommentShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRelation;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView imgRelation;

  @NonNull
  public final ImageView imgRelationNarrow;

  @NonNull
  public final RelativeLayout llRootLayoutCommentShare;

  @NonNull
  public final RelativeLayout relArrowRelation;

  @NonNull
  public final TextView tvItemIconRelation;

  @NonNull
  public final TextView tvSourceName;

  /**
   * Typed as plain View, so whatever widget carries R.id.view is accepted without a class check.
   */
  @NonNull
  public final View view;

  private LayoutCommentShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnRelation, @NonNull LinearLayout btnShare,
      @NonNull ImageView imgRelation, @NonNull ImageView imgRelationNarrow,
      @NonNull RelativeLayout llRootLayoutCommentShare, @NonNull RelativeLayout relArrowRelation,
      @NonNull TextView tvItemIconRelation, @NonNull TextView tvSourceName, @NonNull View view) {
    this.rootView = rootView;
    this.btnRelation = btnRelation;
    this.btnShare = btnShare;
    this.imgRelation = imgRelation;
    this.imgRelationNarrow = imgRelationNarrow;
    this.llRootLayoutCommentShare = llRootLayoutCommentShare;
    this.relArrowRelation = relArrowRelation;
    this.tvItemIconRelation = tvItemIconRelation;
    this.tvSourceName = tvSourceName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters. The
    // addView call does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup result is typed by its variable. A child found under the right id but of another
    // class throws ClassCastException instead of taking the break. Example: if only tv_source_name
    // is missing, six lookups succeed, id is left at R.id.tv_source_name, and the message names
    // it.
    missingId: {
      id = R.id.btn_relation;
      LinearLayout btnRelation = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_relation;
      ImageView imgRelation = ViewBindings.findChildViewById(rootView, id);
      if (imgRelation == null) {
        break missingId;
      }

      id = R.id.img_relation_narrow;
      ImageView imgRelationNarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRelationNarrow == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException when the layout root is not
      // a RelativeLayout.
      RelativeLayout llRootLayoutCommentShare = (RelativeLayout) rootView;

      id = R.id.rel_arrow_relation;
      RelativeLayout relArrowRelation = ViewBindings.findChildViewById(rootView, id);
      if (relArrowRelation == null) {
        break missingId;
      }

      id = R.id.tv_item_icon_relation;
      TextView tvItemIconRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIconRelation == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and llRootLayoutCommentShare
      // hold the same object.
      return new LayoutCommentShareBinding((RelativeLayout) rootView, btnRelation, btnShare,
          imgRelation, imgRelationNarrow, llRootLayoutCommentShare, relArrowRelation,
          tvItemIconRelation, tvSourceName, view);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
