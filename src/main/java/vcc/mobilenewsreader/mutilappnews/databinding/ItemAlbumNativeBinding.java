/*
 * Binds the item_album_native layout: a RelativeLayout root exposed both through getRoot and as
 * rltParentAlbum, plus a RecyclerView and a caption TextView. inflate creates the root and defers
 * to bind. bind finds rclAlbum first, then reuses the root for rltParentAlbum, then finds
 * tvCaption, and throws with the ID of whichever lookup failed.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemAlbumNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclAlbum;

  @NonNull
  public final RelativeLayout rltParentAlbum;

  @NonNull
  public final TextView tvCaption;

  private ItemAlbumNativeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rclAlbum,
      @NonNull RelativeLayout rltParentAlbum, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.rclAlbum = rclAlbum;
    this.rltParentAlbum = rltParentAlbum;
    this.tvCaption = tvCaption;
  }

  @NonNull
  public static ItemAlbumNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rclAlbum;
      RecyclerView rclAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rclAlbum == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail on a missing ID and id
      // still holds R.id.rclAlbum here.
      RelativeLayout rltParentAlbum = (RelativeLayout) rootView;

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      return new ItemAlbumNativeBinding((RelativeLayout) rootView, rclAlbum, rltParentAlbum,
          tvCaption);
    }
    // Reached only through a break, so id is R.id.rclAlbum when the album list is missing and
    // R.id.tvCaption when the caption is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
