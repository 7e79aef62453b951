/*
 * Wraps the item_relation_news layout: a card, content and time texts, an image, a spacer view,
 * and a root ConstraintLayout that is also exposed as isRead. Both inflate overloads lead to bind,
 * which looks up ids in a fixed order and throws a NullPointerException naming the first one
 * missing; the constructor only stores the views. Because isRead is the root, changes made through
 * it and through getRoot() affect the same view.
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
 * This class is responsible for the binding of an item relation news layout.
 */
public final class ItemRelationNewsBinding implements ViewBinding {

    /**
     * The rootView field is the root view of the ItemRelationNewsBinding and is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The variable cardView is a non-null instance of a CardView in the item.
     */
    @NonNull
    public final CardView cardView;

    /**
     * The variable content is a non-null instance of an AppCompatTextView that
     * displays the news content title.
     */
    @NonNull
    public final AppCompatTextView content;

    /**
     * The imgContent field is a non-null reference to an AppCompatImageView that is part of the layout of an Android app.
     * It is used to display an image.
     */
    @NonNull
    public final AppCompatImageView imgContent;

    /**
     * The "isRead" field is a ConstraintLayout; it is the same view as the root of the layout.
     */
    @NonNull
    public final ConstraintLayout isRead;

    /**
     * The "time" field is an instance of the AppCompatTextView class. It is a view that shows text
     * to the user and is used to display the time information of the news item.
     */
    @NonNull
    public final AppCompatTextView time;

    /**
     * The viewSpace field is a View object that is used as an empty space in the ItemRelationNewsBinding view.
     */
    @NonNull
    public final View viewSpace;

    /**
     *Constructor to create ItemRelationNewsBinding object.
     * @param rootView A ConstraintLayout representing the root view.
     * @param cardView A CardView representing the view for the CardView.
     * @param content An AppCompatTextView representing the content of the item.
     * @param imgContent An AppCompatImageView representing the image content of the item.
     * @param isRead A ConstraintLayout representing the read status of the item.
     * @param time An AppCompatTextView representing the time of the item.
     * @param viewSpace A View representing the space view for the item.
     */
    private ItemRelationNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
                                    @NonNull AppCompatTextView content,
                                    @NonNull AppCompatImageView imgContent,
                                    @NonNull ConstraintLayout isRead,
                                    @NonNull AppCompatTextView time,
                                    @NonNull View viewSpace) {
        // bind passes the root for both rootView and isRead, so the two fields always hold one
        // object.
        this.rootView = rootView;
        this.cardView = cardView;
        this.content = content;
        this.imgContent = imgContent;
        this.isRead = isRead;
        this.time = time;
        this.viewSpace = viewSpace;
    }

    /**
     * Returns the root view.
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as the isRead field.
        return rootView;
    }

    /**
     * Inflates the layout.
     * @param inflater The layout inflater.
     * @return new ItemRelationNewsBinding instance.
     */
    @NonNull
    public static ItemRelationNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the given parent and whether the inflated layout should be attached to the parent.
     * @param inflater The layout inflater.
     * @param parent The parent view.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return The ItemRelationNewsBinding instance.
     */
    @NonNull
    public static ItemRelationNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate the layout
        View root = inflater.inflate(R.layout.item_relation_news, parent, false);
        // Requires a non-null parent when attachToParent is true. The layout was inflated
        // unattached above, so bind receives the item root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind the views in the inflated layout to the binding class
        return ItemRelationNewsBinding.bind(root);
    }

    /**
     *Binds the layout view to the ItemRelationNewsBinding.
     * @param view The layout view.
     * @return new ItemRelationNewsBinding instance.
     * @throws NullPointerException Thrown when a view with the required ID is missing in the layout file.
     */
    @NonNull
    public static ItemRelationNewsBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so the code after the block can report which
        // view was missing.
        int id;
        missingId: {
            id = R.id.cardView;
            // A null result passes through the explicit cast unchanged and is caught by the null
            // check; a found view of another type throws ClassCastException here.
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.imgContent;
            AppCompatImageView imgContent = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imgContent == null) {
                break missingId;
            }

            // isRead is the root itself, cast with no lookup and no change to id. It sits between
            // the imgContent and time lookups, so a root of the wrong type fails here only after
            // cardView, content and imgContent were found.
            ConstraintLayout isRead = (ConstraintLayout) view;

            id = R.id.time;
            AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.view_space;
            // Typed as plain View, so any kind of view with the id view_space is accepted.
            View viewSpace = ViewBindings.findChildViewById(view, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The root is cast again for rootView; it is the same object already held in isRead.
            return new ItemRelationNewsBinding((ConstraintLayout) view, cardView, content, imgContent, isRead,
                    time, viewSpace);
        }
        // Example: if cardView, content and imgContent are found but time is not, id holds
        // R.id.time, and the message is "Missing required view with ID: " followed by its full
        // resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
