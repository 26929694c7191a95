/*
 * Wraps the view_solra_vex_event merge layout, whose event name and date texts are added straight
 * into a caller-supplied LinearLayout. inflate and bind share the same lookup, so the parent both
 * receives the children and serves as the binding's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import android.widget.LinearLayout;

/** Views of layout view_solra_vex_event. */
public final class SolraVexEventViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView tvEventName;

  @NonNull
  public final ObleliaTextView tvEventDate;

  public SolraVexEventViewBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView tvEventName, @NonNull ObleliaTextView tvEventDate) {
    this.rootView = rootView;
    this.tvEventName = tvEventName;
    this.tvEventDate = tvEventDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates the layout (a merge) into the given parent, which becomes the root. */
  @NonNull
  public static SolraVexEventViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the merged children to parent. A merge layout needs a
    // non-null root to attach to, hence the @NonNull parent and no attach flag.
    inflater.inflate(R.layout.view_solra_vex_event, parent);
    return bind(parent);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static SolraVexEventViewBinding bind(@NonNull View rootView) {
    // Casting the root to LinearLayout means the parent passed to inflate must be a LinearLayout,
    // or this throws ClassCastException.
    return new SolraVexEventViewBinding(
        (LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.tv_event_name),
        (ObleliaTextView) rootView.findViewById(R.id.tv_event_date));
  }
}
