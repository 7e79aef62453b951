/*
 * Binds the item_list_box_game layout: a LinearLayout root holding an ImageView, imgAvatarGame,
 * and a TextView, tvNameGame. Three lookups make up bind, but llGame is not searched for: it is
 * the root itself, so the llGame field and getRoot() return the same object. Both inflate
 * overloads pass the tree to bind, which throws a NullPointerException naming the first missing
 * child.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemListBoxGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatarGame;

  /**
   * Same object as rootView; changing llGame's layout params or visibility changes the whole item.
   */
  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final TextView tvNameGame;

  private ItemListBoxGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatarGame,
      @NonNull LinearLayout llGame, @NonNull TextView tvNameGame) {
    this.rootView = rootView;
    this.imgAvatarGame = imgAvatarGame;
    this.llGame = llGame;
    this.tvNameGame = tvNameGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBoxGameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBoxGameBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; the add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_box_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBoxGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAvatarGame;
      ImageView imgAvatarGame = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarGame == null) {
        break missingId;
      }

      // Taken directly from the root because the root view carries this id, and
      // ViewBindings.findChildViewById searches only descendants, so a lookup would not find it.
      // No id is assigned here since this step cannot fail, except by ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llGame = (LinearLayout) rootView;

      id = R.id.tvNameGame;
      TextView tvNameGame = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGame == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once already cast as llGame, so both
      // fields hold the same object.
      return new ItemListBoxGameBinding((LinearLayout) rootView, imgAvatarGame, llGame, tvNameGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only imgAvatarGame or tvNameGame can be reported here, since llGame involves no lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
