/*
 * Inflates a layout holding a list between two empty-state views and keeps references to all of
 * them. inflate always builds the view detached and adds it to the parent only when asked, so the
 * parent's layout params apply either way.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyState firstEmptyState;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EmptyState secondEmptyState;

  public EmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyState firstEmptyState, @NonNull RecyclerView listView,
      @NonNull EmptyState secondEmptyState) {
    this.rootView = rootView;
    this.firstEmptyState = firstEmptyState;
    this.listView = listView;
    this.secondEmptyState = secondEmptyState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The league list's layout: the list and its two empty states. */
  @NonNull
  public static EmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it to the parent.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.league_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return new EmptyListBinding((ConstraintLayout) root,
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.firstEmptyState),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.listView),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.secondEmptyState));
  }

}
