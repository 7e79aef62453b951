/*
 * Gives typed access to the views of the fragment_menu layout under a ConstraintLayout root. These
 * include a search field, avatar and logout images, header name and email texts, two recyclers, a
 * nested scroll view, a footer, a notify title and a version label. inflate always ends in bind.
 * bind first casts the root into coordinatorLayoutTrend, then checks twelve ids in a fixed order.
 * The first id not found stops the lookup and is reported in the thrown exception. The constructor
 * is private, so each of the thirteen public fields of a returned instance is non-null.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import vcc.mobilenewsreader.mutilappnews.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot, since bind assigns the cast root view
   * directly to this field.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayoutTrend;

  @NonNull
  public final AppCompatEditText edInputSearchNav;

  @NonNull
  public final CircleImageView imgNavAvatar;

  @NonNull
  public final AppCompatImageView imgNavLogout;

  @NonNull
  public final LinearLayoutCompat llFooter;

  @NonNull
  public final LinearLayout llRootNavHeader;

  /**
   * rcl_category and rcl_menu_dynamic are separate ids, so each recycler must be present for bind
   * to succeed.
   */
  @NonNull
  public final RecyclerView rclCategory;

  @NonNull
  public final RecyclerView rclMenuDynamic;

  /**
   * Looked up by id like the other views. Views nested inside it are still found by their own
   * lookups, because those search below the root.
   */
  @NonNull
  public final NestedScrollView scrollMenu;

  @NonNull
  public final AppCompatTextView tvNavHeaderEmail;

  @NonNull
  public final AppCompatTextView tvNavHeaderName;

  @NonNull
  public final TextView tvTitleFragmentNotify;

  @NonNull
  public final TextView tvVersionApp;

  /**
   * Parameters follow the same order as the fields and as the arguments bind passes. Reordering
   * one side alone would silently swap views of matching types, such as the two RecyclerViews or
   * the two AppCompatTextViews.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayoutTrend,
      @NonNull AppCompatEditText edInputSearchNav, @NonNull CircleImageView imgNavAvatar,
      @NonNull AppCompatImageView imgNavLogout, @NonNull LinearLayoutCompat llFooter,
      @NonNull LinearLayout llRootNavHeader, @NonNull RecyclerView rclCategory,
      @NonNull RecyclerView rclMenuDynamic, @NonNull NestedScrollView scrollMenu,
      @NonNull AppCompatTextView tvNavHeaderEmail, @NonNull AppCompatTextView tvNavHeaderName,
      @NonNull TextView tvTitleFragmentNotify, @NonNull TextView tvVersionApp) {
    this.rootView = rootView;
    this.coordinatorLayoutTrend = coordinatorLayoutTrend;
    this.edInputSearchNav = edInputSearchNav;
    this.imgNavAvatar = imgNavAvatar;
    this.imgNavLogout = imgNavLogout;
    this.llFooter = llFooter;
    this.llRootNavHeader = llRootNavHeader;
    this.rclCategory = rclCategory;
    this.rclMenuDynamic = rclMenuDynamic;
    this.scrollMenu = scrollMenu;
    this.tvNavHeaderEmail = tvNavHeaderEmail;
    this.tvNavHeaderName = tvNavHeaderName;
    this.tvTitleFragmentNotify = tvTitleFragmentNotify;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return this layout's root for bind, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since it is called whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type throws ClassCastException, so the
      // missing-view error is never reached.
      ConstraintLayout coordinatorLayoutTrend = (ConstraintLayout) rootView;

      // Lookups run in this order, and each failure leaves its own id in id. For example, if
      // img_nav_logout is absent, the two earlier views are found and then discarded, and the
      // error names img_nav_logout.
      id = R.id.ed_input_search_nav;
      AppCompatEditText edInputSearchNav = ViewBindings.findChildViewById(rootView, id);
      if (edInputSearchNav == null) {
        break missingId;
      }

      id = R.id.img_nav_avatar;
      CircleImageView imgNavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgNavAvatar == null) {
        break missingId;
      }

      id = R.id.img_nav_logout;
      AppCompatImageView imgNavLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgNavLogout == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayoutCompat llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_root_nav_header;
      LinearLayout llRootNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRootNavHeader == null) {
        break missingId;
      }

      id = R.id.rcl_category;
      RecyclerView rclCategory = ViewBindings.findChildViewById(rootView, id);
      if (rclCategory == null) {
        break missingId;
      }

      id = R.id.rcl_menu_dynamic;
      RecyclerView rclMenuDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rclMenuDynamic == null) {
        break missingId;
      }

      // This id, like tv_versionApp, is not in the snake_case form of the others. Any rename in
      // the layout must match the R.id name used here exactly.
      id = R.id.scrollMenu;
      NestedScrollView scrollMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollMenu == null) {
        break missingId;
      }

      id = R.id.tv_nav_header_email;
      AppCompatTextView tvNavHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderEmail == null) {
        break missingId;
      }

      id = R.id.tv_nav_header_name;
      AppCompatTextView tvNavHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_title_fragment_notify;
      TextView tvTitleFragmentNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFragmentNotify == null) {
        break missingId;
      }

      id = R.id.tv_versionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. Every field of the new instance therefore
      // refers to a view found in this root.
      return new FragmentMenuBinding((ConstraintLayout) rootView, coordinatorLayoutTrend,
          edInputSearchNav, imgNavAvatar, imgNavLogout, llFooter, llRootNavHeader, rclCategory,
          rclMenuDynamic, scrollMenu, tvNavHeaderEmail, tvNavHeaderName, tvTitleFragmentNotify,
          tvVersionApp);
    }
    // getResourceName expands the id into its full resource name, so the message ends in the id
    // entry, for example "id/tv_versionApp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
