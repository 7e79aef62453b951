/*
 * Holds typed handles to the seven text views of the item_share_bottom layout, which has a
 * LinearLayout as root. inflate builds the tree from that layout and passes it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind resolves the children one at a time in a fixed
 * order and stops at the first absent one, so a binding object exists only when all seven were
 * found.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBottomShareComment;

  @NonNull
  public final TextView btnBottomShareFb;

  @NonNull
  public final TextView btnBottomShareFbMessage;

  @NonNull
  public final TextView btnBottomShareMail;

  @NonNull
  public final TextView btnBottomShareMessage;

  @NonNull
  public final TextView tvNewsDetailViewCmt;

  @NonNull
  public final TextView tvNewsDetailViewShareBottom;

  private ItemShareBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBottomShareComment, @NonNull TextView btnBottomShareFb,
      @NonNull TextView btnBottomShareFbMessage, @NonNull TextView btnBottomShareMail,
      @NonNull TextView btnBottomShareMessage, @NonNull TextView tvNewsDetailViewCmt,
      @NonNull TextView tvNewsDetailViewShareBottom) {
    this.rootView = rootView;
    this.btnBottomShareComment = btnBottomShareComment;
    this.btnBottomShareFb = btnBottomShareFb;
    this.btnBottomShareFbMessage = btnBottomShareFbMessage;
    this.btnBottomShareMail = btnBottomShareMail;
    this.btnBottomShareMessage = btnBottomShareMessage;
    this.tvNewsDetailViewCmt = tvNewsDetailViewCmt;
    this.tvNewsDetailViewShareBottom = tvNewsDetailViewShareBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container, so the
    // caller must supply them when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBottomBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. Attachment, if requested, is done by addView just after.
    View root = inflater.inflate(R.layout.item_share_bottom, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBottomBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first child that was not
    // found.
    int id;
    missingId: {
      // Each lookup searches the views below rootView. A null result jumps out of the labelled
      // block and skips every later lookup.
      id = R.id.btn_bottom_share_comment;
      TextView btnBottomShareComment = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomShareComment == null) {
        break missingId;
      }

      id = R.id.btn_bottom_share_fb;
      TextView btnBottomShareFb = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomShareFb == null) {
        break missingId;
      }

      id = R.id.btn_bottom_share_fb_message;
      TextView btnBottomShareFbMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomShareFbMessage == null) {
        break missingId;
      }

      id = R.id.btn_bottom_share_mail;
      TextView btnBottomShareMail = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomShareMail == null) {
        break missingId;
      }

      id = R.id.btn_bottom_share_message;
      TextView btnBottomShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomShareMessage == null) {
        break missingId;
      }

      id = R.id.tvNewsDetailViewCmt;
      TextView tvNewsDetailViewCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailViewCmt == null) {
        break missingId;
      }

      id = R.id.tvNewsDetailViewShareBottom;
      TextView tvNewsDetailViewShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailViewShareBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ItemShareBottomBinding((LinearLayout) rootView, btnBottomShareComment,
          btnBottomShareFb, btnBottomShareFbMessage, btnBottomShareMail, btnBottomShareMessage,
          tvNewsDetailViewCmt, tvNewsDetailViewShareBottom);
    }
    // Example: if btn_bottom_share_fb is absent, id still equals R.id.btn_bottom_share_fb, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
