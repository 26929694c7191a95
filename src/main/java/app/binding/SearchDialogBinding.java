/*
 * Holds typed references to the search_dialog layout: a custom search field, a result list, an
 * empty-state block with its text, and a search button. inflate creates the layout and bind fills
 * the fields by id lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialSearchEditText;

/**
 * The player search dialog: search field, results and the no-result text (layout search_dialog).
 */
public final class SearchDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SocialSearchEditText searchInput;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View searchButton;

    /**
     * Public, so callers can build a binding from views they already hold, without any lookup.
     */
    public SearchDialogBinding(@NonNull LinearLayout rootView, @NonNull SocialSearchEditText searchInput, @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText, @NonNull RecyclerView recyclerView, @NonNull View searchButton) {
        this.searchButton = searchButton;
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView does it when asked, so bind gets the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.search_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchDialogBinding bind(@NonNull View rootView) {
        // No lookup here is checked: a missing id leaves that field null instead of throwing, and
        // a root that is not a LinearLayout throws ClassCastException.
        return new SearchDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.searchInput),
                rootView.findViewById(R.id.emptyLayout),
                rootView.findViewById(R.id.emptyText),
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.searchButton));
    }
}
