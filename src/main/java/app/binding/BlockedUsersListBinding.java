package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/**
 * Holds a LinearLayout root with an EmptyState view and a RecyclerView. getRoot returns the
 * LinearLayout.
 */
public final class BlockedUsersListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final RecyclerView recycler;

  public BlockedUsersListBinding(@NonNull LinearLayout rootView, @NonNull EmptyState emptyState,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The list under the name the blocked-users screen reads. */
  @NonNull
  public RecyclerView getRvBlockedUsers() {
    return recycler;
  }

  /** The list and the empty state under the names the blocked-users screen's helpers read. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return recycler;
  }

  @NonNull
  public EmptyState getEmptyView() {
    return emptyState;
  }
}
