/*
 * Binds the item_ads_sdk layout: under a ConstraintLayout root it exposes a ProgressBar, a
 * TextView and a nested ConstraintLayout as typed fields. inflate creates the root, optionally
 * attaches it, and passes it to bind. bind resolves the three children in the order progress bar,
 * text, inner container. The first one absent stops binding with an exception naming its ID. Once
 * built, the binding's references never change.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemAdsSdkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoadingAds;

  @NonNull
  public final TextView tvAdslot;

  /**
   * Found by ID beneath the root, so this is a different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewAdsSdk;

  private ItemAdsSdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoadingAds, @NonNull TextView tvAdslot,
      @NonNull ConstraintLayout viewAdsSdk) {
    this.rootView = rootView;
    this.progressLoadingAds = progressLoadingAds;
    this.tvAdslot = tvAdslot;
    this.viewAdsSdk = viewAdsSdk;
  }

  @NonNull
  public static ItemAdsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsSdkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share one error path. Control only leaves it through
    // a break, since the success path returns from inside.
    missingId: {
      id = R.id.progress_loading_ads;
      ProgressBar progressLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingAds == null) {
        break missingId;
      }

      id = R.id.tvAdslot;
      TextView tvAdslot = ViewBindings.findChildViewById(rootView, id);
      if (tvAdslot == null) {
        break missingId;
      }

      id = R.id.viewAdsSdk;
      ConstraintLayout viewAdsSdk = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsSdk == null) {
        break missingId;
      }

      return new ItemAdsSdkBinding((ConstraintLayout) rootView, progressLoadingAds, tvAdslot,
          viewAdsSdk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
