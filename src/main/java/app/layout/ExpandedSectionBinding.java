/*
 * Binds the views of R.layout.simple_selection_item_free. inflate creates the layout and passes
 * its root to bind, which looks up the container and title by id and wraps them with the root.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * A bulletin filter type row (FilterAdapter): the tappable container and the filter name.
 */
public final class ExpandedSectionBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout container;
  @NonNull public final ObleliaTextView title;
  /** The title under the name the filter toggle colours. */
  @NonNull public final ObleliaTextView label;

  private ExpandedSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ObleliaTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    // label and title hold the same view, so text or colour set through either one changes the
    // same row.
    this.label = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. The parent
    // still supplies layout params. Attaching is done by hand afterwards, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_selection_item_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedSectionBinding bind(@NonNull View rootView) {
    // findViewById gives null when the view lacks an id, so a view from another layout leaves
    // container or title null.
    LinearLayout container = rootView.findViewById(R.id.container);
    ObleliaTextView title = rootView.findViewById(R.id.title);
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ExpandedSectionBinding((LinearLayout) rootView, container, title);
  }
}
