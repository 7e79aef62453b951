/*
 * Holds typed references to the views of the fragment_my_web_view layout: a back image, a
 * CustomWebview, a progress bar, a title container and a get-link text, under a LinearLayoutCompat
 * root. Callers either inflate the layout through inflate, which passes the new root to bind, or
 * hand an existing root straight to bind. bind looks up each required child by ID and builds the
 * instance only when all five are found; otherwise it throws, naming the first ID it could not
 * find. All fields are final, so one instance keeps pointing at the same view tree.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.CustomWebview;

public final class FragmentMyWebViewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayoutCompat, so a layout with
   * another root type fails with a ClassCastException instead.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final CustomWebview myWebView;

  @NonNull
  public final ProgressBar progressBarLayout;

  @NonNull
  public final LinearLayoutCompat title;

  @NonNull
  public final AppCompatTextView tvGetLink;

  private FragmentMyWebViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBack, @NonNull CustomWebview myWebView,
      @NonNull ProgressBar progressBarLayout, @NonNull LinearLayoutCompat title,
      @NonNull AppCompatTextView tvGetLink) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.myWebView = myWebView;
    this.progressBarLayout = progressBarLayout;
    this.title = title;
    this.tvGetLink = tvGetLink;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it;
    // attachment is always false here, so inflate returns the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_web_view, parent, false);
    if (attachToParent) {
      // Attaching separately keeps root as the layout's top view, which is what bind needs
      // whichever way attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWebViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      // Lookups run in field order, and the first null leaves the labelled block with id still
      // holding that view's ID.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.my_web_view;
      CustomWebview myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      ProgressBar progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayoutCompat title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_get_link;
      AppCompatTextView tvGetLink = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLink == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new FragmentMyWebViewBinding((LinearLayoutCompat) rootView, imgBack, myWebView,
          progressBarLayout, title, tvGetLink);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, so
    // the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
