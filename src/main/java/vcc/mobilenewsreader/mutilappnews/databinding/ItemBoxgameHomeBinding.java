/*
 * Binds the item_boxgame_home layout: a LinearLayoutCompat root holding a RecyclerView and a
 * material TabLayout, reachable as rvBoxGame and tabLayoutBoxGame. inflate passes the parent to
 * the inflater only for layout params, adds the root to the parent when attachToParent is set, and
 * calls bind. bind looks up the RecyclerView before the TabLayout, so if both are missing the
 * error names the RecyclerView's ID.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemBoxgameHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvBoxGame;

  @NonNull
  public final TabLayout tabLayoutBoxGame;

  private ItemBoxgameHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBoxGame, @NonNull TabLayout tabLayoutBoxGame) {
    this.rootView = rootView;
    this.rvBoxGame = rvBoxGame;
    this.tabLayoutBoxGame = tabLayoutBoxGame;
  }

  @NonNull
  public static ItemBoxgameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxgameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boxgame_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The one-argument inflate passes
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxgameHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_box_game;
      RecyclerView rvBoxGame = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxGame == null) {
        break missingId;
      }

      id = R.id.tab_layout_boxGame;
      TabLayout tabLayoutBoxGame = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBoxGame == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root cast requires a LinearLayoutCompat
      // root.
      return new ItemBoxgameHomeBinding((LinearLayoutCompat) rootView, rvBoxGame, tabLayoutBoxGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
