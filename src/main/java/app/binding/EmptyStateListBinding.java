/*
 * Binds a list screen with an EmptyState view, a RecyclerView and a SwipeRefreshLayout under a
 * ConstraintLayout root. inflate creates the empty_state_list layout and looks up the three
 * children by id. Two getters return the list and the empty state under the names other screens
 * read them by.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

public final class EmptyStateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public EmptyStateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyState emptyState,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The list under the name the authors screen reads. */
  @NonNull
  public RecyclerView getRvSocialFeeds() {
    return recyclerView;
  }

  @NonNull
  public static EmptyStateListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which the cast to ConstraintLayout below
    // needs.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.empty_state_list, parent, false);
    // parent carries no nullness mark, but it must be non-null when attachToParent is true,
    // because addView is called on it.
    if (attachToParent) parent.addView(root);
    // The children are not cast explicitly. Type inference assigns each findViewById result to its
    // parameter type, so a view of the wrong type throws ClassCastException and a missing id
    // passes null.
    return new EmptyStateListBinding((ConstraintLayout) root,
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.emptyState),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.recyclerView),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.refreshLayout));
  }

  /** The empty state under the name the blocked-users list reads it by. */
  @NonNull
  public EmptyState getEmptyView() {
    return emptyState;
  }
}
