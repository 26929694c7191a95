/*
 * Holds the views of a two-row layout. inflate creates the layout and passes its root to bind,
 * which finds the top and bottom rows by id and hands them to the constructor; container is a
 * second handle on the bottom row.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout custom_dual_layout. */
public final class CustomDualLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout bottom;

  /** Where the score board's columns go (the bottom row); the toolbar empties it before each bind. */
  @NonNull
  public final LinearLayout container;

  public CustomDualLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout top, @NonNull LinearLayout bottom) {
    this.rootView = rootView;
    this.top = top;
    this.bottom = bottom;
    // container is the very same object as bottom, so a view added to or removed from one shows in
    // the other.
    this.container = bottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching lets the parent shape the root's layout params; the
    // root is attached only below, and only when asked.
    View root = inflater.inflate(R.layout.custom_dual_layout, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and then the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static CustomDualLayoutBinding bind(@NonNull View rootView) {
    return new CustomDualLayoutBinding((LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.top),
        (LinearLayout) rootView.findViewById(R.id.bottom));
  }
}
