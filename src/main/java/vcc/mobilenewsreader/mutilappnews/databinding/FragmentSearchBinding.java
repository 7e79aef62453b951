/*
 * Holds typed references to the views of the fragment_search layout under a LinearLayout root. The
 * layout contains a search button text, a search edit text, an included custom toolbar, a child
 * container, a progress bar, a RecyclerView and a ColoredSwipeRefreshLayout. inflate builds the
 * view tree and hands its root to bind. bind resolves the seven children in field order and throws
 * at the first ID it cannot find. The toolbar is an included layout: bind finds its root as a
 * plain View and stores the binding that LayoutCustomToolbarBinding.bind returns for it.
 */
package vcc.mobilenewsreader.mutilappnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.ui.ColoredSwipeRefreshLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText edSearch;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar's root view.
   */
  @NonNull
  public final LayoutCustomToolbarBinding layoutCustomToolbar;

  @NonNull
  public final LinearLayout llChildSearch;

  @NonNull
  public final ProgressBar progressBarMultiapp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText edSearch,
      @NonNull LayoutCustomToolbarBinding layoutCustomToolbar,
      @NonNull LinearLayout llChildSearch, @NonNull ProgressBar progressBarMultiapp,
      @NonNull RecyclerView recyclerView,
      @NonNull ColoredSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.layoutCustomToolbar = layoutCustomToolbar;
    this.llChildSearch = llChildSearch;
    this.progressBarMultiapp = progressBarMultiapp;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it; attachToRoot is false, so the
    // returned view is the layout's root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Attaching separately keeps root as the layout's top view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSearch;
      // Each lookup sets id first, so a failing one breaks out with its own ID ready for the
      // message.
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edSearch;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.layout_custom_toolbar;
      // Found as a plain View because its typed children come from the nested binding built next.
      View layoutCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; if it throws, the
      // lookups below are skipped.
      LayoutCustomToolbarBinding binding_layoutCustomToolbar = LayoutCustomToolbarBinding.bind(layoutCustomToolbar);

      id = R.id.ll_child_search;
      LinearLayout llChildSearch = ViewBindings.findChildViewById(rootView, id);
      if (llChildSearch == null) {
        break missingId;
      }

      id = R.id.progressBar_multiapp;
      ProgressBar progressBarMultiapp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMultiapp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The result is cast to ColoredSwipeRefreshLayout at assignment, so a view with this ID but
      // of another class fails with ClassCastException.
      ColoredSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new FragmentSearchBinding((LinearLayout) rootView, btnSearch, edSearch,
          binding_layoutCustomToolbar, llChildSearch, progressBarMultiapp, recyclerView,
          swipeRefreshLayout);
    }
    // id holds the ID whose lookup failed; getResourceName turns it into its package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
