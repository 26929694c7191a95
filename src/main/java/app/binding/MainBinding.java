/*
 * Holds typed references to the main screen's views and exposes each one under every name the
 * screens use. bind looks the views up one by one under the root and stops at the first lookup
 * that returns null, throwing with that id's resource name. When all are found it passes thirteen
 * views to the private constructor, which fans each one out to its alias fields. getRoot,
 * getListenableScrollable and getTopBar only return fields that are already bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.holder2.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.BetSummaryFloatView;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSheetViewNew;
import com.oblelia.oblelia_mobile_android.widgets.my_bets.EvtaVioSystemView;
import com.oblelia.oblelia_mobile_android.widgets.navigation_bar.NavigationBar;
import com.oblelia.oblelia_mobile_android.widgets.toolbar.ObleliaToolbar;

/**
 * Views of the main screen (layout main_activity): the toolbar in its app bar, the tab pager with
 * the full-screen container over it, the navigation bar, the bet-slip summary and badge, the dim
 * and the two bottom sheets (bet slip and system bet). The screens reach the same view under
 * several names, so each name is a field.
 */
public final class MainBinding implements ViewBinding {
  /**
   * rootView, coordinator and rootLayout are one object, and each group below aliases a single
   * view, so toolbarTitle, for example, is the whole toolbar, not a text view inside it.
   */
  @NonNull public final CoordinatorLayout rootView;
  @NonNull public final CoordinatorLayout coordinator;
  @NonNull public final CoordinatorLayout rootLayout;
  @NonNull public final AppBarLayout appBar;
  @NonNull public final AppBarLayout appBarLayout;
  @NonNull public final ObleliaToolbar toolbar;
  @NonNull public final ObleliaToolbar navigationView;
  @NonNull public final ObleliaToolbar toolbarArea;
  @NonNull public final ObleliaToolbar toolbarTitle;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final ConstraintLayout contentView;
  @NonNull public final ConstraintLayout contentContainer;
  @NonNull public final ConstraintLayout mainContainer;
  @NonNull public final ConstraintLayout mainNavHostFragmentContainer;
  @NonNull public final ViewPager viewPager;
  @NonNull public final FrameLayout fullScreenContainer;
  @NonNull public final NavigationBar navigationBar;
  @NonNull public final NavigationBar bottomBar;
  @NonNull public final NavigationBar bottomNavigation;
  @NonNull public final NavigationBar headerView;
  @NonNull public final NavigationBar profileButton;
  /**
   * These names keep their capitals to match the ids R.id.BetSummaryView and R.id.PanelDim that
   * bind looks up.
   */
  @NonNull public final BetSummaryFloatView BetSummaryView;
  @NonNull public final BetSummaryFloatView vipSegmentView;
  @NonNull public final BetSummaryFloatView infoSummary;
  @NonNull public final FrameLayout badgeLayout;
  @NonNull public final TextView badgeCountText;
  @NonNull public final View PanelDim;
  @NonNull public final View sheetOverlay;
  @NonNull public final JalveDorSheetViewNew jalveDorBottomSheet;
  @NonNull public final JalveDorSheetViewNew jalveDorSheet;
  @NonNull public final JalveDorSheetViewNew jalveDorView;
  @NonNull public final JalveDorSheetViewNew jalveDorContainer;
  @NonNull public final JalveDorSheetViewNew bottomSheet;
  @NonNull public final JalveDorSheetViewNew bottomSheetContainer;
  @NonNull public final JalveDorSheetViewNew sheetContainer;
  @NonNull public final EvtaVioSystemView systemBetSheet;

  /**
   * Parameters are the distinct views and the aliases are derived here, so a new alias needs only
   * a field and a link in the matching chain below.
   */
  private MainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ObleliaToolbar toolbar, @NonNull ConstraintLayout contentLayout,
      @NonNull ViewPager viewPager, @NonNull FrameLayout fullScreenContainer,
      @NonNull NavigationBar navigationBar, @NonNull BetSummaryFloatView betSummaryView,
      @NonNull FrameLayout badgeLayout, @NonNull TextView badgeCountText, @NonNull View panelDim,
      @NonNull JalveDorSheetViewNew jalveDorBottomSheet, @NonNull EvtaVioSystemView systemBetSheet) {
    // Java evaluates a chained assignment right to left, so every name in a chain ends up holding
    // the same parameter, and each final field is still assigned exactly once.
    this.rootView = this.coordinator = this.rootLayout = rootView;
    this.appBar = this.appBarLayout = appBar;
    this.toolbar = this.navigationView = this.toolbarArea = this.toolbarTitle = toolbar;
    this.contentLayout = this.contentView = this.contentContainer = this.mainContainer =
        this.mainNavHostFragmentContainer = contentLayout;
    this.viewPager = viewPager;
    this.fullScreenContainer = fullScreenContainer;
    this.navigationBar = this.bottomBar = this.bottomNavigation = this.headerView =
        this.profileButton = navigationBar;
    this.BetSummaryView = this.vipSegmentView = this.infoSummary = betSummaryView;
    this.badgeLayout = badgeLayout;
    this.badgeCountText = badgeCountText;
    this.PanelDim = this.sheetOverlay = panelDim;
    this.jalveDorBottomSheet = this.jalveDorSheet = this.jalveDorView = this.jalveDorContainer =
        this.bottomSheet = this.bottomSheetContainer = this.sheetContainer = jalveDorBottomSheet;
    this.systemBetSheet = systemBetSheet;
  }

  /** The view that screens' snackbars are shown in (the coordinator, so they sit above the bars). */
  @NonNull
  public CoordinatorLayout getListenableScrollable() {
    // The same CoordinatorLayout that getRoot returns, since the constructor links coordinator to
    // rootView.
    return coordinator;
  }

  /** The top bar whose title a screen sets. */
  @NonNull
  public ObleliaToolbar getTopBar() {
    return toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the coordinator root that bind casts; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // id always holds the id about to be looked up, so when a lookup breaks out of the block, the
    // code after it can name exactly that view.
    int id = R.id.appBar;
    // A labeled block used as a forward jump: any break skips the return and lands on the throw
    // below, while the path where every view is found leaves the method from inside the block.
    missingId: {
      // Lookups run in a fixed order from appBar to systemBetSheet; if both toolbar and viewPager
      // are absent, id is R.id.toolbar at the break, and the message names toolbar only.
      AppBarLayout appBar = ViewFinder.findChildViewById(id, rootView);
      if (appBar == null) break missingId;
      id = R.id.toolbar;
      ObleliaToolbar toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) break missingId;
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewFinder.findChildViewById(id, rootView);
      if (contentLayout == null) break missingId;
      id = R.id.viewPager;
      ViewPager viewPager = ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) break missingId;
      id = R.id.fullScreenContainer;
      FrameLayout fullScreenContainer = ViewFinder.findChildViewById(id, rootView);
      if (fullScreenContainer == null) break missingId;
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewFinder.findChildViewById(id, rootView);
      if (navigationBar == null) break missingId;
      id = R.id.BetSummaryView;
      BetSummaryFloatView betSummaryView = ViewFinder.findChildViewById(id, rootView);
      if (betSummaryView == null) break missingId;
      id = R.id.badgeLayout;
      FrameLayout badgeLayout = ViewFinder.findChildViewById(id, rootView);
      if (badgeLayout == null) break missingId;
      id = R.id.badgeCountText;
      TextView badgeCountText = ViewFinder.findChildViewById(id, rootView);
      if (badgeCountText == null) break missingId;
      id = R.id.PanelDim;
      View panelDim = ViewFinder.findChildViewById(id, rootView);
      if (panelDim == null) break missingId;
      id = R.id.jalveDorBottomSheet;
      JalveDorSheetViewNew jalveDorBottomSheet = ViewFinder.findChildViewById(id, rootView);
      if (jalveDorBottomSheet == null) break missingId;
      id = R.id.systemBetSheet;
      EvtaVioSystemView systemBetSheet = ViewFinder.findChildViewById(id, rootView);
      if (systemBetSheet == null) break missingId;
      // Reached only after all twelve lookups returned non-null; the cast of the root to
      // CoordinatorLayout still throws ClassCastException if the given root is of another type.
      return new MainBinding((CoordinatorLayout) rootView, appBar, toolbar, contentLayout,
          viewPager, fullScreenContainer, navigationBar, betSummaryView, badgeLayout,
          badgeCountText, panelDim, jalveDorBottomSheet, systemBetSheet);
    }
    // Runs only after a break; getResourceName turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause, and
    // a missing view fails at binding time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
