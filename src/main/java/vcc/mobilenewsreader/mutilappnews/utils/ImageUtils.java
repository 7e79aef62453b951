/*
 * Loads images into ImageViews with Glide in variants that differ in placeholder, disk caching,
 * decode size and whether a ProgressBar shows until the request ends. It also provides dp
 * conversion and JSON reads with defaults. Every loader returns without loading when the context
 * or the ImageView is null, but a null ProgressBar is allowed. The progress variants share one
 * listener that hides the bar on both success and failure.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageUtils {
    private static final ColorDrawable PLACEHOLDER = new ColorDrawable(Color.LTGRAY);

    private static boolean canLoad(Context context, ImageView imageView) {
        return context != null && imageView != null;
    }

    public static void loadGlide(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        // DiskCacheStrategy.ALL keeps both the fetched source data and the decoded, resized result
        // on disk.
        Glide.with(context).load(url).placeholder(PLACEHOLDER).error(PLACEHOLDER)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadGlideCate(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadGlideBlackPlaceholder(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        ColorDrawable black = new ColorDrawable(Color.BLACK);
        Glide.with(context).load(url).placeholder(black).error(black).into(imageView);
    }

    public static void loadGlideFloatingButton(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads the image, showing the progress bar until it has loaded or failed. */
    public static void loadImageGlide(Context context, String url, ProgressBar progressBar, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        // Only an error image is set, with no placeholder; the progress bar stands in while the
        // image loads.
        Glide.with(context).load(url).error(PLACEHOLDER).listener(hideProgress(progressBar)).into(imageView);
    }

    public static void loadImageNative(Context context, String url, ProgressBar progressBar, ImageView imageView) {
        loadImageGlide(context, url, progressBar, imageView);
    }

    /** Loads the image at its own size, not cropped to the view. */
    public static void loadImageFullSize(Context context, String url, ProgressBar progressBar, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        // Target.SIZE_ORIGINAL decodes at the source's own dimensions instead of the view's, which
        // can take far more memory for large images.
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).error(PLACEHOLDER)
                .listener(hideProgress(progressBar)).into(imageView);
    }

    private static RequestListener<Drawable> hideProgress(final ProgressBar progressBar) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                // Returning false lets Glide carry on and show the error drawable. Returning true
                // would stop it.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                return false;
            }
        };
    }

    public static int dpToPx(float dp) {
        // Uses the system resources' density, not a context's. With rounding, 1.5 dp at density
        // 2.0 gives 3, and 0.3 dp at density 1.5 gives 0.45, which rounds to 0.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String getStringValue(String key, JSONObject jsonObject) {
        return jsonObject == null ? "" : jsonObject.optString(key, "");
    }

    public static int getIntValue(String key, JSONObject jsonObject) {
        // A null object, a missing key or a non-numeric value gives 0. A numeric string such as
        // "12" is parsed, and 12.9 is truncated to 12.
        return jsonObject == null ? 0 : jsonObject.optInt(key, 0);
    }

    /** The value as a JSON array: a JSONArray, a JSON text, or any list Gson can write. */
    public static JSONArray objectToJSONArray(Object object) {
        if (object instanceof JSONArray) return (JSONArray) object;
        try {
            // Strings are parsed as JSON text, and anything else is serialised by Gson first. Text
            // that is not an array, such as an object, ends in the catch, and so does null, which
            // Gson writes as null.
            return new JSONArray(object instanceof String ? (String) object : GsonUtil.toJson(object));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
