/*
 * Binds a notification item: a ConstraintLayout root containing a CardView and two title and time
 * children typed as plain View. bind finds the card and both children by id, reuses the root as
 * layoutParent, and throws naming the first absent id. After that, the binding only holds those
 * references.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class RecipeNotiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Refers to the same ConstraintLayout as getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View tvTimeNotifyTypeOne;

  @NonNull
  public final View tvTitleNotifyTypeOne;

  private RecipeNotiBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout layoutParent, @NonNull View tvTimeNotifyTypeOne,
      @NonNull View tvTitleNotifyTypeOne) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutParent = layoutParent;
    this.tvTimeNotifyTypeOne = tvTimeNotifyTypeOne;
    this.tvTitleNotifyTypeOne = tvTitleNotifyTypeOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recipe_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeNotiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, since the lookup searches only descendants and
      // would miss an id set on the root itself.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.tv_time_notify_type_one;
      View tvTimeNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotifyTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_title_notify_type_one;
      View tvTitleNotifyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotifyTypeOne == null) {
        break missingId;
      }

      return new RecipeNotiBinding((ConstraintLayout) rootView, cardView, layoutParent,
          tvTimeNotifyTypeOne, tvTitleNotifyTypeOne);
    }
    // If cardView is present but tv_time_notify_type_one is not, id was last assigned that id, so
    // its name is reported and tv_title_notify_type_one is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
