/*
 * Inflates or wraps item_next_events_header and holds its LinearLayout root and title text; the
 * private constructor leaves inflate and bind as the only ways in, and inflate always goes through
 * bind.
 */
package app.binding;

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
 * The header above the upcoming events in the live list.
 */
public final class NextEventsHeaderBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ObleliaTextView nextEventsTitle;

  private NextEventsHeaderBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView nextEventsTitle) {
    this.rootView = rootView;
    this.nextEventsTitle = nextEventsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextEventsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_next_events_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextEventsHeaderBinding bind(@NonNull View rootView) {
    // A single lookup by id; the root itself must be a LinearLayout for the cast on the next line.
    ObleliaTextView nextEventsTitle = rootView.findViewById(R.id.nextEventsTitle);
    return new NextEventsHeaderBinding((LinearLayout) rootView, nextEventsTitle);
  }
}
