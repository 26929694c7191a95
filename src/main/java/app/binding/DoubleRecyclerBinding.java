/*
 * Binds a root RecyclerView and a second RecyclerView. The recyclerView field is not a third list
 * but the root under another name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DoubleRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView secondList;

  /** The root list under the market list's name. */
  @NonNull
  public final RecyclerView recyclerView;

  public DoubleRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.secondList = secondList;
    // Assigning rootView here makes recyclerView, rootView and getRoot all give the same object.
    this.recyclerView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
