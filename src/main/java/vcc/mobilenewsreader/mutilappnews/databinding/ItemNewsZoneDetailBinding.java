/*
 * Binds the item_news_zone_detail layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree and forwards its root to bind. bind finds four children by id, reuses the root
 * for relRootZoneParent, and then calls the private constructor. A missing child stops bind with a
 * NullPointerException naming that child's id.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemNewsZoneDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemZoneAvatar;

  @NonNull
  public final LinearLayout llItemZoneChild;

  @NonNull
  public final RelativeLayout relRootZoneParent;

  @NonNull
  public final AppCompatTextView tvItemZoneSapo;

  @NonNull
  public final View viewNewsZoneDivider;

  @NonNull
  public static ItemNewsZoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ItemNewsZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root itself, which bind expects; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_news_zone_detail, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  private ItemNewsZoneDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgItemZoneAvatar, @NonNull LinearLayout llItemZoneChild,
      @NonNull RelativeLayout relRootZoneParent, @NonNull AppCompatTextView tvItemZoneSapo,
      @NonNull View viewNewsZoneDivider) {
    this.rootView = rootView;
    this.imgItemZoneAvatar = imgItemZoneAvatar;
    this.llItemZoneChild = llItemZoneChild;
    this.relRootZoneParent = relRootZoneParent;
    this.tvItemZoneSapo = tvItemZoneSapo;
    this.viewNewsZoneDivider = viewNewsZoneDivider;
  }

  /**
   * Checks img_item_zone_avatar, ll_item_zone_child, tv_item_zone_sapo and view_news_zone_divider
   * in that order. Each id is stored before its lookup, so a null breaks out with id naming the
   * view that was absent.
   */
  @NonNull
  public static ItemNewsZoneDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_item_zone_avatar;
      AppCompatImageView imgItemZoneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemZoneAvatar == null) {
        break missingId;
      }

      id = R.id.ll_item_zone_child;
      LinearLayout llItemZoneChild = ViewBindings.findChildViewById(rootView, id);
      if (llItemZoneChild == null) {
        break missingId;
      }

      // The root itself cast to RelativeLayout; any other root type throws ClassCastException
      // here.
      RelativeLayout relRootZoneParent = (RelativeLayout) rootView;

      id = R.id.tv_item_zone_sapo;
      AppCompatTextView tvItemZoneSapo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZoneSapo == null) {
        break missingId;
      }

      id = R.id.view_news_zone_divider;
      View viewNewsZoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsZoneDivider == null) {
        break missingId;
      }

      return new ItemNewsZoneDetailBinding((RelativeLayout) rootView, imgItemZoneAvatar,
          llItemZoneChild, relRootZoneParent, tvItemZoneSapo, viewNewsZoneDivider);
    }
    // Only the first missing view in check order appears in the message, as its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
