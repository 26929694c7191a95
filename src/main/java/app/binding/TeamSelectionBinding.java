/*
 * Holds typed references to the views of the team-selection layout so a screen can reach them
 * without repeated lookups. The layout comes from inflate, or bind is used when the view tree
 * already exists. Both paths end in bind, which finds each child by id under the root and passes
 * them all to the constructor. The fields point at the same view objects as the tree, so changes
 * made through them show on screen. getRoot gives back the top LinearLayout to hand to
 * setContentView or to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;

/**
 * Views of the supported-team screen: Super League and other teams, the team contract with its check box, confirm (layout activity_team_selection).
 */
public final class TeamSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentToolbar toolbar;

    @NonNull
    public final LinearLayout messageContainer;

    @NonNull
    public final ObleliaTextView messageText;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final FrameLayout teamSelectionContent;

    @NonNull
    public final LinearLayout teamLists;

    @NonNull
    public final ObleliaTextView superLeagueTitle;

    @NonNull
    public final RecyclerView superLeagueRecycler;

    @NonNull
    public final ObleliaTextView othersTitle;

    @NonNull
    public final RecyclerView othersRecycler;

    @NonNull
    public final ObleliaTextView teamSelectionContract;

    @NonNull
    public final CheckBox teamSelectionCheckBox;

    @NonNull
    public final ObleliaTextView teamSelectionText;

    @NonNull
    public final MaterialButton confirmButton;

    public TeamSelectionBinding(@NonNull LinearLayout rootView, @NonNull FragmentToolbar toolbar, @NonNull LinearLayout messageContainer, @NonNull ObleliaTextView messageText, @NonNull LinearLayout contentContainer, @NonNull FrameLayout teamSelectionContent, @NonNull LinearLayout teamLists, @NonNull ObleliaTextView superLeagueTitle, @NonNull RecyclerView superLeagueRecycler, @NonNull ObleliaTextView othersTitle, @NonNull RecyclerView othersRecycler, @NonNull ObleliaTextView teamSelectionContract, @NonNull CheckBox teamSelectionCheckBox, @NonNull ObleliaTextView teamSelectionText, @NonNull MaterialButton confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.contentContainer = contentContainer;
        this.teamSelectionContent = teamSelectionContent;
        this.teamLists = teamLists;
        this.superLeagueTitle = superLeagueTitle;
        this.superLeagueRecycler = superLeagueRecycler;
        this.othersTitle = othersTitle;
        this.othersRecycler = othersRecycler;
        this.teamSelectionContract = teamSelectionContract;
        this.teamSelectionCheckBox = teamSelectionCheckBox;
        this.teamSelectionText = teamSelectionText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached layout with no parent, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when a parent is given, so the inflater still uses the parent to
        // create the root's layout params but leaves attaching to the step below.
        View root = inflater.inflate(R.layout.activity_team_selection, parent, false);
        // Attaching needs a non-null parent; with parent null and attachToParent true, addView is
        // called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether attached or not, the new root is resolved into fields exactly as an existing
        // tree would be.
        return bind(root);
    }

    @NonNull
    public static TeamSelectionBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException; each generic
        // findViewById result takes the type of its constructor parameter, and an id absent under
        // this root yields null.
        return new TeamSelectionBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.messageContainer),
                rootView.findViewById(R.id.messageText),
                rootView.findViewById(R.id.contentContainer),
                rootView.findViewById(R.id.teamSelectionContent),
                rootView.findViewById(R.id.teamLists),
                rootView.findViewById(R.id.superLeagueTitle),
                rootView.findViewById(R.id.superLeagueRecycler),
                rootView.findViewById(R.id.othersTitle),
                rootView.findViewById(R.id.othersRecycler),
                rootView.findViewById(R.id.teamSelectionContract),
                rootView.findViewById(R.id.teamSelectionCheckBox),
                rootView.findViewById(R.id.teamSelectionText),
                rootView.findViewById(R.id.confirmButton));
    }
}
