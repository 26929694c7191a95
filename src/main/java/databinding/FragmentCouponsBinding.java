/*
 * Holds the views of the fragment_coupons layout: a CoordinatorLayout with a swipe-to-refresh
 * list, an empty state, background and overlay views, an EvtaVioSystemView and a tab layout. Both
 * inflate overloads reach bind, which finds nine children by id. The constructor then looks up the
 * tab layout itself from the root it receives and stores the EvtaVioSystemView under a second
 * name. So any code that calls the constructor directly still gets tabLayout filled from that
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.my_bets.EvtaVioSystemView;

/** Views of layout fragment_coupons. */
public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ObleliaTextView emptyActionText;

  @NonNull
  public final ObleliaTextView emptyButton;

  @NonNull
  public final View emptyGroup;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View sheetOverlay;

  @NonNull
  public final EvtaVioSystemView evtaVioSystemView;

  /** The same view as evtaVioSystemView, under the name other callers use. */
  @NonNull
  public final EvtaVioSystemView bottomSheetContainer;

  /** The played coupons' filter tabs that the main screen selects. */
  @NonNull
  public final com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialBestsTabLayout tabLayout;

  /**
   * Argument order must match bind's. tabLayout is not a parameter, because the body finds it from
   * rootView.
   */
  public FragmentCouponsBinding(@NonNull CoordinatorLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyView, @NonNull ObleliaTextView emptyActionText, @NonNull ObleliaTextView emptyButton, @NonNull View emptyGroup, @NonNull View backgroundView, @NonNull View sheetOverlay, @NonNull EvtaVioSystemView evtaVioSystemView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.emptyActionText = emptyActionText;
    this.emptyButton = emptyButton;
    this.emptyGroup = emptyGroup;
    this.backgroundView = backgroundView;
    this.sheetOverlay = sheetOverlay;
    // findViewById is generic, so the result is cast to SocialBestsTabLayout at this assignment. A
    // view of another type throws ClassCastException, and an id not found leaves tabLayout null.
    this.tabLayout = rootView.findViewById(R.id.tab_layout);
    this.evtaVioSystemView = evtaVioSystemView;
    // bottomSheetContainer is the same object as evtaVioSystemView, not a copy.
    this.bottomSheetContainer = evtaVioSystemView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params; the root is added below only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // The root must be a CoordinatorLayout. Children typed as plain View are not narrowed by any
    // cast, while the others throw ClassCastException on a type mismatch.
    return new FragmentCouponsBinding((CoordinatorLayout) rootView,
        (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout),
        (RecyclerView) rootView.findViewById(R.id.recycler_view),
        (LinearLayout) rootView.findViewById(R.id.empty_view),
        (ObleliaTextView) rootView.findViewById(R.id.empty_action_text),
        (ObleliaTextView) rootView.findViewById(R.id.empty_button),
        (View) rootView.findViewById(R.id.empty_group),
        (View) rootView.findViewById(R.id.background_view),
        (View) rootView.findViewById(R.id.sheet_overlay),
        (EvtaVioSystemView) rootView.findViewById(R.id.evta_vio_system_view));
  }
}
