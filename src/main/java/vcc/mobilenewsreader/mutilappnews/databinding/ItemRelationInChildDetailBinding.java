/*
 * Wraps the item_relation_in_child_detail layout: a root LinearLayout with a header text, a
 * RecyclerView for related items, and an ads container with a loading progress bar and a spacer
 * below it. Both inflate overloads lead to bind, which looks up five ids in a fixed order and
 * throws a NullPointerException carrying the resource name of the first one missing. The binding
 * only hands out references; it sets no adapter on the RecyclerView and does not show or hide the
 * progress bar.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;

/**
 * The class ItemRelationInChildDetailBinding is a view binding class for the
 * *item_relation_in_child_detail.xml* layout file. It holds references to the views defined in the layout file so that
 * they can be easily accessed and manipulated.
 * <p>
 * The getRoot() method returns the root view of the layout, the inflate() methods are used to
 * programmatically inflate the layout, and the bind() method looks up the views of an inflated layout.
 *
 */
public final class ItemRelationInChildDetailBinding implements ViewBinding {
  /**
   * The root returned by getRoot; none of the public fields refers to this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The progressLoadingAds field is a ProgressBar object that is used to display a loading progress bar for ads in the
   * ItemRelationInChildDetail view.
   */
  @NonNull
  public final ProgressBar progressLoadingAds;

  /**
   * The rclRelation field is a RecyclerView that will contain the list of related items for the child view.
   */
  @NonNull
  public final RecyclerView rclRelation;

  /**
   * The spaceBottomAds field is a view that takes up space at the bottom of the Ads section of the layout.
   */
  @NonNull
  public final View spaceBottomAds;

  /**
   * The tvHeader field is an AppCompatTextView that is used to display the header of the item relation in the child detail.
   */
  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * The viewAdsSdk field is a ConstraintLayout that represents the view that is displayed for the ads in the relation item in child detail.
   */
  @NonNull
  public final ConstraintLayout viewAdsSdk;

  /**
   * This is a constructor for the ItemRelationInChildDetailBinding class.
   * The constructor takes the root view and five other views as arguments, and assigns them to the corresponding class
   * variables.
   * @param rootView The root view of the layout file associated with this ViewBinding.
   * @param progressLoadingAds A ProgressBar view shown while ads are loading.
   * @param rclRelation A RecyclerView used to display a list of related items.
   * @param spaceBottomAds A view used as space below the ads.
   * @param tvHeader A TextView used to display the header of the related items list.
   * @param viewAdsSdk A ConstraintLayout view containing an ad.
   */
  private ItemRelationInChildDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressLoadingAds, @NonNull RecyclerView rclRelation,
      @NonNull View spaceBottomAds, @NonNull AppCompatTextView tvHeader,
      @NonNull ConstraintLayout viewAdsSdk) {
    // Stores the views without checks; bind null-checks each child before calling this.
    this.rootView = rootView;
    this.progressLoadingAds = progressLoadingAds;
    this.rclRelation = rclRelation;
    this.spaceBottomAds = spaceBottomAds;
    this.tvHeader = tvHeader;
    this.viewAdsSdk = viewAdsSdk;
  }

  /**
   * Get the root view of the layout for the item Relation in Child Detail.
   * This view is annotated with {@code @NonNull}, indicating that it should never be null.
   *
   * @return The root view of the layout for the item Relation in Child Detail.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, cast to LinearLayout.
    return rootView;
  }

  /**
   * This method is for inflating the layout for the ItemRelationInChildDetailBinding.
   * @param inflater is a valid LayoutInflater object
   * @return ItemRelationInChildDetailBinding object
   */
  @NonNull
  public static ItemRelationInChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * This method is for inflating the layout for the ItemRelationInChildDetailBinding.
   * @param inflater is a valid LayoutInflater object
   * @param parent is a ViewGroup object where the inflated layout will be added as a child
   * @param attachToParent is a boolean indicating whether the inflated views should be attached to the parent view or not
   * @return ItemRelationInChildDetailBinding object
 */
  @NonNull
  public static ItemRelationInChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout for the parent view
    View root = inflater.inflate(R.layout.item_relation_in_child_detail, parent, false);
    // Check if the inflated view should be attached to the parent view
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Because the layout was inflated
      // with attach false, the view is added only here, exactly once.
      parent.addView(root);
    }
    // Bind the views in the inflated layout with the ViewBinding class
    return bind(root);
  }

  /**
   * This method binds the views in the inflated layout to the ViewBinding class
   * @param rootView The root view of the inflated layout
   * @return ItemRelationInChildDetailBinding object
   * @throws NullPointerException if the view with the specified id is not found in the inflated layout
   */
  @NonNull
  public static ItemRelationInChildDetailBinding bind(@NonNull View rootView) {
    // The id variable keeps track of the id of the view being looked up, so a missing one can be reported
    int id;
    // Leaving this block by break is the single failure path; the success path returns inside it.
    missingId: {
      // The lookup order is progress_loading_ads, rclRelation, space_bottom_ads, tvHeader,
      // viewAdsSdk; with several views missing, the first in this order is the one reported.
      id = R.id.progress_loading_ads;
      // findChildViewById searches below rootView and returns null if nothing has the id; a found
      // view of another type throws ClassCastException at this assignment.
      ProgressBar progressLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingAds == null) {
        break missingId;
      }

      id = R.id.rclRelation;
      RecyclerView rclRelation = ViewBindings.findChildViewById(rootView, id);
      if (rclRelation == null) {
        break missingId;
      }

      id = R.id.space_bottom_ads;
      // Typed as plain View, so any kind of view with this id is accepted, unlike the typed
      // lookups around it.
      View spaceBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomAds == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.viewAdsSdk;
      ConstraintLayout viewAdsSdk = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsSdk == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after every lookup succeeds, so a wrong root
      // type gives ClassCastException instead of the missing-view message.
      return new ItemRelationInChildDetailBinding((LinearLayout) rootView, progressLoadingAds,
          rclRelation, spaceBottomAds, tvHeader, viewAdsSdk);
    }
    // If a view is missing in the layout, throw a NullPointerException
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the progress bar and RecyclerView are found but space_bottom_ads is not, id
    // holds R.id.space_bottom_ads and its full resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
