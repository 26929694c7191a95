/*
 * Gives one inflated dialog_evle_tia layout typed fields under a LinearLayout root: two
 * RecyclerViews for the league and event lists and three ObleliaTextViews named as cancel, filter
 * and bottom buttons. inflate builds the tree, bind does the id lookups once, and the constructor
 * stores the results.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout dialog_evle_tia. */
public final class EvleTiaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView cancelButton;

  @NonNull
  public final RecyclerView leagueList;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final ObleliaTextView filterButton;

  @NonNull
  public final ObleliaTextView bottomButton;

  public EvleTiaBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView cancelButton, @NonNull RecyclerView leagueList, @NonNull RecyclerView eventList, @NonNull ObleliaTextView filterButton, @NonNull ObleliaTextView bottomButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.leagueList = leagueList;
    this.eventList = eventList;
    this.filterButton = filterButton;
    this.bottomButton = bottomButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvleTiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvleTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflater's return value equal to the layout root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_evle_tia, parent, false);
    // When attachToParent is true, parent must be non-null because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static EvleTiaBinding bind(@NonNull View rootView) {
    // Both list fields are RecyclerViews told apart only by id, so league_list and event_list must
    // keep this argument order to land in leagueList and eventList.
    return new EvleTiaBinding(
        (LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.cancel_button),
        (RecyclerView) rootView.findViewById(R.id.league_list),
        (RecyclerView) rootView.findViewById(R.id.event_list),
        (ObleliaTextView) rootView.findViewById(R.id.filter_button),
        (ObleliaTextView) rootView.findViewById(R.id.bottom_button));
  }
}
