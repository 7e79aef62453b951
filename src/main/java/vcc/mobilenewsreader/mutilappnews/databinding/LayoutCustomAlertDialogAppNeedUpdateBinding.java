/*
 * Wraps layout_custom_alert_dialog_app_need_update, a LinearLayout root with three
 * AppCompatTextView children found by id. inflate inflates the layout and passes the root to bind.
 * bind returns a binding only when all three children are found; otherwise it throws
 * NullPointerException naming the first one missing. Unlike the shimmer bindings, the root has no
 * public field of its own and is reached only through getRoot.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class LayoutCustomAlertDialogAppNeedUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAlertNotificationAppNeedUpdate;

  @NonNull
  public final AppCompatTextView tvCustomAlertAppNeedUpdateNow;

  @NonNull
  public final AppCompatTextView tvCustomAlertMessageAppNeedUpdate;

  private LayoutCustomAlertDialogAppNeedUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAlertNotificationAppNeedUpdate,
      @NonNull AppCompatTextView tvCustomAlertAppNeedUpdateNow,
      @NonNull AppCompatTextView tvCustomAlertMessageAppNeedUpdate) {
    this.rootView = rootView;
    this.tvAlertNotificationAppNeedUpdate = tvAlertNotificationAppNeedUpdate;
    this.tvCustomAlertAppNeedUpdateNow = tvCustomAlertAppNeedUpdateNow;
    this.tvCustomAlertMessageAppNeedUpdate = tvCustomAlertMessageAppNeedUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to derive layout parameters from, and the returned
   * root stays detached.
   */
  @NonNull
  public static LayoutCustomAlertDialogAppNeedUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAlertDialogAppNeedUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still shapes the root's
    // layout parameters. Attaching is done by addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_alert_dialog_app_need_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAlertDialogAppNeedUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups follow field order, with id reassigned before each. Example: if only the message
    // view is missing, the first two lookups succeed, the third returns null, and id still holds
    // R.id.tv_custom_alert_message_app_need_update for the message. A child of a class other than
    // AppCompatTextView throws ClassCastException instead.
    missingId: {
      id = R.id.tv_alert_notification_app_need_update;
      AppCompatTextView tvAlertNotificationAppNeedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertNotificationAppNeedUpdate == null) {
        break missingId;
      }

      id = R.id.tv_custom_alert_app_need_update_now;
      AppCompatTextView tvCustomAlertAppNeedUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAlertAppNeedUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_custom_alert_message_app_need_update;
      AppCompatTextView tvCustomAlertMessageAppNeedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAlertMessageAppNeedUpdate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed. A root of the
      // wrong class therefore surfaces as ClassCastException only when every child exists.
      return new LayoutCustomAlertDialogAppNeedUpdateBinding((LinearLayout) rootView,
          tvAlertNotificationAppNeedUpdate, tvCustomAlertAppNeedUpdateNow,
          tvCustomAlertMessageAppNeedUpdate);
    }
    // The id left by the failed lookup is resolved to its resource name, so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
