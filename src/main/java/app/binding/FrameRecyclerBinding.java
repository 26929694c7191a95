/*
 * Inflates a list layout with one RecyclerView under a FrameLayout root and keeps both as fields.
 */
package app.binding;

import com.oblelia.oblelia_mobile_android.R;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  public FrameRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates layout fragment_bank_list and finds its views. */
  @NonNull
  public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding happens below, so the inflated
    // root is what gets returned, never the parent.
    View root = inflater.inflate(R.layout.fragment_bank_list, parent, false);
    // A null parent with attachToParent true is skipped instead of failing.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // A view with id recycler of another type makes the cast throw ClassCastException.
    return new FrameRecyclerBinding((FrameLayout) root, (RecyclerView) root.findViewById(R.id.recycler));
  }

  /** recycler under the name the screens use. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return recycler;
  }
}
