/*
 * Inflates layout_profiles_list and holds its LinearLayout root with three child views: a remove
 * section, a recycler and a picker section. inflate turns the layout into views, and bind collects
 * the children by id and passes them to the constructor.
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

/**
 * The players chosen for social notifications: their list with its remove section, or the player picker when none
 * (layout layout_profiles_list).
 */
public final class ProfilesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout removeProfilesLl;

    @NonNull
    public final RecyclerView profilesRecycler;

    @NonNull
    public final LinearLayout selectPlayerLl;

    public ProfilesListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout removeProfilesLl, @NonNull RecyclerView profilesRecycler, @NonNull LinearLayout selectPlayerLl) {
        this.rootView = rootView;
        this.removeProfilesLl = removeProfilesLl;
        this.profilesRecycler = profilesRecycler;
        this.selectPlayerLl = selectPlayerLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfilesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the returned view the layout's own root rather than
        // parent, which bind needs for its cast, while a non-null parent still supplies the root's
        // layout params. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_profiles_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfilesListBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws. Each of the three ids must exist
        // under it, since the lookup results are passed on as they are.
        return new ProfilesListBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.removeProfilesLl),
                rootView.findViewById(R.id.profilesRecycler),
                rootView.findViewById(R.id.selectPlayerLl));
    }
}
