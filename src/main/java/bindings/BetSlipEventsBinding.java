/*
 * Holds the bet slip's event list and its action bar: bind finds the RecyclerView by id and builds
 * a nested JalveDorActionsBinding from the view with id actions, then passes both with the root to
 * the constructor; inflate creates the layout and goes through bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import sheetbindings.JalveDorActionsBinding;

/** Views of layout bet_slip_events. */
public final class BetSlipEventsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView eventsRecycler;

  /** The events list under the name the main screen scrolls. */
  public final RecyclerView recyclerView;

  @NonNull
  public final JalveDorActionsBinding actions;

  public BetSlipEventsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView eventsRecycler, @NonNull JalveDorActionsBinding actions) {
    this.rootView = rootView;
    this.eventsRecycler = eventsRecycler;
    // recyclerView names the same RecyclerView as eventsRecycler, so an adapter set or a scroll
    // made through either acts on one list.
    this.recyclerView = eventsRecycler;
    this.actions = actions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSlipEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetSlipEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_slip_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static BetSlipEventsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; the view with id actions goes to
    // JalveDorActionsBinding.bind, so the nested binding is built before this constructor runs.
    return new BetSlipEventsBinding((LinearLayout) rootView,
        (RecyclerView) rootView.findViewById(R.id.events_recycler),
        JalveDorActionsBinding.bind(rootView.findViewById(R.id.actions)));
  }
}
