/*
 * Inflates a page layout whose ConstraintLayout root holds one RecyclerView, and keeps both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with parent's layout params; it is added to parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.recycler_page, parent, false);
    if (attachToParent) parent.addView(root);
    // No presence check is made: findViewById gives null when the id is absent, and that is what
    // gets stored.
    return new RecyclerPageBinding((ConstraintLayout) root, root.findViewById(com.oblelia.oblelia_mobile_android.R.id.recyclerView));
  }
}
