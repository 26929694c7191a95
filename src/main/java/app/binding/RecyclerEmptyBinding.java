/*
 * View binding for the recycler_empty layout: a FrameLayout root holding a RecyclerView and an
 * EmptyState view, both looked up by id once at inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

public final class RecyclerEmptyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  /** The list, under the analysis screen's name. */
  @NonNull
  public final RecyclerView AnalysisList;

  public RecyclerEmptyBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
      @NonNull EmptyState emptyState) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    // AnalysisList is the same RecyclerView object as recyclerView, so either name reaches one
    // list.
    this.AnalysisList = recyclerView;
  }

  @NonNull
  public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached first and added to parent afterwards only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.recycler_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RecyclerEmptyBinding((FrameLayout) root,
        (RecyclerView) root.findViewById(R.id.recycler_view),
        (EmptyState) root.findViewById(R.id.empty_state));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
