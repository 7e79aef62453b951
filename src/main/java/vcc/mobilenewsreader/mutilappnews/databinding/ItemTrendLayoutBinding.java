/*
 * Turns the item_trend_layout layout into an object with one typed field per required child view.
 * Both inflate overloads build the view tree and then call bind. bind can also be called directly
 * on a view that already exists, such as a recycled list item. bind finds five children beneath a
 * RelativeLayout root and stores them, together with the root, in final fields. Because every path
 * ends in bind, a missing child always fails in the same place.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemTrendLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTrend;

  @NonNull
  public final AppCompatImageView imgTrendAfamily;

  @NonNull
  public final View lineBottomTrend;

  @NonNull
  public final LinearLayout llRootTrend;

  @NonNull
  public final RecyclerView rclTrend;

  private ItemTrendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTrend, @NonNull AppCompatImageView imgTrendAfamily,
      @NonNull View lineBottomTrend, @NonNull LinearLayout llRootTrend,
      @NonNull RecyclerView rclTrend) {
    this.rootView = rootView;
    this.imgTrend = imgTrend;
    this.imgTrendAfamily = imgTrendAfamily;
    this.lineBottomTrend = lineBottomTrend;
    this.llRootTrend = llRootTrend;
    this.rclTrend = rclTrend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use the parent only to build layout params; attaching is
    // done on the next line instead. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_trend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. For example,
      // if img_trend is found but img_trend_afamily is not, the second check breaks and the
      // message names img_trend_afamily.
      id = R.id.img_trend;
      AppCompatImageView imgTrend = ViewBindings.findChildViewById(rootView, id);
      if (imgTrend == null) {
        break missingId;
      }

      id = R.id.img_trend_afamily;
      AppCompatImageView imgTrendAfamily = ViewBindings.findChildViewById(rootView, id);
      if (imgTrendAfamily == null) {
        break missingId;
      }

      id = R.id.line_bottom_trend;
      View lineBottomTrend = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomTrend == null) {
        break missingId;
      }

      id = R.id.ll_root_trend;
      LinearLayout llRootTrend = ViewBindings.findChildViewById(rootView, id);
      if (llRootTrend == null) {
        break missingId;
      }

      id = R.id.rcl_trend;
      RecyclerView rclTrend = ViewBindings.findChildViewById(rootView, id);
      if (rclTrend == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // five children were found.
      return new ItemTrendLayoutBinding((RelativeLayout) rootView, imgTrend, imgTrendAfamily,
          lineBottomTrend, llRootTrend, rclTrend);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
