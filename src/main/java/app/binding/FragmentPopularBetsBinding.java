/*
 * Gives typed access to the popular bets layout: an inactive and an active search bar, fixed and
 * scrolling tab containers, a sub-menu tab view, filter and bulletin buttons, three empty states,
 * a pull-to-refresh layout and the odds list. bind looks each view up by id and passes them by
 * position to the constructor, which stores them. Several fields are second names for one view.
 * searchField names etSearch. popularBetsList, emptyView and swipeRefreshLayout name
 * popularOddsRV, emptyStateView and SwipeToRefresh, because bind looks those ids up twice.
 * getSwipeRefresh and getSearchInput return two of these views under yet other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.BulletinButtonWithState;
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.ButtonWithState;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialPopularBetsSubMenuTabView;

/**
 * The popular bets tab: search bar, sport tabs and sub-menu, filter and bulletin buttons, the popular odds and their empty states (layout fragment_popular_bets).
 */
public final class FragmentPopularBetsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout clInactiveSearchTabContainer;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout clActiveSearchTabContainer;
    @NonNull
    public final EditText searchField;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final LinearLayout fixedTabsContainer;
    @NonNull
    public final HorizontalScrollView scrollTabsWrapper;
    @NonNull
    public final LinearLayout scrollTabsContainer;
    @NonNull
    public final SocialPopularBetsSubMenuTabView subMenuTabView;
    @NonNull
    public final View separator;
    @NonNull
    public final ButtonWithState filterButton;
    @NonNull
    public final BulletinButtonWithState bulletinButton;
    /**
     * Found under its own id but typed as BulletinButtonWithState, so the view with that id must
     * be of that type, or bind throws ClassCastException.
     */
    @NonNull
    public final BulletinButtonWithState includeRefreshFab;
    @NonNull
    public final EmptyState EmptyStatePopularBetsNoData;
    @NonNull
    public final EmptyState EmptyStatePopularBetsNoDataSearch;
    /**
     * Also stored as emptyView, since bind passes the view found under emptyStateView for both
     * parameters.
     */
    @NonNull
    public final EmptyState emptyStateView;
    /**
     * Also stored as swipeRefreshLayout and returned by getSwipeRefresh, so all three names reach
     * one SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout SwipeToRefresh;

    /** The pull-to-refresh layout, under the name the empty state's retry reads. */
    public SwipeRefreshLayout getSwipeRefresh() {
        return SwipeToRefresh;
    }
    @NonNull
    public final RecyclerView popularOddsRV;
    @NonNull
    public final LinearLayout subMenuLayout;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * Same RecyclerView as popularOddsRV, because bind looks up R.id.popularOddsRV for this
     * parameter too. An adapter set through either name applies to both.
     */
    @NonNull
    public final RecyclerView popularBetsList;
    /**
     * Same EmptyState object as emptyStateView.
     */
    @NonNull
    public final EmptyState emptyView;
    /**
     * Same SwipeRefreshLayout object as SwipeToRefresh.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Parameters follow the argument order in bind one for one. The last three receive views that
     * were already passed earlier in the list.
     */
    public FragmentPopularBetsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clInactiveSearchTabContainer, @NonNull TextView tvSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout clActiveSearchTabContainer, @NonNull LinearLayout searchField, @NonNull EditText etSearch, @NonNull LinearLayout tabLayout, @NonNull LinearLayout fixedTabsContainer, @NonNull HorizontalScrollView scrollTabsWrapper, @NonNull LinearLayout scrollTabsContainer, @NonNull SocialPopularBetsSubMenuTabView subMenuTabView, @NonNull View separator, @NonNull ButtonWithState filterButton, @NonNull BulletinButtonWithState bulletinButton, @NonNull BulletinButtonWithState includeRefreshFab, @NonNull EmptyState EmptyStatePopularBetsNoData, @NonNull EmptyState EmptyStatePopularBetsNoDataSearch, @NonNull EmptyState emptyStateView, @NonNull SwipeRefreshLayout SwipeToRefresh, @NonNull RecyclerView popularOddsRV, @NonNull LinearLayout subMenuLayout, @NonNull LinearLayout headerLayout, @NonNull RecyclerView popularBetsList, @NonNull EmptyState emptyView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.clInactiveSearchTabContainer = clInactiveSearchTabContainer;
        this.tvSearch = tvSearch;
        this.ivSearch = ivSearch;
        this.clActiveSearchTabContainer = clActiveSearchTabContainer;
        // searchField is given etSearch, so both fields and getSearchInput name the same EditText.
        this.searchField = etSearch;
        this.etSearch = etSearch;
        this.tabLayout = tabLayout;
        this.fixedTabsContainer = fixedTabsContainer;
        this.scrollTabsWrapper = scrollTabsWrapper;
        this.scrollTabsContainer = scrollTabsContainer;
        this.subMenuTabView = subMenuTabView;
        this.separator = separator;
        this.filterButton = filterButton;
        this.bulletinButton = bulletinButton;
        this.includeRefreshFab = includeRefreshFab;
        this.EmptyStatePopularBetsNoData = EmptyStatePopularBetsNoData;
        this.EmptyStatePopularBetsNoDataSearch = EmptyStatePopularBetsNoDataSearch;
        this.emptyStateView = emptyStateView;
        this.SwipeToRefresh = SwipeToRefresh;
        this.popularOddsRV = popularOddsRV;
        this.subMenuLayout = subMenuLayout;
        this.headerLayout = headerLayout;
        this.popularBetsList = popularBetsList;
        this.emptyView = emptyView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The search field under the name the popular-bets editor action reads. */
    public EditText getSearchInput() {
        return etSearch;
    }

    @NonNull
    public static FragmentPopularBetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without container layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPopularBetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed over only for layout params. Attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_popular_bets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopularBetsBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, and each found view is cast to its parameter type, so a
        // mismatch throws ClassCastException. The view under R.id.searchField is found as a
        // LinearLayout. The last three lookups repeat popularOddsRV, emptyStateView and
        // SwipeToRefresh to fill the alias fields.
        return new FragmentPopularBetsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.clInactiveSearchTabContainer),
                rootView.findViewById(R.id.tvSearch),
                rootView.findViewById(R.id.ivSearch),
                rootView.findViewById(R.id.clActiveSearchTabContainer),
                rootView.findViewById(R.id.searchField),
                rootView.findViewById(R.id.etSearch),
                rootView.findViewById(R.id.tabLayout),
                rootView.findViewById(R.id.fixedTabsContainer),
                rootView.findViewById(R.id.scrollTabsWrapper),
                rootView.findViewById(R.id.scrollTabsContainer),
                rootView.findViewById(R.id.subMenuTabView),
                rootView.findViewById(R.id.separator),
                rootView.findViewById(R.id.filterButton),
                rootView.findViewById(R.id.bulletinButton),
                rootView.findViewById(R.id.includeRefreshFab),
                rootView.findViewById(R.id.EmptyStatePopularBetsNoData),
                rootView.findViewById(R.id.EmptyStatePopularBetsNoDataSearch),
                rootView.findViewById(R.id.emptyStateView),
                rootView.findViewById(R.id.SwipeToRefresh),
                rootView.findViewById(R.id.popularOddsRV),
                rootView.findViewById(R.id.subMenuLayout),
                rootView.findViewById(R.id.headerLayout),
                rootView.findViewById(R.id.popularOddsRV),
                rootView.findViewById(R.id.emptyStateView),
                rootView.findViewById(R.id.SwipeToRefresh));
    }
}
