/*
 * Wraps the inflated item_video_web_full layout in an object with typed references to its root
 * LinearLayout and eight descendant views, so callers reach them without repeated findViewById
 * calls. Both inflate overloads funnel into bind, which resolves every child once and then either
 * returns a fully populated binding or throws. Instances never change after construction. The
 * fields point at live views owned by the inflated hierarchy and stay valid only as long as that
 * hierarchy is in use.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.CustomWebview;

/**
 * A view binding class for the layout file item_video_web_full.xml.
 */
public final class ItemVideoWebFullBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied view to LinearLayout, so the layout's
   * top element must be that class or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The View with the ID img_item_avatar_full.
   */
  @NonNull
  public final ImageView imgItemAvatarFull;

  /**
   * The View with the ID layoutCmt_full.
   */
  @NonNull
  public final LinearLayout layoutCmtFull;

  /**
   * The View with the ID layoutShare_full.
   */
  @NonNull
  public final LinearLayout layoutShareFull;

  /**
   * The View with the ID tv_date_source_video_full.
   */
  @NonNull
  public final AppCompatTextView tvDateSourceVideoFull;

  /**
   * The View with the ID tvDescription_full.
   */
  @NonNull
  public final AppCompatTextView tvDescriptionFull;

  /**
   * The View with the ID tv_name_video_full.
   */
  @NonNull
  public final AppCompatTextView tvNameVideoFull;

  /**
   * The View with the ID tvShare.
   */
  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * The View with the ID web_view_video_full.
   */
  @NonNull
  public final CustomWebview webViewVideoFull;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private ItemVideoWebFullBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemAvatarFull, @NonNull LinearLayout layoutCmtFull,
      @NonNull LinearLayout layoutShareFull, @NonNull AppCompatTextView tvDateSourceVideoFull,
      @NonNull AppCompatTextView tvDescriptionFull, @NonNull AppCompatTextView tvNameVideoFull,
      @NonNull AppCompatTextView tvShare, @NonNull CustomWebview webViewVideoFull) {
    this.rootView = rootView;
    this.imgItemAvatarFull = imgItemAvatarFull;
    this.layoutCmtFull = layoutCmtFull;
    this.layoutShareFull = layoutShareFull;
    this.tvDateSourceVideoFull = tvDateSourceVideoFull;
    this.tvDescriptionFull = tvDescriptionFull;
    this.tvNameVideoFull = tvNameVideoFull;
    this.tvShare = tvShare;
    this.webViewVideoFull = webViewVideoFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams from the root's layout_* attributes.
   * Use the three-argument form when the view's container is known.
   */
  @NonNull
  public static ItemVideoWebFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWebFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to the parent's type. The false
    // flag keeps it returning the inflated root rather than the parent, and attaching, if asked
    // for, is done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_web_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemVideoWebFullBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call, and id always
    // holds the ID of the lookup that failed. Each local's declared type is the generic result
    // type of findChildViewById. A found view of an incompatible class therefore throws
    // ClassCastException at its assignment instead of reaching the missing-ID path.
    missingId: {
      id = R.id.img_item_avatar_full;
      ImageView imgItemAvatarFull = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatarFull == null) {
        break missingId;
      }

      id = R.id.layoutCmt_full;
      LinearLayout layoutCmtFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutCmtFull == null) {
        break missingId;
      }

      id = R.id.layoutShare_full;
      LinearLayout layoutShareFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareFull == null) {
        break missingId;
      }

      id = R.id.tv_date_source_video_full;
      AppCompatTextView tvDateSourceVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSourceVideoFull == null) {
        break missingId;
      }

      id = R.id.tvDescription_full;
      AppCompatTextView tvDescriptionFull = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFull == null) {
        break missingId;
      }

      id = R.id.tv_name_video_full;
      AppCompatTextView tvNameVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVideoFull == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.web_view_video_full;
      CustomWebview webViewVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideoFull == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast of the root to LinearLayout comes
      // last, so a wrong root type shows up only after every child has been found.
      return new ItemVideoWebFullBinding((LinearLayout) rootView, imgItemAvatarFull, layoutCmtFull,
          layoutShareFull, tvDateSourceVideoFull, tvDescriptionFull, tvNameVideoFull, tvShare,
          webViewVideoFull);
    }
    // getResourceName yields the full package:type/entry form. For example, if
    // img_item_avatar_full is present but layoutCmt_full is absent, id still holds
    // R.id.layoutCmt_full and the message ends with id/layoutCmt_full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
