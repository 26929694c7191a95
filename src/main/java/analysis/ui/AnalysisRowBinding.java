/*
 * Builds an analysis list row in code rather than from a layout. inflate creates an AnalysisView,
 * sets it to full width and content height, adds it to the parent only when asked, and wraps it.
 * Both fields point to that same view.
 */
package analysis.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisView;

/** An analysis list row: the row is one AnalysisView, which is both its root (primary) and its content (secondary). */
public final class AnalysisRowBinding implements ViewBinding {
  @NonNull
  public final AnalysisView primary;

  @NonNull
  public final AnalysisView secondary;

  public AnalysisRowBinding(@NonNull AnalysisView primary) {
    this.primary = primary;
    // Code that reads either secondary or primary reaches the same object.
    this.secondary = primary;
  }

  @Override
  @NonNull
  public AnalysisView getRoot() {
    return primary;
  }

  @NonNull
  public static AnalysisRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    AnalysisView view = new AnalysisView(inflater.getContext(), null);
    // RecyclerView params let the row fill the list's width and size itself to its content.
    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // With a null parent, the view is returned unattached even when attachToParent is true.
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return new AnalysisRowBinding(view);
  }
}
