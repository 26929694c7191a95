package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/**
 * Holds a frame layout with a list and an empty-state view; getRoot returns the frame.
 */
public final class RecyclerEmptyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order puts the list before the empty state, unlike the field order.
   */
  public RecyclerEmptyBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
      @NonNull EmptyState emptyState) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
