/*
 * Wraps the item_quote layout, giving typed access to the quote text, the star name caption and a
 * plain child view whose id is view. Both inflate overloads inflate the layout unattached,
 * optionally add the root to the parent, and hand it to bind. bind looks up each child by id in a
 * fixed order and throws on the first one missing. The root must be a RelativeLayout and is
 * exposed both through getRoot() and as rltQuote.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * A view binding class for the item_quote.xml layout file.
 * It helps to provide a more concise and readable way to bind views in an Activity or Fragment by removing the need to call the findViewById() method.
 **/
public final class ItemQuoteBinding implements ViewBinding {
    /**
     * The root layout view of the layout file.
     * This view is always non-null and found by inflating the layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout object representing the quote item; it is the same view as the root of the layout.
     * This view is always non-null.
     */
    @NonNull
    public final RelativeLayout rltQuote;

    /**
     * This variable is a non-null instance of an AppCompatTextView for the star name caption of the quote.
     */
    @NonNull
    public final AppCompatTextView starNameCaption;

    /**
     * This variable is a non-null instance of an AppCompatTextView for the text of the quote.
     */
    @NonNull
    public final AppCompatTextView tvQuote;

    /**
     * The child view with the id {@code view} in the layout.
     **/
    @NonNull
    public final View view;

    /**
     * Constructor for the ItemQuoteBinding class.
     * @param rootView the root view of the layout for *item_quote.xml*.
     * @param rltQuote the RelativeLayout object representing the quote section.
     * @param starNameCaption the AppCompatTextView object for the star name caption.
     * @param tvQuote the AppCompatTextView object for the quote text.
     * @param view the View object.
     */
    private ItemQuoteBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rltQuote,
            @NonNull AppCompatTextView starNameCaption, @NonNull AppCompatTextView tvQuote,
            @NonNull View view) {
        // Values are stored as given; bind passes the same RelativeLayout for both rootView and
        // rltQuote.
        this.rootView = rootView;
        this.rltQuote = rltQuote;
        this.starNameCaption = starNameCaption;
        this.tvQuote = tvQuote;
        this.view = view;
    }

    /**
     * implements the getRoot() method of the ViewBinding *ItemQuoteBinding* and returns the root layout view of the layout file.
     * The return type is **NonNull**, indicating that the view will never be null and should not be handled as such.
     * @return the root layout view of the item quote view binding
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the object that is also held in rltQuote, since bind passes the root for both.
        return rootView;
    }

    /**
     * This function is used to inflate the layout associated with this ItemQuoteBinding.
     * The *LayoutInflater* object "inflater" is used to inflate the layout and return the root view of the inflated layout.
     *
     * @param inflater Non-Null instance of the *LayoutInflater* class used to inflate the layout.
     * @return a new instance of the ItemQuoteBinding
     *
     * @see LayoutInflater
     */
    @NonNull
    public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of the class corresponding to the layout file
     * *item_quote.xml*.
     *
     * The method also attaches the new view to the passed in *parent* ViewGroup, if any,
     * depending on the value of the *attachToParent* parameter.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent An optional ViewGroup to which the inflated layout view should be attached.
     * @param attachToParent Whether the inflated layout view should be attached to the parent.
     * @return A new ItemQuoteBinding instance that is associated with the inflated layout.
     * @see ItemQuoteBinding
     */
    @NonNull
    public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so LayoutInflater returns the inflated root itself rather
        // than the parent; any attaching is done in the next step.
        View root = inflater.inflate(R.layout.item_quote, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This is a static method of the class ItemQuoteBinding that binds a given view to an instance of the class.
     *
     * @param view The view to bind to the instance of the class.
     * @return An instance of ItemQuoteBinding with the provided view bound to it.
     * @throws NullPointerException if any of the required views in the layout file were not found.
 */
    @NonNull
    public static ItemQuoteBinding bind(@NonNull View view) {
        // Records the id of the current lookup, so that the code after the block can name the view
        // that was missing.
        int id;
        // The block exits either by returning a finished binding or by a break on the first null
        // lookup; falling out of it always means a required child was absent.
        missingId: {
            // Get the instance of RelativeLayout from casting to RelativeLayout
            RelativeLayout rltQuote = (RelativeLayout) view;

            // Get the instance of AppCompatTextView with id R.id.starNameCaption
            id = R.id.starNameCaption;
            // findChildViewById searches below the root and returns null when no child has the id;
            // the assignment casts a found view to AppCompatTextView.
            AppCompatTextView starNameCaption = ViewBindings.findChildViewById(view, id);
            if (starNameCaption == null) {
                break missingId;
            }

            // Get the instance of AppCompatTextView with id R.id.tvQuote
            id = R.id.tvQuote;
            AppCompatTextView tvQuote = ViewBindings.findChildViewById(view, id);
            if (tvQuote == null) {
                break missingId;
            }

            // Get the instance of View with id R.id.view
            id = R.id.view;
            // The local is named view_ because view is already the method parameter; the child
            // found here becomes the binding's public view field.
            View view_ = ViewBindings.findChildViewById(view, id);
            if (view_ == null) {
                break missingId;
            }

            // Create and return a new instance of the ItemQuoteBinding with the provided views.
            return new ItemQuoteBinding(rltQuote, rltQuote, starNameCaption, tvQuote, view_);
        }

        // Throw an exception if any of the required views in the layout file were not found.
        String missingIdName = view.getResources().getResourceName(id);
        // Example: if starNameCaption is found but tvQuote is not, id holds R.id.tvQuote and the
        // message ends with that id's full resource name. The RelativeLayout cast runs before any
        // lookup, so a root of another type fails with ClassCastException before this message can
        // be built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
