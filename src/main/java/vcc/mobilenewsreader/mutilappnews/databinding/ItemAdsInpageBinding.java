/*
 * Binds the item_ads_inpage layout, whose only bound view is its ConstraintLayout root, exposed
 * both through getRoot and as mainAdsInpage. No child lookup is done, so bind can fail only on a
 * null view or a root of another type.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemAdsInpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainAdsInpage;

  private ItemAdsInpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainAdsInpage) {
    this.rootView = rootView;
    this.mainAdsInpage = mainAdsInpage;
  }

  @NonNull
  public static ItemAdsInpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsInpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_inpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsInpageBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainAdsInpage and rootView end up as the same object.
    ConstraintLayout mainAdsInpage = (ConstraintLayout) rootView;

    return new ItemAdsInpageBinding((ConstraintLayout) rootView, mainAdsInpage);
  }
}
