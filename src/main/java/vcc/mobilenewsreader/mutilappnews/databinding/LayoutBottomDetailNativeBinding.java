/*
 * Binds the layout_bottom_detail_native layout: a ConstraintLayout root with twenty-three required
 * descendants, including image buttons, text views, nested constraint and linear containers, a
 * CardView, a FrameLayout and several plain views. inflate builds the hierarchy and hands it to
 * bind. bind resolves every child in a fixed order and constructs the binding only when all are
 * present, and otherwise throws naming the first missing ID. The resulting object holds final
 * references into that one hierarchy and adds no behaviour beyond getRoot.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

/**
 * A view binding class for the layout file layout_bottom_detail_native.xml.
 */
public final class LayoutBottomDetailNativeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is separate from clMain, moreDetail and layoutAdsCatfish, which
   * are ConstraintLayouts found beneath it by their own IDs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The View with the ID btnClose.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The View with the ID btnOption.
   */
  @NonNull
  public final AppCompatImageView btnOption;

  /**
   * The View with the ID btnOption2.
   */
  @NonNull
  public final AppCompatImageView btnOption2;

  /**
   * The View with the ID cardView3.
   */
  @NonNull
  public final CardView cardView3;

  /**
   * The View with the ID cl_main.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The View with the ID cycle_background.
   */
  @NonNull
  public final View cycleBackground;

  /**
   * The View with the ID fl_shadow.
   */
  @NonNull
  public final FrameLayout flShadow;

  /**
   * The View with the ID ivShareBT.
   */
  @NonNull
  public final AppCompatImageView ivShareBT;

  /**
   * The View with the ID layout_ads_catfish.
   */
  @NonNull
  public final ConstraintLayout layoutAdsCatfish;

  /**
   * The View with the ID layout_option.
   */
  @NonNull
  public final LinearLayoutCompat layoutOption;

  /**
   * The View with the ID linearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The View with the ID ln_copy.
   */
  @NonNull
  public final LinearLayoutCompat lnCopy;

  /**
   * The View with the ID ln_open_ide.
   */
  @NonNull
  public final LinearLayoutCompat lnOpenIde;

  /**
   * The View with the ID more_detail.
   */
  @NonNull
  public final ConstraintLayout moreDetail;

  /**
   * The View with the ID new_more.
   */
  @NonNull
  public final AppCompatTextView newMore;

  /**
   * The View with the ID tvCmtBT.
   */
  @NonNull
  public final AppCompatImageView tvCmtBT;

  /**
   * The View with the ID tvCopyLink.
   */
  @NonNull
  public final AppCompatTextView tvCopyLink;

  /**
   * The View with the ID tv_count_ms.
   */
  @NonNull
  public final AppCompatImageView tvCountMs;

  /**
   * The View with the ID tv_more.
   */
  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * The View with the ID tvOpenUseBrowser.
   */
  @NonNull
  public final AppCompatTextView tvOpenUseBrowser;

  /**
   * The View with the ID tv_send.
   */
  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * The View with the ID view2.
   */
  @NonNull
  public final View view2;

  /**
   * The View with the ID view_line_2.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Takes the root plus all twenty-three children in the order bind resolves them. Many parameters
   * share a type: six are AppCompatImageView, five AppCompatTextView, three plain View, three
   * ConstraintLayout and three LinearLayoutCompat. Swapping two arguments of the same type would
   * still compile and silently mis-assign the fields.
   */
  private LayoutBottomDetailNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnOption,
      @NonNull AppCompatImageView btnOption2, @NonNull CardView cardView3,
      @NonNull ConstraintLayout clMain, @NonNull View cycleBackground,
      @NonNull FrameLayout flShadow, @NonNull AppCompatImageView ivShareBT,
      @NonNull ConstraintLayout layoutAdsCatfish, @NonNull LinearLayoutCompat layoutOption,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayoutCompat lnCopy,
      @NonNull LinearLayoutCompat lnOpenIde, @NonNull ConstraintLayout moreDetail,
      @NonNull AppCompatTextView newMore, @NonNull AppCompatImageView tvCmtBT,
      @NonNull AppCompatTextView tvCopyLink, @NonNull AppCompatImageView tvCountMs,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvOpenUseBrowser,
      @NonNull AppCompatTextView tvSend, @NonNull View view2, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOption = btnOption;
    this.btnOption2 = btnOption2;
    this.cardView3 = cardView3;
    this.clMain = clMain;
    this.cycleBackground = cycleBackground;
    this.flShadow = flShadow;
    this.ivShareBT = ivShareBT;
    this.layoutAdsCatfish = layoutAdsCatfish;
    this.layoutOption = layoutOption;
    this.linearLayout = linearLayout;
    this.lnCopy = lnCopy;
    this.lnOpenIde = lnOpenIde;
    this.moreDetail = moreDetail;
    this.newMore = newMore;
    this.tvCmtBT = tvCmtBT;
    this.tvCopyLink = tvCopyLink;
    this.tvCountMs = tvCountMs;
    this.tvMore = tvMore;
    this.tvOpenUseBrowser = tvOpenUseBrowser;
    this.tvSend = tvSend;
    this.view2 = view2;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDetailNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so the
    // caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDetailNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lets the inflater create params of the right type, and false keeps the inflated root
    // as the result. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_detail_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attachment has already happened, so a missing child throws with the root still attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDetailNativeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // IDs are tried from btnClose through view_line_2 in the listed order, so when several are
    // absent only the earliest is reported. For example, with both tv_more and view2 missing, id
    // stops at R.id.tv_more.
    missingId: {
      id = R.id.btnClose;
      // Local types come from the generic result of findChildViewById. A view with this ID that is
      // not an AppCompatImageView throws ClassCastException at assignment instead of being
      // reported as missing.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOption;
      AppCompatImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      AppCompatImageView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      // cardView3 must be a CardView from the androidx cardview library for this assignment to
      // succeed.
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cycle_background;
      // cycle_background, view2 and view_line_2 are read as plain View, so they match any view
      // class carrying those IDs.
      View cycleBackground = ViewBindings.findChildViewById(rootView, id);
      if (cycleBackground == null) {
        break missingId;
      }

      id = R.id.fl_shadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.ivShareBT;
      AppCompatImageView ivShareBT = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBT == null) {
        break missingId;
      }

      id = R.id.layout_ads_catfish;
      ConstraintLayout layoutAdsCatfish = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsCatfish == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayoutCompat layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // linearLayout must be a plain LinearLayout. layout_option, ln_copy and ln_open_ide, by
      // contrast, are looked up as LinearLayoutCompat.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ln_copy;
      LinearLayoutCompat lnCopy = ViewBindings.findChildViewById(rootView, id);
      if (lnCopy == null) {
        break missingId;
      }

      id = R.id.ln_open_ide;
      LinearLayoutCompat lnOpenIde = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenIde == null) {
        break missingId;
      }

      id = R.id.more_detail;
      // more_detail, like cl_main and layout_ads_catfish, must be a ConstraintLayout. Each
      // container is looked up by its own ID and is not taken from the root.
      ConstraintLayout moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.new_more;
      AppCompatTextView newMore = ViewBindings.findChildViewById(rootView, id);
      if (newMore == null) {
        break missingId;
      }

      id = R.id.tvCmtBT;
      // tvCmtBT and tv_count_ms are read as AppCompatImageView, not text views, so the layout must
      // use an image view class for both IDs.
      AppCompatImageView tvCmtBT = ViewBindings.findChildViewById(rootView, id);
      if (tvCmtBT == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      AppCompatTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_count_ms;
      AppCompatImageView tvCountMs = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMs == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // tv_more and new_more are both AppCompatTextView and are resolved independently, so each ID
      // must exist in the layout.
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOpenUseBrowser;
      AppCompatTextView tvOpenUseBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenUseBrowser == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The root cast to ConstraintLayout
      // comes last, so a root of another class throws ClassCastException only once every child is
      // found.
      return new LayoutBottomDetailNativeBinding((ConstraintLayout) rootView, btnClose, btnOption,
          btnOption2, cardView3, clMain, cycleBackground, flShadow, ivShareBT, layoutAdsCatfish,
          layoutOption, linearLayout, lnCopy, lnOpenIde, moreDetail, newMore, tvCmtBT, tvCopyLink,
          tvCountMs, tvMore, tvOpenUseBrowser, tvSend, view2, viewLine2);
    }
    // id still holds the failed lookup's ID, which getResourceName expands to package:type/entry
    // form. For example, a missing ln_copy gives a message ending in id/ln_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
