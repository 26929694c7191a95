/*
 * Inflates the social_bests layout and binds its views, including a nested JalveDorHeaderBinding
 * for the included tab header. inflate builds the object through the constructor. It then fills
 * four more non-final fields by lookup: a progress bar, two buttons and a loading cover.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.header.JalveDorHeaderBinding;
import com.oblelia.oblelia_mobile_android.widgets.NoSwipePager;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialBestsTabLayout;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public final class SocialBestsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView iconOne;

    public final View divider;

    /**
     * Holds a nested JalveDorHeaderBinding rather than a view; reach its views through it.
     */
    public final JalveDorHeaderBinding tabModel;

    public final EmptyState emptyState;

    public final ImageView iconTwo;

    public final NoSwipePager pager;

    public final SocialBestsTabLayout tabLayout;

    /**
     * iconTwo comes before divider in the parameters, while the fields declare divider first. Both
     * icons are ImageView, so swapping them still compiles.
     */
    public SocialBestsBinding(ConstraintLayout rootView, ImageView iconOne, ImageView iconTwo, View divider,
            JalveDorHeaderBinding tabModel, EmptyState emptyState, NoSwipePager pager,
            SocialBestsTabLayout tabLayout) {
        this.root = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.divider = divider;
        this.tabModel = tabModel;
        this.emptyState = emptyState;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The loading wheel, the filter button and the loading cover of the social screens. */
    public ProgressBar progressBar;

    public ImageView btnEvleTia;

    public ImageView btnSearch;

    public View loadingSocialView;

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true,
     * so parent must be non-null in that case.
     */
    public static SocialBestsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.social_bests, parent, false);
        if (attachToParent) parent.addView(root);
        // No lookup is checked for null, so a missing view is stored as null, and a view of
        // another type fails its inferred cast here.
        SocialBestsBinding binding = new SocialBestsBinding((ConstraintLayout) root,
                root.findViewById(com.oblelia.oblelia_mobile_android.R.id.iconOne),
                root.findViewById(com.oblelia.oblelia_mobile_android.R.id.iconTwo),
                root.findViewById(com.oblelia.oblelia_mobile_android.R.id.divider),
                JalveDorHeaderBinding.bind(root.findViewById(com.oblelia.oblelia_mobile_android.R.id.tabModel)),
                root.findViewById(com.oblelia.oblelia_mobile_android.R.id.emptyState),
                root.findViewById(com.oblelia.oblelia_mobile_android.R.id.pager),
                root.findViewById(com.oblelia.oblelia_mobile_android.R.id.tabLayout));
        // These four fields are set only after construction, so a binding built directly with the
        // constructor leaves them null.
        binding.progressBar = root.findViewById(com.oblelia.oblelia_mobile_android.R.id.progressBar);
        binding.btnEvleTia = root.findViewById(com.oblelia.oblelia_mobile_android.R.id.btnEvleTia);
        binding.btnSearch = root.findViewById(com.oblelia.oblelia_mobile_android.R.id.btnSearch);
        binding.loadingSocialView = root.findViewById(com.oblelia.oblelia_mobile_android.R.id.loadingSocialView);
        return binding;
    }
}
