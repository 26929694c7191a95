package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/**
 * View binding of layout frame_empty_state: a list and the empty state over it, in a FrameLayout
 * root. The screens look the views up and hand them in.
 */
public final class FrameEmptyStateBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final EmptyState state;

  public FrameEmptyStateBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull EmptyState state) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.state = state;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
