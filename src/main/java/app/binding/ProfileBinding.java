/*
 * Holds the personal information screen's views built from fragment_personal_info: a toolbar,
 * account, name and birth date texts, a phone row with its change text, and nationality,
 * profession and supported team texts. inflate builds the layout detached, attaches it on request
 * and calls bind. bind finds sixteen children by id in the constructor's order.
 * changeUsernameButton and usernameText are not looked up; the constructor points them at
 * changePhoneNumber and userName, so each pair is one view under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;

/**
 * Views of the personal information screen: name, user name, birth date, phone, nationality, profession and supported team (layout fragment_personal_info).
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentToolbar toolbar;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final ObleliaTextView userName;

    @NonNull
    public final ObleliaTextView firstName;

    @NonNull
    public final ObleliaTextView lastName;

    @NonNull
    public final ObleliaTextView birthDate;

    @NonNull
    public final LinearLayout phoneRow;

    @NonNull
    public final ObleliaTextView phoneNumber;

    @NonNull
    public final ObleliaTextView changePhoneNumber;

    @NonNull
    public final LinearLayout nationLayout;

    /** The names the username change's answer uses: its button (the row's change text) and the shown username. */
    @NonNull
    public final ObleliaTextView changeUsernameButton;
    /**
     * The same object as userName.
     */
    @NonNull
    public final ObleliaTextView usernameText;

    @NonNull
    public final ObleliaTextView nationality;

    @NonNull
    public final ObleliaTextView nationHintText;

    @NonNull
    public final LinearLayout professionContainer;

    @NonNull
    public final ObleliaTextView profession;

    @NonNull
    public final ObleliaTextView tvTeamSelection;

    @NonNull
    public final ObleliaTextView tvNoTeamSelected;

    /**
     * Sixteen child parameters in bind's order; eleven of them are ObleliaTextView, so swapping
     * two of them in either list compiles and silently mixes up the texts.
     */
    public ProfileBinding(@NonNull LinearLayout rootView, @NonNull FragmentToolbar toolbar, @NonNull LinearLayout accountLayout, @NonNull ObleliaTextView userName, @NonNull ObleliaTextView firstName, @NonNull ObleliaTextView lastName, @NonNull ObleliaTextView birthDate, @NonNull LinearLayout phoneRow, @NonNull ObleliaTextView phoneNumber, @NonNull ObleliaTextView changePhoneNumber, @NonNull LinearLayout nationLayout, @NonNull ObleliaTextView nationality, @NonNull ObleliaTextView nationHintText, @NonNull LinearLayout professionContainer, @NonNull ObleliaTextView profession, @NonNull ObleliaTextView tvTeamSelection, @NonNull ObleliaTextView tvNoTeamSelected) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.accountLayout = accountLayout;
        this.userName = userName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.phoneRow = phoneRow;
        this.phoneNumber = phoneNumber;
        this.changePhoneNumber = changePhoneNumber;
        this.nationLayout = nationLayout;
        this.nationality = nationality;
        this.nationHintText = nationHintText;
        this.professionContainer = professionContainer;
        this.profession = profession;
        this.tvTeamSelection = tvTeamSelection;
        this.tvNoTeamSelected = tvNoTeamSelected;
        // changeUsernameButton is the phone row's change text. A view keeps one OnClickListener,
        // so a listener set through either name replaces one set through the other.
        this.changeUsernameButton = changePhoneNumber;
        // usernameText is userName; text written through either name shows in the same view.
        this.usernameText = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the inflated LinearLayout that bind casts, while
        // the parent supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // findViewById's result type is inferred from each constructor parameter, so a view of
        // another type under an id throws ClassCastException, and a missing id yields null.
        return new ProfileBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.accountLayout),
                rootView.findViewById(R.id.userName),
                rootView.findViewById(R.id.firstName),
                rootView.findViewById(R.id.lastName),
                rootView.findViewById(R.id.birthDate),
                rootView.findViewById(R.id.phoneRow),
                rootView.findViewById(R.id.phoneNumber),
                rootView.findViewById(R.id.changePhoneNumber),
                rootView.findViewById(R.id.nationLayout),
                rootView.findViewById(R.id.nationality),
                rootView.findViewById(R.id.nationHintText),
                rootView.findViewById(R.id.professionContainer),
                rootView.findViewById(R.id.profession),
                rootView.findViewById(R.id.tvTeamSelection),
                rootView.findViewById(R.id.tvNoTeamSelected));
    }
}
