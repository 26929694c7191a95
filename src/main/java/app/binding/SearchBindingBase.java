/*
 * Base for the follow list screen's data binding: it holds the empty state, container, tab frame,
 * tabs, search input and list, plus the view model that setViewModel stores. inflate creates the
 * binding through DataBindingUtil for layout fragment_followers, and two getters return the same
 * list under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.search.ProfileSearchViewModel;

import com.oblelia.oblelia_mobile_android.R;

import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialSearchEditText;

public abstract class SearchBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public final EmptyState emptyState;
    public final ConstraintLayout container;
    public final FrameLayout tabFrame;
    public final TabLayout tabLayout;
    public final SocialSearchEditText searchInput;
    public final RecyclerView listView;
    public ProfileSearchViewModel viewModel;

    public SearchBindingBase(DataBindingComponent bindingComponent, View view,
                             EmptyState emptyState, ConstraintLayout container, FrameLayout tabFrame,
                             TabLayout tabLayout, SocialSearchEditText searchInput, RecyclerView listView) {
        // Reserves three observable slots, the three LiveData values SearchBinding registers as
        // slots 0 to 2.
        super(bindingComponent, view, 3);
        this.emptyState = emptyState;
        this.container = container;
        this.tabFrame = tabFrame;
        this.tabLayout = tabLayout;
        this.searchInput = searchInput;
        this.listView = listView;
    }

    /**
     * Implemented by SearchBinding, which stores the model and marks it so the next bind re-reads
     * every value.
     */
    public abstract void setViewModel(ProfileSearchViewModel profileSearchViewModel);

    /** The follow lists screen (layout fragment_followers). */
    public static SearchBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding generated for the layout, cast to this type; if that
        // binding is not a SearchBindingBase the cast fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_followers, parent, attachToParent);
    }

    /** The list under the name the follow lists screen reads. */
    public RecyclerView getUsersList() {
        return listView;
    }

    /** The list under the name the bulletin list's setup reads it by. */
    public RecyclerView getRecyclerView() {
        return listView;
    }
}
