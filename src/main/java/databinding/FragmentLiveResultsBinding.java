/*
 * Carries the views of the live results screen once they have been found. It has no inflate or
 * bind, so the caller must inflate the layout, find each child and pass them all to the
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.results_search_bar.LiveResultListSearchBar;

/** Binding of layout fragment_live_results; LiveResultsFragment looks its views up itself. */
public final class FragmentLiveResultsBinding implements ViewBinding {
  /**
   * Kept private, so callers reach it only through getRoot, which returns it typed as a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final RecyclerView recyclerScore;

  @NonNull
  public final LiveResultListSearchBar resultScoreBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLiveScore;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the given views as they are, with no lookup or check of its own.
   */
  public FragmentLiveResultsBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyState emptyState,
      @NonNull RecyclerView recyclerScore, @NonNull LiveResultListSearchBar resultScoreBar,
      @NonNull SwipeRefreshLayout swipeRefreshLiveScore, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerScore = recyclerScore;
    this.resultScoreBar = resultScoreBar;
    this.swipeRefreshLiveScore = swipeRefreshLiveScore;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
