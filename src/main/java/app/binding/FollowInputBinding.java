/*
 * Collects the views of one follow_input layout: close, search and submit controls, the user name
 * field and text, a divider, and the found user's portrait, icon and name. inflate builds the tree
 * and passes its root to bind, which finds all nine children by id and calls the full constructor.
 * The second constructor takes six views from the caller and forwards with the close button,
 * search input and submit button left null, so code holding such an instance must not touch those
 * three fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialSearchEditText;

/**
 * The winner search sheet: the searched user's name field, the user found and the submit button (layout follow_input).
 */
public final class FollowInputBinding implements ViewBinding {
    /**
     * Typed as ViewGroup, so any ViewGroup layout root is accepted and getRoot returns it as such.
     */
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final SocialSearchEditText searchInput;
    @NonNull
    public final EditText etSearchUser;
    @NonNull
    public final TextView tvSearchUser;
    @NonNull
    public final View viewMidDivider;
    @NonNull
    public final ImageView ivNotifySearchUserPotrait;
    @NonNull
    public final ImageView ivNotifySearchUser;
    @NonNull
    public final TextView tvNotifySearchUserName;
    @NonNull
    public final Button submitButton;

    /**
     * Stores references only, with no lookup or check.
     */
    public FollowInputBinding(@NonNull ViewGroup rootView, @NonNull ImageView closeButton, @NonNull SocialSearchEditText searchInput, @NonNull EditText etSearchUser, @NonNull TextView tvSearchUser, @NonNull View viewMidDivider, @NonNull ImageView ivNotifySearchUserPotrait, @NonNull ImageView ivNotifySearchUser, @NonNull TextView tvNotifySearchUserName, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.etSearchUser = etSearchUser;
        this.tvSearchUser = tvSearchUser;
        this.viewMidDivider = viewMidDivider;
        this.ivNotifySearchUserPotrait = ivNotifySearchUserPotrait;
        this.ivNotifySearchUser = ivNotifySearchUser;
        this.tvNotifySearchUserName = tvNotifySearchUserName;
        this.submitButton = submitButton;
    }

    /** The search dialog's form: it looks its views up itself and has no close, search or submit button. */
    public FollowInputBinding(@NonNull ViewGroup rootView, @NonNull EditText etSearchUser,
            @NonNull ImageView ivNotifySearchUser, @NonNull ImageView ivNotifySearchUserPotrait,
            @NonNull TextView tvNotifySearchUserName, @NonNull TextView tvSearchUser, @NonNull Object viewMidDivider) {
        // Maps this constructor's order (edit text, icon, portrait, name, text, divider) onto the
        // full constructor's order (edit text, text, divider, portrait, icon, name); the divider
        // arrives as Object and is cast, so a non-View argument throws ClassCastException.
        this(rootView, null, null, etSearchUser, tvSearchUser, (View) viewMidDivider, ivNotifySearchUserPotrait,
                ivNotifySearchUser, tvNotifySearchUserName, null);
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static FollowInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater's result the layout root that bind casts to
        // ViewGroup; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.follow_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowInputBinding bind(@NonNull View rootView) {
        // Each lookup's type is inferred from the matching constructor parameter, so a view of
        // another type under an id throws ClassCastException; the ids follow the full
        // constructor's order.
        return new FollowInputBinding((ViewGroup) rootView,
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.searchInput),
                rootView.findViewById(R.id.et_search_user),
                rootView.findViewById(R.id.tv_search_user),
                rootView.findViewById(R.id.view_mid_divider),
                rootView.findViewById(R.id.iv_notify_search_user_potrait),
                rootView.findViewById(R.id.iv_notify_search_user),
                rootView.findViewById(R.id.tv_notify_search_user_name),
                rootView.findViewById(R.id.submitButton));
    }
}
