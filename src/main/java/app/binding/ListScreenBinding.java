/*
 * Inflates the list_screen layout and resolves its required views one by one. It builds a
 * ViewModelLazy for the included state layout, then returns a binding that holds the root,
 * pull-to-refresh, state binding, empty state and list. Each lookup is checked for null, and the
 * first absent view ends the search with a NullPointerException naming that view's resource. The
 * list is also exposed under a second field and a getter for the feed screens.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.holder.ViewModelLazy;
import app.holder2.ViewFinder;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Wraps the included state layout's container, two buttons and two texts; it is built inside
     * inflate.
     */
    public final ViewModelLazy stateBinding;

    public final EmptyState emptyState;

    public final RecyclerView recyclerView;

    /** The feed screens' name of the list. */
    public final RecyclerView socialFeedsRV;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores the views without checks; inflate is the path that checks them first.
     */
    public ListScreenBinding(ConstraintLayout rootView, SwipeRefreshLayout swipeRefresh, ViewModelLazy stateBinding,
            EmptyState emptyState, RecyclerView recyclerView) {
        this.root = rootView;
        this.swipeRefresh = swipeRefresh;
        this.stateBinding = stateBinding;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.socialFeedsRV = recyclerView;
    }

    /**
     * Inflates with attachToParent false, so the caller must add the returned root to a parent
     * itself; parent only supplies layout parameters.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.list_screen, parent, false);
        // id always holds the id currently being searched for directly under rootView, so when a
        // lookup fails the final throw can name it.
        int id = 2131362190;
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(2131362190, rootView);
        // Breaking out of this labeled block jumps to the throw at the end, which reports id.
        // Returning from inside the block is the only success path.
        missingId: {
            if (swipeRefresh != null) {
                id = 2131362367;
                View stateView = ViewFinder.findChildViewById(2131362367, rootView);
                if (stateView != null) {
                    ConstraintLayout stateLayout = (ConstraintLayout) stateView;
                    // stateId plays the same role as id for lookups inside the state layout, but
                    // those failures are reported through stateView's resources instead.
                    int stateId = 2131363254;
                    // The included layout's image is only required to exist, it is not kept
                    if ((ImageView) ViewFinder.findChildViewById(2131363254, stateView) != null) {
                        stateId = 2131363413;
                        Button firstButton = (Button) ViewFinder.findChildViewById(2131363413, stateView);
                        if (firstButton != null) {
                            stateId = 2131363806;
                            Button secondButton = (Button) ViewFinder.findChildViewById(2131363806, stateView);
                            if (secondButton != null) {
                                stateId = 2131364576;
                                TextView firstText = (TextView) ViewFinder.findChildViewById(2131364576, stateView);
                                if (firstText != null) {
                                    stateId = 2131364577;
                                    TextView secondText = (TextView) ViewFinder.findChildViewById(2131364577,
                                            stateView);
                                    if (secondText != null) {
                                        // Built only once all five state views are found, before
                                        // the root-level empty state and list are searched.
                                        ViewModelLazy stateBinding = new ViewModelLazy(stateLayout, firstButton,
                                                secondButton, firstText, secondText, 9);
                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                        id = 2131363589;
                                        EmptyState emptyState = (EmptyState) ViewFinder.findChildViewById(2131363589,
                                                rootView);
                                        if (emptyState != null) {
                                            id = 2131364001;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder
                                                    .findChildViewById(2131364001, rootView);
                                            if (recyclerView != null) {
                                                return new ListScreenBinding(rootLayout, swipeRefresh, stateBinding,
                                                        emptyState, recyclerView);
                                            }
                                        }
                                        // Reached when the empty state or the list is absent. For
                                        // example, if the list lookup returns null, id already
                                        // holds the list's id, so the throw below names it.
                                        break missingId;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any view inside the state layout is absent. For example, if the
                    // second button is missing, stateId holds its id from the step before, and
                    // that name is reported.
                    String missingStateId = stateView.getResources().getResourceName(stateId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingStateId));
                }
            }
        }
        // Also reached when the swipe refresh or the state layout itself is absent, with id still
        // set to whichever of them was being looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The feed list under the name the feed screens read. */
    public RecyclerView getSocialFeedsRV() {
        return recyclerView;
    }
}
