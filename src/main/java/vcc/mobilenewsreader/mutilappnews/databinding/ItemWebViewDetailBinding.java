/*
 * Binds the item_web_view_detail layout, a LinearLayoutCompat root holding a plain View and a
 * CustomWebview. bind resolves both once and keeps them in final fields. The inflate overloads
 * create the hierarchy and pass it to bind, which throws if either child is missing.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.CustomWebview;

/**
 * A view binding class for the layout file item_web_view_detail.xml.
 */
public final class ItemWebViewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The View with the ID viewTop.
   */
  @NonNull
  public final View viewTop;

  /**
   * The View with the ID web_view_detail.
   */
  @NonNull
  public final CustomWebview webViewDetail;

  private ItemWebViewDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull View viewTop,
      @NonNull CustomWebview webViewDetail) {
    this.rootView = rootView;
    this.viewTop = viewTop;
    this.webViewDetail = webViewDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build LayoutParams. Attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_web_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebViewDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.viewTop;
      // viewTop is typed as plain View, so any view class carrying this ID satisfies the lookup.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.web_view_detail;
      // Typed as CustomWebview, so a view with this ID of another class throws ClassCastException
      // here rather than being reported as missing.
      CustomWebview webViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both children are found.
      return new ItemWebViewDetailBinding((LinearLayoutCompat) rootView, viewTop, webViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
