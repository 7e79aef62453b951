/*
 * Wraps the item_relation layout, whose root must be a CardView, giving typed access to an inner
 * ConstraintLayout, an avatar image and a title text. Both inflate overloads lead to bind, which
 * looks up three ids in order and throws a NullPointerException naming the first one missing. The
 * root is cast only when the binding is constructed, after all lookups have succeeded.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * The ItemRelationBinding is a class that represents the binding of the views in the layout file item_relation.xml.
 */
public final class ItemRelationBinding implements ViewBinding {
    /**
     * The CardView returned by getRoot; it is set only by the constructor, from the view that was
     * passed to bind.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Child found by the id cardView_root; it is a separate view from rootView, nested inside it.
     */
    @NonNull
    public final ConstraintLayout cardViewRoot;

    @NonNull
    public final AppCompatImageView imgAvatarItemRelationLatestNew;

    @NonNull
    public final AppCompatTextView tvTitleItemRelationLatestNew;

    /**
     * Constructor for ItemRelationBinding.
     * @param rootView the root view that represents the layout
     * @param cardViewRoot the ConstraintLayout contains the root view content
     * @param imgAvatarItemRelationLatestNew the AppCompatImageView of the avatar image
     * @param tvTitleItemRelationLatestNew the AppCompatTextView of the title of the relation item
     */
    private ItemRelationBinding(@NonNull CardView rootView, @NonNull ConstraintLayout cardViewRoot,
            @NonNull AppCompatImageView imgAvatarItemRelationLatestNew,
            @NonNull AppCompatTextView tvTitleItemRelationLatestNew) {
        this.rootView = rootView;
        this.cardViewRoot = cardViewRoot;
        this.imgAvatarItemRelationLatestNew = imgAvatarItemRelationLatestNew;
        this.tvTitleItemRelationLatestNew = tvTitleItemRelationLatestNew;
    }

    /**
     * Get the non-null root view for this ItemRelationBinding.
     * @return the root view of the ItemRelationBinding instance
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this ItemRelationBinding and return the instance of this class.
     * @param inflater the LayoutInflater instance
     * @return the ItemRelationBinding instance
     */
    @NonNull
    public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this ItemRelationBinding and return the instance of this class.
     * @param inflater the LayoutInflater instance
     * @param parent the container view for the inflated view
     * @param attachToParent whether the inflated view should be attached to the parent
     * @return the ItemRelationBinding instance
     */
    @NonNull
    public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes LayoutInflater return the item root and not the
        // parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.item_relation, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return ItemRelationBinding.bind(root);
    }

    /**
     * Method for finding the needed views in the root view of the layout
     * @param rootView the root view in which to find the needed views
     * @return the ItemRelationBinding instance
     * @throws NullPointerException if any of the needed views are missing from the layout
     */
    @NonNull
    public static ItemRelationBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so a failed lookup leaves behind the id to report.
        int id;
        missingId:
        {
            id = R.id.cardView_root;
            // The explicit cast lets a null result through unchanged, so the null check still
            // applies; a found view of another type throws ClassCastException here.
            ConstraintLayout cardViewRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardViewRoot == null) {
                break missingId;
            }

            id = R.id.img_avatar_item_relation_latest_new;
            AppCompatImageView imgAvatarItemRelationLatestNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarItemRelationLatestNew == null) {
                break missingId;
            }

            id = R.id.tv_title_item_relation_latest_new;
            AppCompatTextView tvTitleItemRelationLatestNew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleItemRelationLatestNew == null) {
                break missingId;
            }

            // The CardView cast of the root happens only here, after every lookup has succeeded,
            // so a wrong root type shows up as ClassCastException rather than as the missing-view
            // message.
            return new ItemRelationBinding((CardView) rootView, cardViewRoot, imgAvatarItemRelationLatestNew, tvTitleItemRelationLatestNew);
        }
        // Example: with cardView_root and the avatar present but the title absent, id holds
        // R.id.tv_title_item_relation_latest_new, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
