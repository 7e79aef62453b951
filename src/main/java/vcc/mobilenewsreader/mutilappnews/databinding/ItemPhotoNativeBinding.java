/*
 * Wraps the item_photo_native layout so callers get typed references to its two image views,
 * progress bar, caption and container layouts in one object. Both inflate overloads end in bind,
 * which is the only place child views are looked up by id; the private constructor just stores
 * what bind found. bind fails fast: the first id it cannot find stops the lookups and is reported
 * by resource name in a NullPointerException, so a binding never holds a partial set of views. The
 * root must be a TransformationLayout, and that same view is exposed twice, through getRoot() and
 * as itemTransformationLayout.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout;

/**
 * A view binding class for the layout {@code item_photo_native.xml}.
 * <p>
 * This class provides direct references to the views in the layout, making it easier to access them without repeatedly calling {@code findViewById}.
 * <p>
 * To obtain an instance of this class, use one of the {@code inflate} methods, either with only a
 * LayoutInflater or with a ViewGroup parent and a boolean flag indicating whether the inflated views
 * should be attached to the parent, or {@code bind} with an already inflated view.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class ItemPhotoNativeBinding implements ViewBinding {

    /**
     * The root view of the layout that this binding corresponds to {@code item_photo_native.xml}.
     * <p>
     * This field is marked as {@code @NonNull}, meaning that it should never be {@code null}.
     * If binding was created successfully, this field will be initialized with the root view of the layout.
     */
    @NonNull
    private final TransformationLayout rootView;

    /**
     * The imgFull field of the class is a reference to the AppCompatImageView instance that is defined in the XML layout file representing the view hierarchy.
     * This field is marked with the @NonNull annotation, which means that it must not be null.
     */
    @NonNull
    public final AppCompatImageView imgFull;
    /**
     * The TransformationLayout of the item; this is the same view as the root of the layout.
     */
    @NonNull
    public final TransformationLayout itemTransformationLayout;

    /**
     * The ivPhoto field of the class is a NonNull reference to an AppCompatImageView instance that must be initialized before it can be used.
     */
    @NonNull
    public final AppCompatImageView ivPhoto;

    /**
     * This field, named llPhotoParent, is of type RelativeLayout and it is annotated
     * with @NonNull. This means that the field must not be null and it must be initialized
     * before it is used.
     */
    @NonNull
    public final RelativeLayout llPhotoParent;

    /**
     * The prgimage field is a ProgressBar object that represents a graphic element that is used to indicate the progress of an operation.
     */
    @NonNull
    public final ProgressBar prgimage;

    /**
     * The rltimage field is a ConstraintLayout widget that is used to group and manage the layout of other widgets or views within a user interface.
     */
    @NonNull
    public final ConstraintLayout rltimage;

    /**
     * The tvCaption field is a final field that represents a text view UI element in the Android user interface.
     * The field holds an AppCompatTextView, which is a subclass of the TextView class designed for compatibility and more consistent behavior across different Android SDK versions.
     */
    @NonNull
    public final AppCompatTextView tvCaption;

    /**
     * Inflate a new instance of the layout associated with this ItemPhotoNativeBinding,
     * and configure the views bindings.
     *
     * @param inflater The LayoutInflater to use when inflating the layout.
     * @return A new ItemPhotoNativeBinding instance.
     */
    @NonNull
    public static ItemPhotoNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root gets no layout params from any
        // container and is not attached anywhere; the caller must add it to a view tree itself.
        return inflate(inflater, null, false);
    }

    /**
     * This method returns the root view of the TransformationLayout.
     * The root view is annotated with the @NonNull annotation from androidx.annotation, which ensures that it can never be null.
     *
     * @return The root view of the TransformationLayout.
     */
    @Override
    @NonNull
    public TransformationLayout getRoot() {
        // Returns the same object that bind also stored in itemTransformationLayout, so changes
        // made through either reference affect one view.
        return rootView;
    }

    /**
     * A static method that inflates the view hierarchy for the ItemPhotoNativeBinding
     * and returns the binding instance.
     *
     * @param inflater  The LayoutInflater object that can be used to inflate any views
     *                  in the layout.
     * @param parent    The parent that the created view will be attached to, if any.
     * @param attachToParent   Whether the inflated view should be attached to the
     *                         parent (if any).
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static ItemPhotoNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, even when the caller asks to
        // attach. A given parent still supplies layout params for the root. Because LayoutInflater
        // returns the parent rather than the new view when it attaches, attaching is done below so
        // that bind always receives the inflated root.
        View root = inflater.inflate(R.layout.item_photo_native, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because addView is called
            // on it directly; the view is added before bind runs, so a missing id still throws
            // after the view is already in the parent.
            parent.addView(root);
        }
        // bind throws on any missing id, so this method either returns a fully populated binding
        // or throws.
        return bind(root);
    }

    /**
     * A constructor for the ItemPhotoNativeBinding class that takes in various views
     * as parameters and assigns them to their corresponding fields in the class.
     *
     * @param rootView           The root view of the layout
     * @param imgFull            The image view containing a full-sized image
     * @param itemTransformationLayout  The layout that handles transformation of its child views
     * @param ivPhoto            The image view containing a photo
     * @param llPhotoParent      The relative layout containing the photo
     * @param prgimage           The progress bar of the item
     * @param rltimage           The constraint layout containing the image
     * @param tvCaption          The text view containing the caption of the image
     */
    private ItemPhotoNativeBinding(@NonNull TransformationLayout rootView, @NonNull AppCompatImageView imgFull,
                                   @NonNull TransformationLayout itemTransformationLayout, @NonNull AppCompatImageView ivPhoto,
                                   @NonNull RelativeLayout llPhotoParent, @NonNull ProgressBar prgimage,
                                   @NonNull ConstraintLayout rltimage, @NonNull AppCompatTextView tvCaption) {
        // Stores the arguments without any checks; bind, the only caller, has already checked
        // every looked-up child for null.
        this.rootView = rootView;
        this.imgFull = imgFull;
        this.itemTransformationLayout = itemTransformationLayout;
        this.ivPhoto = ivPhoto;
        this.llPhotoParent = llPhotoParent;
        this.prgimage = prgimage;
        this.rltimage = rltimage;
        this.tvCaption = tvCaption;
    }

    /**
     * This is a method that binds a view to a functionality defined by a specific class called ItemPhotoNativeBinding.
     * It takes a non-null View object as an argument and returns an ItemPhotoNativeBinding object.
     * The method looks up the child views of the given view, then creates and returns a new ItemPhotoNativeBinding object that encapsulates those views.
     * @param view a non-null View object that this method binds to the functionalities defined by the ItemPhotoNativeBinding class
     * @return the created ItemPhotoNativeBinding object
     * @throws NullPointerException if any of the required views is missing
     */
    @NonNull
    public static ItemPhotoNativeBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress. Each step assigns it before searching, so when a
        // search fails, the value left here names exactly the view that was missing.
        int id;
        // Breaking out of this labeled block is the single failure path: the success path returns
        // from inside it, so reaching the code after the block always means some lookup returned
        // null.
        missingId:
        {
            id = R.id.imgFull;
            // ViewBindings.findChildViewById searches the children of the given view and returns
            // null when none has the id; the result is cast to the assignment's type, so a view of
            // another type under this id throws ClassCastException instead of the missing-view
            // error.
            AppCompatImageView imgFull = ViewBindings.findChildViewById(view, id);
            if (imgFull == null) {
                break missingId;
            }

            // No lookup is needed here because this field is the root itself. The cast throws
            // ClassCastException if the inflated root is not a TransformationLayout, and it runs
            // only after imgFull was found, so a missing imgFull is reported first.
            TransformationLayout itemTransformationLayout = (TransformationLayout) view;

            id = R.id.ivPhoto;
            AppCompatImageView ivPhoto = ViewBindings.findChildViewById(view, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ll_photo_parent;
            RelativeLayout llPhotoParent = ViewBindings.findChildViewById(view, id);
            if (llPhotoParent == null) {
                break missingId;
            }

            id = R.id.prgimage;
            ProgressBar prgimage = ViewBindings.findChildViewById(view, id);
            if (prgimage == null) {
                break missingId;
            }

            id = R.id.rltimage;
            ConstraintLayout rltimage = ViewBindings.findChildViewById(view, id);
            if (rltimage == null) {
                break missingId;
            }

            id = R.id.tvCaption;
            AppCompatTextView tvCaption = ViewBindings.findChildViewById(view, id);
            if (tvCaption == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and
            // itemTransformationLayout end up as one object.
            return new ItemPhotoNativeBinding((TransformationLayout) view, imgFull, itemTransformationLayout,
                    ivPhoto, llPhotoParent, prgimage, rltimage, tvCaption);
        }
        // Example: if imgFull and ivPhoto are found but ll_photo_parent is not, id still holds
        // R.id.ll_photo_parent. getResourceName turns it into its full package:id/ll_photo_parent
        // form, and the message becomes "Missing required view with ID: " followed by that name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
