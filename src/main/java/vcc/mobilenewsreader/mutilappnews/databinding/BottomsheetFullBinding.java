/*
 * Binds a bottom sheet layout whose ConstraintLayout root, also exposed as sheetCar, holds a
 * scroll view, a RecyclerView, two image buttons, two image views, a constraint Group, a
 * LinearLayout, text views and two plain views. inflate creates the view tree without attaching
 * it, adds it to the parent if asked, and passes it to bind. bind looks up thirteen children in a
 * fixed order and stops at the first one that is missing, throwing an exception that names it. The
 * private constructor is only called after every lookup succeeds, so all public fields are
 * non-null for the lifetime of an instance.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class BottomsheetFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBackList;

  @NonNull
  public final ImageButton btnForwardList;

  /**
   * A constraint Group view; like every other field it must exist in the layout or bind fails.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icCloseRound;

  @NonNull
  public final LinearLayout listViewExpand;

  @NonNull
  public final ImageView mainCarImg;

  @NonNull
  public final RecyclerView rcvListImgCar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sheetCar;

  @NonNull
  public final TextView texttoggleSheet;

  /**
   * Typed as a plain View, so callers need a cast for any subtype-specific method.
   */
  @NonNull
  public final View toggleSheet;

  @NonNull
  public final TextView tvListedPrice;

  @NonNull
  public final TextView tvTitleCar;

  /**
   * Also a plain View, accepted whatever its actual class is in the layout.
   */
  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, after all lookups have succeeded.
   */
  private BottomsheetFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBackList, @NonNull ImageButton btnForwardList, @NonNull Group group,
      @NonNull ImageView icCloseRound, @NonNull LinearLayout listViewExpand,
      @NonNull ImageView mainCarImg, @NonNull RecyclerView rcvListImgCar,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout sheetCar,
      @NonNull TextView texttoggleSheet, @NonNull View toggleSheet, @NonNull TextView tvListedPrice,
      @NonNull TextView tvTitleCar, @NonNull View view6) {
    this.rootView = rootView;
    this.btnBackList = btnBackList;
    this.btnForwardList = btnForwardList;
    this.group = group;
    this.icCloseRound = icCloseRound;
    this.listViewExpand = listViewExpand;
    this.mainCarImg = mainCarImg;
    this.rcvListImgCar = rcvListImgCar;
    this.scrollView = scrollView;
    this.sheetCar = sheetCar;
    this.texttoggleSheet = texttoggleSheet;
    this.toggleSheet = toggleSheet;
    this.tvListedPrice = tvListedPrice;
    this.tvTitleCar = tvTitleCar;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_full, parent, false);
    // attachToParent true needs a non-null parent; inflation itself never attaches, so the root is
    // added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFullBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the missing view; for
    // example, if scroll_view is absent the error names that id and no later lookup runs.
    missingId: {
      id = R.id.btn_back_list;
      ImageButton btnBackList = ViewBindings.findChildViewById(rootView, id);
      if (btnBackList == null) {
        break missingId;
      }

      id = R.id.btn_forward_list;
      ImageButton btnForwardList = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardList == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ic_close_round;
      ImageView icCloseRound = ViewBindings.findChildViewById(rootView, id);
      if (icCloseRound == null) {
        break missingId;
      }

      id = R.id.list_view_expand;
      LinearLayout listViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (listViewExpand == null) {
        break missingId;
      }

      id = R.id.main_car_img;
      ImageView mainCarImg = ViewBindings.findChildViewById(rootView, id);
      if (mainCarImg == null) {
        break missingId;
      }

      id = R.id.rcv_list_img_car;
      RecyclerView rcvListImgCar = ViewBindings.findChildViewById(rootView, id);
      if (rcvListImgCar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // sheetCar needs no lookup because it is the root itself, and id keeps the scroll view id
      // across this step.
      ConstraintLayout sheetCar = (ConstraintLayout) rootView;

      id = R.id.texttoggle_sheet;
      TextView texttoggleSheet = ViewBindings.findChildViewById(rootView, id);
      if (texttoggleSheet == null) {
        break missingId;
      }

      id = R.id.toggle_sheet;
      // Looked up as a plain View, so any view class at this id is accepted.
      View toggleSheet = ViewBindings.findChildViewById(rootView, id);
      if (toggleSheet == null) {
        break missingId;
      }

      id = R.id.tv_listed_price;
      TextView tvListedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvListedPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_car;
      TextView tvTitleCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCar == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new BottomsheetFullBinding((ConstraintLayout) rootView, btnBackList, btnForwardList,
          group, icCloseRound, listViewExpand, mainCarImg, rcvListImgCar, scrollView, sheetCar,
          texttoggleSheet, toggleSheet, tvListedPrice, tvTitleCar, view6);
    }
    // getResourceName maps the failed numeric id to its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
