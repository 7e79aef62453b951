/*
 * Wraps the item_relation_bottom layout: a root LinearLayout holding a CardView, an avatar, title,
 * category and time texts with their containers, and an ads container. Both inflate overloads lead
 * to bind, the only place where lookups happen. bind checks eight ids in a fixed order and throws
 * a NullPointerException naming the first one missing; the private constructor just stores the
 * results. Unlike some sibling bindings, none of the public fields is the root, so getRoot() is
 * the only way to reach the LinearLayout.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * The ItemRelationBottomBinding class is a binding class for the layout file *item_relation_bottom.xml*.
 * <p>
 * It contains references to the views in the layout file and provides an easy way to access them.
 * The getRoot() method, implemented from ViewBinding, returns the root view of the layout file.
 */
public final class ItemRelationBottomBinding implements ViewBinding {

    /**
     * The root LinearLayout; it is a different object from llParent and llTime, which are children
     * found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * imgAvatar is declared as @NonNull, which means that it must not be null and must be assigned a value.
     * It is of type AppCompatImageView, which is a subclass of the ImageView class.
     * It is used to display an image in an Android app's user interface.
     */
    @NonNull
    public final AppCompatImageView imgAvatar;

    /**
     * llParent is declared as @NonNull, which means that it must not be null and must be assigned a value.
     * It is of type LinearLayout, which is a subclass of the ViewGroup class.
     * It is used to arrange child views in a single column or a single row.
     */
    @NonNull
    public final LinearLayout llParent;

    /**
     * llTime is declared as @NonNull, which means that it must not be null and must be assigned a value.
     * It is of type LinearLayout, which is a subclass of the ViewGroup class.
     * It is used to arrange child views in a single column or a single row.
     */
    @NonNull
    public final LinearLayout llTime;

    /**
     * tvCategory is declared as @NonNull, which means that it must not be null and must be assigned a value.
     * It is of type AppCompatTextView, which is a view that is used to display text.
     */
    @NonNull
    public final AppCompatTextView tvCategory;

    /**
     * tvTime is declared as @NonNull, which means that it must not be null and must be assigned a value.
     * It is of type AppCompatTextView, which is a view that is used to display text.
     */
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * tvTitle is declared as @NonNull, which means that it must not be null and must be assigned a value.
     * It is of type AppCompatTextView, which is a view that is used to display text.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * viewAdsSdk is declared as @NonNull, which means that it must not be null and must be assigned a value.
     * It is of type ConstraintLayout, which is a subclass of the ViewGroup class.
     * It is used to arrange child views using rules that define the positioning and dimensions of the children.
     */
    @NonNull
    public final ConstraintLayout viewAdsSdk;

    /**
     * viewRoot is declared as @NonNull, which means that it must not be null and must be assigned a value.
     * It is of type CardView, which is a container view with a card-like appearance.
     */
    @NonNull
    public final CardView viewRoot;

    /**
     * Creates the binding from the root LinearLayout of the layout and its bound child views.
     *
     * @param rootView the root LinearLayout of the layout
     * @param imgAvatar the avatar image view
     * @param llParent the parent LinearLayout
     * @param llTime the LinearLayout of the time
     * @param tvCategory the category text view
     * @param tvTime the time text view
     * @param tvTitle the title text view
     * @param viewAdsSdk the ads container
     * @param viewRoot the CardView of the item
     */
    private ItemRelationBottomBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgAvatar,
                                      @NonNull LinearLayout llParent, @NonNull LinearLayout llTime, @NonNull AppCompatTextView tvCategory,
                                      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewAdsSdk,
                                      @NonNull CardView viewRoot) {
        // Stores the views without checks; bind has already null-checked every child before
        // calling this.
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.llParent = llParent;
        this.llTime = llTime;
        this.tvCategory = tvCategory;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewAdsSdk = viewAdsSdk;
        this.viewRoot = viewRoot;
    }

    /**
     * Override the getRoot method to return the root view of the layout file.
     * <p>
     * The root is a LinearLayout view, that is the topmost view in the layout file.
     * The root view always exists and cannot be null.
     *
     * @return The root view of the layout file.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind received, cast to LinearLayout; viewRoot is a child CardView, not
        // this view.
        return rootView;
    }

    /**
     * Inflates and returns a new instance of the ItemRelationBottomBinding class.
     * <p>
     * The method inflates the layout associated with the ItemRelationBottomBinding
     * and returns a new instance of the ItemRelationBottomBinding class which references
     * the views in the layout.
     *
     * @param inflater The LayoutInflater instance to use for inflating the layout.
     * @return A new instance of the ItemRelationBottomBinding class.
     */
    @NonNull
    public static ItemRelationBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    /**
     * The method inflates a new instance of ItemRelationBottomBinding and returns it.
     * This method provides the ability to optionally specify the parent ViewGroup and to
     * indicate whether the inflated view should be attached to the parent view.
     *
     * @param inflater the LayoutInflater used to inflate the view
     * @param parent the ViewGroup that is the parent of the inflated view
     * @param attachToParent a boolean value indicating whether the inflated view should be attached to the parent view
     * @return a new instance of ItemRelationBottomBinding
     */
    @NonNull
    public static ItemRelationBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout is inflated with attach false even when attaching is wanted. LayoutInflater
        // then returns the new item root rather than the parent, which is the view bind must
        // search, while a given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_relation_bottom, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here at addView; the view is attached
            // before bind runs, so a bind failure can leave it in the parent.
            parent.addView(root);
        }
        // Returns only a fully bound instance; any missing id makes bind throw instead.
        return bind(root);
    }

    /**
     * Bind the view hierarchy to the ItemRelationBottomBinding instance.
     * Looks up the child views with the expected IDs and assigns them to their corresponding properties.
     * If a view with one of the IDs is not found, the method throws a NullPointerException.
     *
     * @param view The root view of the hierarchy of views to bind.
     * @return A new instance of ItemRelationBottomBinding bound to the view hierarchy.
     * @throws NullPointerException If a view with one of the required IDs is not found.
     */
    @NonNull
    public static ItemRelationBottomBinding bind(@NonNull View view) {
        // Variables to hold the views
        int id;
        // These locals are declared ahead of the labeled block and each is assigned inside it
        // before it is read; only the return inside the block uses them, so none is read
        // unassigned.
        AppCompatImageView imgAvatar;
        LinearLayout llParent;
        LinearLayout llTime;
        AppCompatTextView tvCategory;
        AppCompatTextView tvTime;
        AppCompatTextView tvTitle;
        ConstraintLayout viewAdsSdk;
        CardView viewRoot;

        // Missing ID checkpoint
        missingId:
        {
            // Every step sets id first and then searches. The order runs imgAvatar, ll_parent,
            // ll_time, tvCategory, tvTime, tvTitle, viewAdsSdk, viewRoot, so when several views
            // are missing, the first in this order is the one reported.
            id = R.id.imgAvatar;
            // findChildViewById searches below view and returns null if nothing has the id; a
            // found view of the wrong type throws ClassCastException at this assignment rather
            // than producing the missing-view message.
            imgAvatar = ViewBindings.findChildViewById(view, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            llParent = ViewBindings.findChildViewById(view, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.ll_time;
            llTime = ViewBindings.findChildViewById(view, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            tvCategory = ViewBindings.findChildViewById(view, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvTime;
            tvTime = ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewAdsSdk;
            viewAdsSdk = ViewBindings.findChildViewById(view, id);
            if (viewAdsSdk == null) {
                break missingId;
            }

            // viewRoot is looked up among the children like the others; it is not the LinearLayout
            // passed in as view.
            id = R.id.viewRoot;
            viewRoot = ViewBindings.findChildViewById(view, id);
            if (viewRoot == null) {
                break missingId;
            }

            // The LinearLayout cast of the root runs only after all eight lookups succeed, so a
            // wrong root type surfaces as ClassCastException.
            return new ItemRelationBottomBinding((LinearLayout) view, imgAvatar, llParent, llTime, tvCategory,
                    tvTime, tvTitle, viewAdsSdk, viewRoot);
        }

        // If any ID is missing, throw an exception
        String missingId = view.getResources().getResourceName(id);
        // Example: if every view up to tvTitle is found but viewAdsSdk is not, id holds
        // R.id.viewAdsSdk and the message is "Missing required view with ID: " followed by its
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
