/*
 * Holds typed, non-null references to the views of the item_detail_native_header layout: image
 * views, cards, dividers, a linear and a relative layout, a progress bar, a seek bar, a
 * UserSelectSpinner and many text views. Either inflate method builds the view tree and passes it
 * to bind. bind resolves every child by id in a fixed order, stops at the first one that is absent
 * and throws with that id's resource name. Only when all lookups succeed does bind call the
 * private constructor, so every public field is set once and is never null afterwards.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.UserSelectSpinner;

public final class ItemDetailNativeHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as relRootNewsHeader, because bind
   * takes both from the one cast root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnChangeBackground;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardViewAudio;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView imgDrop;

  @NonNull
  public final AppCompatImageView imgHeaderDetail;

  @NonNull
  public final AppCompatImageView imgMicro;

  @NonNull
  public final AppCompatImageView imgPlayAudio;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final ProgressBar progressLoadAudio;

  @NonNull
  public final RelativeLayout relContentHeader;

  /**
   * Filled by casting the root in bind rather than by an id lookup, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relRootNewsHeader;

  @NonNull
  public final SeekBar seekBarPlayAudio;

  @NonNull
  public final UserSelectSpinner spinner;

  @NonNull
  public final AppCompatTextView theoText;

  @NonNull
  public final AppCompatTextView tvAuthorHeaderDetail;

  @NonNull
  public final AppCompatTextView tvCategoryHeaderDetail;

  @NonNull
  public final AppCompatTextView tvCurrentTimePlay;

  @NonNull
  public final AppCompatTextView tvDateHeaderDetail;

  @NonNull
  public final AppCompatTextView tvListen;

  @NonNull
  public final AppCompatTextView tvSapoHeaderDetail;

  @NonNull
  public final AppCompatTextView tvSourceHeaderDetail;

  @NonNull
  public final AppCompatTextView tvTitleHeaderDetail;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewAdsClick;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor just stores them and does no checking of its own.
   */
  private ItemDetailNativeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnChangeBackground, @NonNull CardView cardView4,
      @NonNull CardView cardViewAudio, @NonNull View divider1, @NonNull View divider2,
      @NonNull AppCompatImageView imgDrop, @NonNull AppCompatImageView imgHeaderDetail,
      @NonNull AppCompatImageView imgMicro, @NonNull AppCompatImageView imgPlayAudio,
      @NonNull LinearLayout llSource, @NonNull ProgressBar progressLoadAudio,
      @NonNull RelativeLayout relContentHeader, @NonNull ConstraintLayout relRootNewsHeader,
      @NonNull SeekBar seekBarPlayAudio, @NonNull UserSelectSpinner spinner,
      @NonNull AppCompatTextView theoText, @NonNull AppCompatTextView tvAuthorHeaderDetail,
      @NonNull AppCompatTextView tvCategoryHeaderDetail,
      @NonNull AppCompatTextView tvCurrentTimePlay,
      @NonNull AppCompatTextView tvDateHeaderDetail, @NonNull AppCompatTextView tvListen,
      @NonNull AppCompatTextView tvSapoHeaderDetail,
      @NonNull AppCompatTextView tvSourceHeaderDetail,
      @NonNull AppCompatTextView tvTitleHeaderDetail,
      @NonNull AppCompatTextView tvTotalDuration, @NonNull View view8,
      @NonNull View viewAdsClick, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnChangeBackground = btnChangeBackground;
    this.cardView4 = cardView4;
    this.cardViewAudio = cardViewAudio;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgDrop = imgDrop;
    this.imgHeaderDetail = imgHeaderDetail;
    this.imgMicro = imgMicro;
    this.imgPlayAudio = imgPlayAudio;
    this.llSource = llSource;
    this.progressLoadAudio = progressLoadAudio;
    this.relContentHeader = relContentHeader;
    this.relRootNewsHeader = relRootNewsHeader;
    this.seekBarPlayAudio = seekBarPlayAudio;
    this.spinner = spinner;
    this.theoText = theoText;
    this.tvAuthorHeaderDetail = tvAuthorHeaderDetail;
    this.tvCategoryHeaderDetail = tvCategoryHeaderDetail;
    this.tvCurrentTimePlay = tvCurrentTimePlay;
    this.tvDateHeaderDetail = tvDateHeaderDetail;
    this.tvListen = tvListen;
    this.tvSapoHeaderDetail = tvSapoHeaderDetail;
    this.tvSourceHeaderDetail = tvSourceHeaderDetail;
    this.tvTitleHeaderDetail = tvTitleHeaderDetail;
    this.tvTotalDuration = tvTotalDuration;
    this.view8 = view8;
    this.viewAdsClick = viewAdsClick;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, unchanged.
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it to one.
   */
  @NonNull
  public static ItemDetailNativeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNativeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView below lets the inflater still use
    // parent to build the root's LayoutParams, while attachment happens only on request. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_detail_native_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from item_detail_native_header. ViewBindings.findChildViewById
   * searches below the root rather than the root itself, which is why the root's own reference is
   * taken by cast. The root must therefore be a ConstraintLayout.
   */
  @NonNull
  public static ItemDetailNativeHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent view decides the error: with both
      // img_drop and tv_listen missing, the message reports img_drop only.
      id = R.id.btn_change_background;
      AppCompatImageView btnChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBackground == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView_audio;
      CardView cardViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAudio == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img_drop;
      AppCompatImageView imgDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.img_header_detail;
      AppCompatImageView imgHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderDetail == null) {
        break missingId;
      }

      id = R.id.img_micro;
      AppCompatImageView imgMicro = ViewBindings.findChildViewById(rootView, id);
      if (imgMicro == null) {
        break missingId;
      }

      id = R.id.img_play_audio;
      AppCompatImageView imgPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayAudio == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.progress_load_audio;
      ProgressBar progressLoadAudio = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadAudio == null) {
        break missingId;
      }

      id = R.id.rel_content_header;
      RelativeLayout relContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (relContentHeader == null) {
        break missingId;
      }

      // Reached only after the twelve lookups above succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout relRootNewsHeader = (ConstraintLayout) rootView;

      id = R.id.seek_bar_play_audio;
      SeekBar seekBarPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlayAudio == null) {
        break missingId;
      }

      id = R.id.spinner;
      UserSelectSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.theo_text;
      AppCompatTextView theoText = ViewBindings.findChildViewById(rootView, id);
      if (theoText == null) {
        break missingId;
      }

      id = R.id.tv_author_header_detail;
      AppCompatTextView tvAuthorHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_category_header_detail;
      AppCompatTextView tvCategoryHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_current_time_play;
      AppCompatTextView tvCurrentTimePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTimePlay == null) {
        break missingId;
      }

      id = R.id.tv_date_header_detail;
      AppCompatTextView tvDateHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      AppCompatTextView tvListen = ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_sapo_header_detail;
      AppCompatTextView tvSapoHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSapoHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_source_header_detail;
      AppCompatTextView tvSourceHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_header_detail;
      AppCompatTextView tvTitleHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_ads_click;
      View viewAdsClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsClick == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all constructor arguments are non-null.
      return new ItemDetailNativeHeaderBinding((ConstraintLayout) rootView, btnChangeBackground,
          cardView4, cardViewAudio, divider1, divider2, imgDrop, imgHeaderDetail, imgMicro,
          imgPlayAudio, llSource, progressLoadAudio, relContentHeader, relRootNewsHeader,
          seekBarPlayAudio, spinner, theoText, tvAuthorHeaderDetail, tvCategoryHeaderDetail,
          tvCurrentTimePlay, tvDateHeaderDetail, tvListen, tvSapoHeaderDetail,
          tvSourceHeaderDetail, tvTitleHeaderDetail, tvTotalDuration, view8, viewAdsClick,
          viewSpace);
    }
    // getResourceName turns the int id back into its full name in package:type/entry form, for
    // example ending in id/img_drop, so the message says which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to report a required view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
