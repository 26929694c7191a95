/*
 * Inflates a search-and-list screen and binds its search bar, two lists, two spinners, a content
 * layout and a swipe-to-refresh layout. The two-argument inflate builds the view detached and
 * checks each required child in a fixed order, throwing on the first absent one; the
 * three-argument form wraps it and optionally attaches the result. The constructor also fills
 * alias fields for the search bar and refresh layout, and it looks up a loading view on its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.oblelia.oblelia_mobile_android.R;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.holder2.ViewFinder;

import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.PreEventListSearchBar;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PreEventListSearchBar searchBar;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final AppCompatSpinner filterSpinner;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /** The search bar and the swipe-to-refresh under the names the list screen reads. */
  public final PreEventListSearchBar searchBarComponent;

  /**
   * The same object as refreshLayout, set in the constructor.
   */
  public final SwipeRefreshLayout swipeRefresh;

  /** The leagues' loading indicator. */
  public final View loading;

  public SearchListBinding(@NonNull LinearLayout rootLayout, @NonNull PreEventListSearchBar searchBar,
      @NonNull RecyclerView eventList, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView itemList, @NonNull AppCompatSpinner sortSpinner,
      @NonNull AppCompatSpinner filterSpinner, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.searchBar = searchBar;
    this.eventList = eventList;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.sortSpinner = sortSpinner;
    this.filterSpinner = filterSpinner;
    this.refreshLayout = refreshLayout;
    this.searchBarComponent = searchBar;
    this.swipeRefresh = refreshLayout;
    // Looked up with findViewById and not checked, so loading is null when the layout has no such
    // id; it is not among the views inflate requires.
    this.loading = rootLayout.findViewById(R.id.loading);
  }

  /**
   * A null parent is tolerated: attachment is then skipped even when attachToParent is true.
   */
  @NonNull
  /** The three-argument inflate screens call; the root is attached to parent when asked. */
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    SearchListBinding binding = inflate(inflater, parent);
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated without attaching, so the returned root has no parent until the caller or the
    // three-argument form adds it.
    View root = inflater.inflate(2131558612, parent, false);
    int id;
    // Lookups run in a fixed order and each first sets id. For example, if the sort spinner is
    // absent, the search bar, both lists and the content layout were found, the break leaves id on
    // the spinner, and the exception names its resource.
    missingId: {
      id = 2131362145;
      PreEventListSearchBar searchBar = (PreEventListSearchBar) ViewFinder.find(2131362145, root);
      if (searchBar == null) {
        break missingId;
      }

      id = 2131362913;
      RecyclerView eventList = (RecyclerView) ViewFinder.find(2131362913, root);
      if (eventList == null) {
        break missingId;
      }

      id = 2131363383;
      LinearLayout contentLayout = (LinearLayout) ViewFinder.find(2131363383, root);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363424;
      RecyclerView itemList = (RecyclerView) ViewFinder.find(2131363424, root);
      if (itemList == null) {
        break missingId;
      }

      id = 2131363446;
      AppCompatSpinner sortSpinner = (AppCompatSpinner) ViewFinder.find(2131363446, root);
      if (sortSpinner == null) {
        break missingId;
      }

      id = 2131363673;
      AppCompatSpinner filterSpinner = (AppCompatSpinner) ViewFinder.find(2131363673, root);
      if (filterSpinner == null) {
        break missingId;
      }

      id = 2131364089;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.find(2131364089, root);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to LinearLayout.
      return new SearchListBinding((LinearLayout) root, searchBar, eventList, contentLayout,
          itemList, sortSpinner, filterSpinner, refreshLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
