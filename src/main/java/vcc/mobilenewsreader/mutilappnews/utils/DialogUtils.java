/*
 * Builds and shows the app's custom alert dialogs from inflated layouts, and each method wires its
 * own button listeners to the dialog it creates. One method shows a two-button confirm dialog and
 * one shows a link with a copy button. The other two show update prompts: one can be skipped, and
 * the other has no way to dismiss it. Each call builds a fresh dialog and keeps no shared state,
 * so callers only need to pass a live context.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager;

public class DialogUtils {

    /**
     * Shows a non-cancelable dialog with up to two buttons. A null negative label hides the left
     * button, and a null listener leaves that button only dismissing the dialog.
     */
    @SuppressLint("InflateParams")
    public static void showCustomDialog(Activity context, String title, String content, String negative, String positive, View.OnClickListener clickLeft, View.OnClickListener clickRight) {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_custom_alert_dialog, null);
        TextView tvAlertNotification = dialogView.findViewById(R.id.tv_alert_notification);
        TextView tvMessage = dialogView.findViewById(R.id.tv_custom_alert_message);
        TextView tvLeft = dialogView.findViewById(R.id.tv_custom_alert_no);
        TextView tvRight = dialogView.findViewById(R.id.tv_custom_alert_yes);
        // The three texts are applied together or not at all, so if any of title, content or
        // positive is null, the layout's own texts stay for all three.
        if ((title != null) && (content != null) && (positive != null)) {
            tvAlertNotification.setText(title);
            tvMessage.setText(content);
            tvRight.setText(positive);
        }
        if (negative != null) {
            tvLeft.setText(negative);
        } else {
            tvLeft.setVisibility(View.GONE);
        }

        dialog.setView(dialogView);
        if (clickLeft != null) {
            // Dismissing first means the caller's listener runs after the dialog is gone, so the
            // listener may open another dialog or finish the activity.
            tvLeft.setOnClickListener(view -> {
                dialog.dismiss();
                clickLeft.onClick(view);
            });
        } else {
            tvLeft.setOnClickListener(view -> dialog.dismiss());
        }
        if (clickRight != null) {
            tvRight.setOnClickListener(view -> {
                dialog.dismiss();
                clickRight.onClick(view);
            });
        } else {
            tvRight.setOnClickListener(view -> dialog.dismiss());
        }
        // With cancel turned off, back presses and outside taps do nothing, so a button tap is the
        // only way to close the dialog.
        dialog.setCancelable(false);
        // A dialog shown over a finishing activity cannot attach its window, so in that case the
        // call quietly shows nothing.
        if (!context.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shows the url with a copy button. The dialog stays open after copying and closes on back or
     * an outside tap.
     */
    @SuppressLint("InflateParams")
    public static void showCustomDialogCopy(Context context, String url) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_custom_copy, null);
        TextView tvCopy = dialogView.findViewById(R.id.btn_copy_source);
        TextView tvUrl = dialogView.findViewById(R.id.tv_content);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StyleDialogUpdateVersion);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // The window background is cleared so that only the inflated layout's own background shows
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(dialogView);
        tvUrl.setText(url);
        // Copies through MyUtil.copyData, which also shows a toast, then swaps the button text and
        // icon to the done state. Repeated taps copy again.
        tvCopy.setOnClickListener(view -> {
            MyUtil.copyData(context, url);
            tvCopy.setText("Link đã copy");
            tvCopy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_copy_done, 0, 0, 0);
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows an update prompt whose skip button only dismisses and whose update button runs
     * clickRight. clickRight is called with no null check, so it must be given.
     */
    @SuppressLint({"InflateParams", "MissingPermission"})
    public static void showCustomDialogUpdate(Context context, String title, String content, View.OnClickListener clickRight) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_custom_alert_dialog_update, null);
        TextView tvLeft = dialogView.findViewById(R.id.tv_custom_alert_skip);
        TextView tvRight = dialogView.findViewById(R.id.tv_custom_alert_update_now);
        TextView tvAlertNotification = dialogView.findViewById(R.id.tv_alert_notification_update);
        TextView tvMessage = dialogView.findViewById(R.id.tv_custom_alert_message_update);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StyleDialogUpdateVersion);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(dialogView);
        tvAlertNotification.setText(title);
        tvMessage.setText(content);
        // Here the callback runs before dismiss, the reverse of the order in showCustomDialog.
        tvRight.setOnClickListener(view -> {
            clickRight.onClick(view);
            dialog.dismiss();
        });
        tvLeft.setOnClickListener(view -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * The only button opens the store listing but does not dismiss, and the dialog is not
     * cancelable, so the prompt is still up when the user comes back.
     */
    @SuppressLint({"InflateParams", "SetTextI18n", "MissingPermission"})
    public static void showDialogAppNeedUpdate(Activity context, String title, String content) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_custom_alert_dialog_app_need_update, null);
        TextView tvRight = dialogView.findViewById(R.id.tv_custom_alert_update_now);
        TextView tvAlertNotification = dialogView.findViewById(R.id.tv_alert_notification_app_need_update);
        TextView tvMessage = dialogView.findViewById(R.id.tv_custom_alert_message_app_need_update);
        tvAlertNotification.setText(title);
        // The message text comes from a fixed string resource, not from the content argument.
        tvMessage.setText(R.string.content_dialog_app_need_update);
        tvRight.setOnClickListener(view -> NavigationManager.Companion.gotoGooglePlay(context, "vcc.mobilenewsreader.activity"));
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StyleDialogUpdateVersion);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        dialog.show();
    }
}
