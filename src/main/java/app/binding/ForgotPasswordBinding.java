/*
 * Holds the views of one inflated num_layout_00ab layout under a ConstraintLayout root: a content
 * area with an e-mail row and a phone row, each with a CheckBox, its text and an invalid icon and
 * text, plus no-contact, both-valid, problem, support, dismiss and continue texts. inflate builds
 * the tree and passes the root to bind, which looks up fifteen views by numbered id; the
 * constructor then finds the content layout and both rows itself. getOptionOneRadio hands out the
 * phone CheckBox under a second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of the forgot-password screen's contact choice: e-mail or phone, their validity notes, support and continue (layout num_layout_00ab).
 */
public final class ForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout emailRow;

    @NonNull
    public final CheckBox emailCheckBox;

    @NonNull
    public final ObleliaTextView emailText;

    @NonNull
    public final ImageView emailInvalidIcon;

    @NonNull
    public final ObleliaTextView emailInvalidText;

    @NonNull
    public final LinearLayout phoneRow;

    @NonNull
    public final CheckBox phoneCheckBox;

    @NonNull
    public final ObleliaTextView phoneText;

    @NonNull
    public final ImageView phoneInvalidIcon;

    @NonNull
    public final ObleliaTextView phoneInvalidText;

    @NonNull
    public final ImageView noContactIcon;

    @NonNull
    public final ObleliaTextView noContactText;

    @NonNull
    public final ObleliaTextView bothValidText;

    @NonNull
    public final ObleliaTextView problemText;

    @NonNull
    public final ObleliaTextView callSupportText;

    @NonNull
    public final ObleliaTextView dismissText;

    @NonNull
    public final ObleliaTextView continueButton;

    /**
     * The fifteen view parameters follow the order of bind's lookups, not the order the fields are
     * declared in; each shares its type with at least one other parameter, so a reordered argument
     * still compiles and puts the wrong view in a field.
     */
    public ForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox emailCheckBox, @NonNull CheckBox phoneCheckBox, @NonNull ImageView emailInvalidIcon, @NonNull ImageView phoneInvalidIcon, @NonNull ImageView noContactIcon, @NonNull ObleliaTextView callSupportText, @NonNull ObleliaTextView dismissText, @NonNull ObleliaTextView continueButton, @NonNull ObleliaTextView emailText, @NonNull ObleliaTextView phoneText, @NonNull ObleliaTextView emailInvalidText, @NonNull ObleliaTextView noContactText, @NonNull ObleliaTextView phoneInvalidText, @NonNull ObleliaTextView problemText, @NonNull ObleliaTextView bothValidText) {
        this.rootView = rootView;
        this.emailCheckBox = emailCheckBox;
        this.phoneCheckBox = phoneCheckBox;
        this.emailInvalidIcon = emailInvalidIcon;
        this.phoneInvalidIcon = phoneInvalidIcon;
        this.noContactIcon = noContactIcon;
        this.callSupportText = callSupportText;
        this.dismissText = dismissText;
        this.continueButton = continueButton;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.emailInvalidText = emailInvalidText;
        this.noContactText = noContactText;
        this.phoneInvalidText = phoneInvalidText;
        this.problemText = problemText;
        this.bothValidText = bothValidText;
        // Unlike the other fields, these three are found here from rootView, so even a direct
        // constructor call needs a root that contains contentLayout and both row ids; an id absent
        // from the tree leaves its field null.
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.emailRow = rootView.findViewById(R.id.num_id_0609);
        this.phoneRow = rootView.findViewById(R.id.num_id_060a);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the inflater returns the ConstraintLayout root, which bind
        // requires; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.num_layout_00ab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View rootView) {
        // The numbered ids carry no names, so only their position ties each to a field: the first
        // two go to emailCheckBox and phoneCheckBox, the next three to the e-mail, phone and
        // no-contact icons, and the last ten to the texts in the constructor's order.
        return new ForgotPasswordBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.num_id_032c),
                rootView.findViewById(R.id.num_id_032d),
                rootView.findViewById(R.id.num_id_05b3),
                rootView.findViewById(R.id.num_id_05b4),
                rootView.findViewById(R.id.num_id_05b5),
                rootView.findViewById(R.id.num_id_0a46),
                rootView.findViewById(R.id.num_id_0a6c),
                rootView.findViewById(R.id.num_id_0ab4),
                rootView.findViewById(R.id.num_id_0ace),
                rootView.findViewById(R.id.num_id_0acf),
                rootView.findViewById(R.id.num_id_0ad2),
                rootView.findViewById(R.id.num_id_0ad3),
                rootView.findViewById(R.id.num_id_0ad4),
                rootView.findViewById(R.id.num_id_0af4),
                rootView.findViewById(R.id.num_id_0af6));
    }

    /** The first option, the code by SMS. */
    @NonNull
    public CheckBox getOptionOneRadio() {
        // Returns the very object stored in phoneCheckBox, so checking it through either name
        // changes the same view.
        return phoneCheckBox;
    }
}
