/*
 * Wraps one inflated item_dashboard_event_type row, a LinearLayout holding an icon and two
 * ObleliaTextViews. inflate creates the row and passes its root to bind, which looks the three
 * children up by id and calls the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * A sport chip of the dashboard (EventTypeAdapter): the sport icon, its name and its live event count.
 */
public final class EventTypeBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView smallIcon;
  @NonNull public final ObleliaTextView eventName;
  @NonNull public final ObleliaTextView eventCountText;

  /**
   * Private, so bind is the only way to build one and each instance comes from id lookups on a
   * real row.
   */
  private EventTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView smallIcon, @NonNull ObleliaTextView eventName, @NonNull ObleliaTextView eventCountText) {
    this.rootView = rootView;
    this.smallIcon = smallIcon;
    this.eventName = eventName;
    this.eventCountText = eventCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload here; parent may be null only when attachToParent is false,
   * since a true flag adds the row to it.
   */
  @NonNull
  public static EventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventTypeBinding bind(@NonNull View rootView) {
    // findViewById infers its return type from the local variable, so a view of another type under
    // that id throws ClassCastException on assignment.
    ImageView smallIcon = rootView.findViewById(R.id.smallIcon);
    ObleliaTextView eventName = rootView.findViewById(R.id.eventName);
    ObleliaTextView eventCountText = rootView.findViewById(R.id.eventCountText);
    return new EventTypeBinding((LinearLayout) rootView, smallIcon, eventName, eventCountText);
  }
}
