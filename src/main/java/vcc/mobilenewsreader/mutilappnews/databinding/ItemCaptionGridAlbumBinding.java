/*
 * Binds the item_caption_grid_album layout, a ConstraintLayout root containing one
 * AppCompatTextView exposed as txtSourceCaption. inflate creates the tree, attaches it to the
 * parent only on request, and passes it to bind. bind finds the text view or throws a
 * NullPointerException naming R.id.txt_source_caption.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ItemCaptionGridAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSourceCaption;

  private ItemCaptionGridAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtSourceCaption) {
    this.rootView = rootView;
    this.txtSourceCaption = txtSourceCaption;
  }

  @NonNull
  public static ItemCaptionGridAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaptionGridAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_caption_grid_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaptionGridAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_source_caption;
      AppCompatTextView txtSourceCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceCaption == null) {
        break missingId;
      }

      return new ItemCaptionGridAlbumBinding((ConstraintLayout) rootView, txtSourceCaption);
    }
    // With a single lookup, id here is always R.id.txt_source_caption. getResourceName converts it
    // into the readable name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
