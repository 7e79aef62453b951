/*
 * Gathers static helpers for the news app: turning article paths into full links, mapping video
 * page names or indexes to page ids, and opening the store, browser, email, SMS, Messenger and
 * Facebook share screens. It also copies to the clipboard and makes small text and number tweaks.
 * The link helpers first pass the url through a private converter that rewrites the suffix of deep
 * links, then attach the domain resource according to the first prefix that matches. A few helpers
 * are instance methods, reachable only through the lazily created singleton from getInstance,
 * since the constructor is private. Most intent launchers catch launch failures and log them or
 * fall back instead of throwing.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.LinearLayoutManagerWrapper;
import vcc.mobilenewsreader.mutilappnews.ui.URLSpanNoUnderline;

public class MyUtil {

    private static final String TAG = "MyUtil";
    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static MyUtil instance;

    /**
     * Index form of the page id lookup. Indexes 0, 1 and 2 give the same ids as "hot", "lastest"
     * and "zone" in the string overload, and any other index, negative ones included, gives the
     * default id.
     */
    public static String getPageVideoId(int id) {
        switch (id) {
            case 0:
                return "10030";
            case 1:
                return "10028";
            case 2:
                return "10032";
            default:
                return "10027";
        }
    }

    /**
     * Starts the store activity without FLAG_ACTIVITY_NEW_TASK, so the context passed here should
     * be an Activity.
     */
    public static void gotoGooglePlay(Context context, String packageName) {
        gotoGooglePlay(context, packageName, false);
    }

    /**
     * Keys must be spelled exactly as here, and any other name gives the default id. A null page
     * throws from the string switch.
     */
    public static String getPageVideoId(String page) {
        switch (page) {
            case "hot":
                return "10030";
            case "lastest":
                return "10028";
            case "zone":
                return "10032";
            default:
                return "10027";
        }
    }

    /**
     * Tries the market: scheme first so that an installed store app opens the listing, and falls
     * back to the web listing if no app handles it. A second failure is only logged. Pass true
     * when the context is not an Activity, since Android needs a new task to start an activity
     * from one.
     */
    public static void gotoGooglePlay(Context context, String packageName, boolean shouldIncludeFlagNewTask) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            if (shouldIncludeFlagNewTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            if (shouldIncludeFlagNewTask) {
                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(webIntent);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    private MyUtil() {
    }

    /**
     * Only links containing the deep_link_app string are touched. As the constant stands, its
     * lowercased form matches neither name, so a link ending in .htm comes back ending in .chn.
     * Otherwise a link ending in .api gets .chn.
     */
    private static String convertLinkMyWebView(Context context, String strLink) {
        if (!strLink.contains(context.getString(R.string.deep_link_app))) {
            return strLink;
        }
        if (!"Afamily".toLowerCase(Locale.ROOT).equals("soha") && !"Afamily".toLowerCase(Locale.ROOT).equals("autopro")) {
            if (strLink.endsWith(".htm")) {
                strLink = strLink.replace(".htm", ".chn");
                return strLink;
            }
        }
        if (strLink.endsWith(".api")) {
            strLink = strLink.replace(".api", ".chn");
            return strLink;
        }
        return strLink;
    }

    /**
     * Same rewrite as convertLinkMyWebView but with only one name checked. A link whose .htm
     * became .chn no longer ends in .api, so at most one suffix rewrite applies.
     */
    private static String convertLinkNews(Context context, String strLink) {
        if (!strLink.contains(context.getString(R.string.deep_link_app))) {
            return strLink;
        }
        if (!"Afamily".toLowerCase(Locale.ROOT).equals("soha") && strLink.endsWith(".htm")) {
            strLink = strLink.replace(".htm", ".chn");
        }
        if (strLink.endsWith(".api")) {
            strLink = strLink.replace(".api", ".chn");
        }
        return strLink;
    }

    /**
     * Puts the text on the clipboard under the label news and confirms with a short toast.
     */
    public static void copyData(Context context, String data) {
        ClipData clip = ClipData.newPlainText("news", data);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, R.string.clipboard, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lazily creates the shared instance used to reach the instance helpers such as sendEmail and
     * shareFacebook.
     */
    public static MyUtil getInstance() {
        if (instance == null) {
            instance = new MyUtil();
        }
        return instance;
    }

    /**
     * A null context or url returns the url unchanged. After the deep-link suffix rewrite, the
     * first matching prefix decides the result: a leading slash is kept and the whole path goes
     * into the domain format, while the three link_equals prefixes and the literal app are
     * stripped before formatting. For example, app/a/b.chn becomes /a/b.chn and is then passed to
     * the domain format string. A url matching no prefix is returned as it is.
     */
    public static String getLink(Context context, String url) {
        if (context == null || url == null) {
            return url;
        }
        url = convertLinkNews(context, url);
        String link = url;
        if (url.startsWith("/")) {
            link = context.getString(R.string.domain, url);
        } else if (url.startsWith(context.getString(R.string.link_equals_1))) {
            link = url.replace(context.getString(R.string.link_equals_1), "");
            link = context.getString(R.string.domain, link);
        } else if (url.startsWith(context.getString(R.string.link_equals_2))) {
            link = url.replace(context.getString(R.string.link_equals_2), "");
            link = context.getString(R.string.domain, link);
        } else if (url.startsWith("app")) {
            link = url.substring("app".length());
            link = context.getString(R.string.domain, link);
        } else if (url.startsWith(context.getString(R.string.link_equals_3))) {
            link = url.replace(context.getString(R.string.link_equals_3), "");
            link = context.getString(R.string.domain, link);
        }
        return link;
    }

    /**
     * Same prefix handling as getLink. The only difference is the suffix converter, which here
     * also checks the second name before rewriting .htm.
     */
    public static String getLinkMyWebView(Context context, String url) {
        if (context == null || url == null) {
            return url;
        }
        url = convertLinkMyWebView(context, url);
        String link = url;
        if (url.startsWith("/")) {
            link = context.getString(R.string.domain, url);
        } else if (url.startsWith(context.getString(R.string.link_equals_1))) {
            link = url.replace(context.getString(R.string.link_equals_1), "");
            link = context.getString(R.string.domain, link);
        } else if (url.startsWith(context.getString(R.string.link_equals_2))) {
            link = url.replace(context.getString(R.string.link_equals_2), "");
            link = context.getString(R.string.domain, link);
        } else if (url.startsWith("app")) {
            link = url.substring("app".length());
            link = context.getString(R.string.domain, link);
        } else if (url.startsWith(context.getString(R.string.link_equals_3))) {
            link = url.replace(context.getString(R.string.link_equals_3), "");
            link = context.getString(R.string.domain, link);
        }
        return link;
    }

    /**
     * Maps page names to the indexes accepted by getPageVideoId(int), so
     * getPageVideoId(getViewVideo(p)) equals getPageVideoId(p) for every non-null p; for example,
     * "zone" gives 2, and 2 gives the same id as "zone".
     */
    public static int getViewVideo(String page) {
        switch (page) {
            case "hot":
                return 0;
            case "lastest":
                return 1;
            case "zone":
                return 2;
            default:
                return 3;
        }
    }

    /**
     * Kiểm tra String có rổng hay không
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Reads only the night bits of the current configuration. An undefined night mode counts as
     * off.
     */
    public static boolean isNightModeOn(Context context) {
        int nightModeFlags =
                context.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            case Configuration.UI_MODE_NIGHT_NO:
                return false;
            default:
                return false;
        }
    }

    /**
     * @param link : Link đi đến
     */
    public static void openWeb(@NotNull Context context, @NotNull String link) {
        try {
            Log.d(TAG, "open link : " + link);
            if (link.isEmpty()) {
                return;
            }
            if (!(link.startsWith("http://") || link.startsWith("https://"))) {
                link = "http://" + link;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces each URLSpan with a URLSpanNoUnderline over the same range and URL. The spans are
     * collected into an array first, so removing and adding spans does not disturb the loop.
     */
    public static void removeUnderlines(@NotNull Spannable p_Text) {
        URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = p_Text.getSpanStart(span);
            int end = p_Text.getSpanEnd(span);
            p_Text.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            p_Text.setSpan(span, start, end, 0);
        }
    }

    /**
     * Scales by a power of ten, rounds to a long and scales back. For example, round(1.2367, 2)
     * scales to about 123.67, rounds to 124 and returns 1.24. A negative precision throws, and
     * because the value passes through a long, results hold only while value times factor fits in
     * a long.
     */
    public static double round(double value, int precision) {
        if (precision < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, precision);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Sets the whole value, then colors the first occurrence of start. A null start leaves the
     * text uncolored. If start is not found, indexOf gives -1, setSpan throws, and the exception
     * is swallowed, leaving plain text.
     */
    public static void setColor(TextView textView, String value, String start, int color) {
        try {
            textView.setText(value, TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) textView.getText();
            if (start == null) return;
            int i = value.indexOf(start);
            spannable.setSpan(new ForegroundColorSpan(color), i, i + start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Show soft keyboard with full focus
     */
    public static void showSoftKeyboard(EditText editText, Activity activity) {
        // Null arguments do nothing. Focus is requested before asking for the keyboard so the
        // input method has a focused view to attach to.
        if (editText == null || activity == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Built fresh on each call, since a layout manager can belong to only one RecyclerView at a
     * time.
     */
    public LinearLayoutManager getLayoutHorirontal(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    public LinearLayoutManager getLayoutVertical(Context context) {
        // Vertical lists use the project's LinearLayoutManagerWrapper, not reversed.
        return new LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false);
    }


    public void sendEmail(Context context, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // When no mail app exists, the launch fails and a toast tells the user.
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            context.startActivity(Intent.createChooser(intent, "Gửi mail bằng..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Không có ứng dụng email nào được cài đặt.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the text straight to the Messenger package. If that app is missing, the launch throws
     * and the user is sent to its store listing instead.
     */
    public void sendFacebookMessenge(Activity activity, String message) {
        try {
            Intent waIntent = new Intent();
            waIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            waIntent.setAction(Intent.ACTION_SEND);
            waIntent.putExtra(Intent.EXTRA_TEXT, message);
            waIntent.setType("text/plain");
            waIntent.setPackage("com.facebook.orca");
            activity.startActivity(waIntent);
        } catch (ActivityNotFoundException e) {
            MyUtil.gotoGooglePlay(activity, "com.facebook.orca");
            e.printStackTrace();
        }
    }

    public void sendSMS(Activity activity, String content) {
        try {
            // Up to Android 11, the text goes through a chooser as plain text, aimed at the
            // default SMS app when one is set. Newer versions open an sms: view with the text in
            // sms_body. Any failure is swallowed.
            if (activity == null || content == null || content.isEmpty()) return;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(activity.getBaseContext());
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                if (defaultSmsPackageName != null) {// Can be null in case that there is no default, then the user would be able to choose any app that support this intent.
                    sendIntent.setPackage(defaultSmsPackageName);
                }
                activity.startActivity(Intent.createChooser(sendIntent, null));
            } else {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse("sms:"));
                sendIntent.putExtra("sms_body", content);
                activity.startActivity(sendIntent);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Opens the Facebook share dialog with content as the quote and link as the URL, but only when
     * the dialog reports it can show link content.
     */
    public void shareFacebook(Activity activity, String link, String content, String title) {
        try {
            LogUtils.e(Uri.parse(link).toString());
            ShareDialog shareDialog = new ShareDialog(activity);
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent shareContent = new ShareLinkContent.Builder()
                        .setQuote(content)
                        .setContentUrl(Uri.parse(link))
                        .build();
                shareDialog.registerCallback(CallbackManager.Factory.create(), new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.d(TAG, "error  " + error.getMessage());
                        // When the error message is the text null or contains API_ERROR, the same
                        // content is shown again in web mode. Other errors are only logged.
                        if (error.getMessage().equals("null") || error.getMessage().contains("API_ERROR")) {
                            Log.d(TAG, "error  " + error.getMessage());
                            shareDialog.show(shareContent, ShareDialog.Mode.WEB);
                        }
                    }
                });
                shareDialog.show(shareContent);
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Same link share as shareFacebook, but with no error callback or retry, and exceptions are
     * not caught here.
     */
    public void shareFacebookVideo(Activity activity, String link, String content, String title) {
        ShareDialog shareDialog = new ShareDialog(activity);
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setQuote(content)
                    .setContentUrl(Uri.parse(link))
                    .build();
            shareDialog.show(linkContent);
        }
    }
}
