package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.LiveEventListSearchBar;

/**
 * View binding of layout fragment_bulletin (the live bulletin list; its fragment looks the views
 * up and hands them in): search bar, the market and order spinners in the filter row, the list and
 * its two empty states.
 */
public final class FragmentBulletinBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final LiveEventListSearchBar searchBar;
  @NonNull public final EmptyState emptyStateEmpty;
  @NonNull public final EmptyState emptyStateMarket;
  @NonNull public final RecyclerView eventList;
  @NonNull public final LinearLayout filterLayout;
  @NonNull public final AppCompatSpinner spinnerMarket;
  @NonNull public final AppCompatSpinner spinnerOrder;

  public FragmentBulletinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveEventListSearchBar searchBar, @NonNull EmptyState emptyStateEmpty,
      @NonNull EmptyState emptyStateMarket, @NonNull RecyclerView eventList,
      @NonNull LinearLayout filterLayout, @NonNull AppCompatSpinner spinnerMarket,
      @NonNull AppCompatSpinner spinnerOrder) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.emptyStateEmpty = emptyStateEmpty;
    this.emptyStateMarket = emptyStateMarket;
    this.eventList = eventList;
    this.filterLayout = filterLayout;
    this.spinnerMarket = spinnerMarket;
    this.spinnerOrder = spinnerOrder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
