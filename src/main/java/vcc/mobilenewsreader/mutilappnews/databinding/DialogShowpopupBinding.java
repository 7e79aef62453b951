/*
 * View binding for the dialog_showpopup layout, rooted at a LinearLayout. It exposes 17 child
 * views: two TextViews, a CheckBox, four ImageViews and four RelativeLayouts numbered 1 to 4, two
 * more ImageViews, two LinearLayouts, and two IndicatorSeekBars from the warkiz widget library.
 * inflate always delegates to bind, which looks up each view once and fails with a
 * NullPointerException naming the first missing ID. The resulting fields stay fixed for the
 * binding's life.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.warkiz.widget.IndicatorSeekBar;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * Final class with a private constructor; the static factories are the only way to obtain one.
 */
public final class DialogShowpopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alon;

  @NonNull
  public final TextView anho;

  /**
   * The only CheckBox in the layout; binding it neither reads nor changes its checked state.
   */
  @NonNull
  public final CheckBox cbnightmode;

  /**
   * imageBg1 to imageBg4 share their numbering with rltBg1 to rltBg4, but each of the eight is
   * looked up separately.
   */
  @NonNull
  public final ImageView imageBg1;

  @NonNull
  public final ImageView imageBg2;

  @NonNull
  public final ImageView imageBg3;

  @NonNull
  public final ImageView imageBg4;

  @NonNull
  public final ImageView imgFontArial;

  @NonNull
  public final ImageView imgFontNoto;

  @NonNull
  public final LinearLayout llarial;

  @NonNull
  public final LinearLayout llnoto;

  @NonNull
  public final RelativeLayout rltBg1;

  @NonNull
  public final RelativeLayout rltBg2;

  @NonNull
  public final RelativeLayout rltBg3;

  @NonNull
  public final RelativeLayout rltBg4;

  /**
   * Both seek bars are typed as IndicatorSeekBar; a view of another type at these IDs would fail
   * with ClassCastException at the assignment in bind, because the lookup's generic result is cast
   * there.
   */
  @NonNull
  public final IndicatorSeekBar seekSizeText;

  @NonNull
  public final IndicatorSeekBar skLight;

  private DialogShowpopupBinding(@NonNull LinearLayout rootView, @NonNull TextView alon,
      @NonNull TextView anho, @NonNull CheckBox cbnightmode, @NonNull ImageView imageBg1,
      @NonNull ImageView imageBg2, @NonNull ImageView imageBg3, @NonNull ImageView imageBg4,
      @NonNull ImageView imgFontArial, @NonNull ImageView imgFontNoto,
      @NonNull LinearLayout llarial, @NonNull LinearLayout llnoto, @NonNull RelativeLayout rltBg1,
      @NonNull RelativeLayout rltBg2, @NonNull RelativeLayout rltBg3,
      @NonNull RelativeLayout rltBg4, @NonNull IndicatorSeekBar seekSizeText,
      @NonNull IndicatorSeekBar skLight) {
    this.rootView = rootView;
    this.alon = alon;
    this.anho = anho;
    this.cbnightmode = cbnightmode;
    this.imageBg1 = imageBg1;
    this.imageBg2 = imageBg2;
    this.imageBg3 = imageBg3;
    this.imageBg4 = imageBg4;
    this.imgFontArial = imgFontArial;
    this.imgFontNoto = imgFontNoto;
    this.llarial = llarial;
    this.llnoto = llnoto;
    this.rltBg1 = rltBg1;
    this.rltBg2 = rltBg2;
    this.rltBg3 = rltBg3;
    this.rltBg4 = rltBg4;
    this.seekSizeText = seekSizeText;
    this.skLight = skLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowpopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowpopupBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.dialog_showpopup, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowpopupBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id already set to the missing view's ID,
    // and only full success reaches the return.
    missingId: {
      id = R.id.alon;
      // Lookups run in field order, so when several views are missing the message names the
      // earliest, here alon before anho before cbnightmode.
      TextView alon = ViewBindings.findChildViewById(rootView, id);
      if (alon == null) {
        break missingId;
      }

      id = R.id.anho;
      TextView anho = ViewBindings.findChildViewById(rootView, id);
      if (anho == null) {
        break missingId;
      }

      id = R.id.cbnightmode;
      CheckBox cbnightmode = ViewBindings.findChildViewById(rootView, id);
      if (cbnightmode == null) {
        break missingId;
      }

      id = R.id.imageBg1;
      ImageView imageBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg1 == null) {
        break missingId;
      }

      id = R.id.imageBg2;
      ImageView imageBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg2 == null) {
        break missingId;
      }

      id = R.id.imageBg3;
      ImageView imageBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg3 == null) {
        break missingId;
      }

      id = R.id.imageBg4;
      ImageView imageBg4 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg4 == null) {
        break missingId;
      }

      id = R.id.imgFontArial;
      ImageView imgFontArial = ViewBindings.findChildViewById(rootView, id);
      if (imgFontArial == null) {
        break missingId;
      }

      id = R.id.imgFontNoto;
      ImageView imgFontNoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFontNoto == null) {
        break missingId;
      }

      id = R.id.llarial;
      LinearLayout llarial = ViewBindings.findChildViewById(rootView, id);
      if (llarial == null) {
        break missingId;
      }

      id = R.id.llnoto;
      LinearLayout llnoto = ViewBindings.findChildViewById(rootView, id);
      if (llnoto == null) {
        break missingId;
      }

      id = R.id.rltBg1;
      RelativeLayout rltBg1 = ViewBindings.findChildViewById(rootView, id);
      if (rltBg1 == null) {
        break missingId;
      }

      id = R.id.rltBg2;
      RelativeLayout rltBg2 = ViewBindings.findChildViewById(rootView, id);
      if (rltBg2 == null) {
        break missingId;
      }

      id = R.id.rltBg3;
      RelativeLayout rltBg3 = ViewBindings.findChildViewById(rootView, id);
      if (rltBg3 == null) {
        break missingId;
      }

      id = R.id.rltBg4;
      RelativeLayout rltBg4 = ViewBindings.findChildViewById(rootView, id);
      if (rltBg4 == null) {
        break missingId;
      }

      id = R.id.seekSizeText;
      IndicatorSeekBar seekSizeText = ViewBindings.findChildViewById(rootView, id);
      if (seekSizeText == null) {
        break missingId;
      }

      id = R.id.skLight;
      IndicatorSeekBar skLight = ViewBindings.findChildViewById(rootView, id);
      if (skLight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new DialogShowpopupBinding((LinearLayout) rootView, alon, anho, cbnightmode, imageBg1,
          imageBg2, imageBg3, imageBg4, imgFontArial, imgFontNoto, llarial, llnoto, rltBg1, rltBg2,
          rltBg3, rltBg4, seekSizeText, skLight);
    }
    // getResourceName turns the stored ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
