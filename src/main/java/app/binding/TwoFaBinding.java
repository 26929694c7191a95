/*
 * Gathers the two-factor dialog's views into typed fields so the dialog code can read the entered
 * code, show the countdown or resend parts and wire the buttons. Both inflate overloads build the
 * two_fa_dialog layout and end in bind. bind looks each view up by id and passes them to the
 * constructor. The trust-device check box is not looked up separately: the constructor points it
 * at the same object as rememberCheckBox, so both names change one view.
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
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of the two-factor code dialog of the login sheet: code field, trust-this-device, countdown and resend (layout two_fa_dialog).
 */
public final class TwoFaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ObleliaTextView descriptionText;

    @NonNull
    public final ObleliaTextView infoText;

    @NonNull
    public final ObleliaTextView howToGetHelpText;

    @NonNull
    public final TextInputLayout codeInputLayout;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final CheckBox rememberCheckBox;

    /**
     * Has no constructor parameter and no id lookup of its own; it always refers to the object in
     * rememberCheckBox.
     */
    @NonNull
    public final CheckBox trustDeviceCheckBox;

    /**
     * Named exactly as its layout id R.id.RemainingTimeContainer, which bind uses to find it.
     */
    @NonNull
    public final LinearLayout RemainingTimeContainer;

    @NonNull
    public final ObleliaTextView remainingTimeText;

    @NonNull
    public final LinearLayout SendNewCodeContainer;

    @NonNull
    public final ObleliaTextView SendMyMail;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    /**
     * Takes one view for each field except trustDeviceCheckBox, which is derived from
     * rememberCheckBox at the end.
     */
    public TwoFaBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView descriptionText, @NonNull ObleliaTextView infoText, @NonNull ObleliaTextView howToGetHelpText, @NonNull TextInputLayout codeInputLayout, @NonNull TextInputEditText codeInput, @NonNull ImageView clearIcon, @NonNull CheckBox rememberCheckBox, @NonNull LinearLayout RemainingTimeContainer, @NonNull ObleliaTextView remainingTimeText, @NonNull LinearLayout SendNewCodeContainer, @NonNull ObleliaTextView SendMyMail, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.howToGetHelpText = howToGetHelpText;
        this.codeInputLayout = codeInputLayout;
        this.codeInput = codeInput;
        this.clearIcon = clearIcon;
        this.rememberCheckBox = rememberCheckBox;
        this.RemainingTimeContainer = RemainingTimeContainer;
        this.remainingTimeText = remainingTimeText;
        this.SendNewCodeContainer = SendNewCodeContainer;
        this.SendMyMail = SendMyMail;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.trustDeviceCheckBox = this.rememberCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoFaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoFaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached below, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.two_fa_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoFaBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast fails. Every other lookup is typed by its
        // constructor parameter, and an id absent under this root yields null.
        return new TwoFaBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.descriptionText),
                rootView.findViewById(R.id.infoText),
                rootView.findViewById(R.id.howToGetHelpText),
                rootView.findViewById(R.id.codeInputLayout),
                rootView.findViewById(R.id.codeInput),
                rootView.findViewById(R.id.clearIcon),
                rootView.findViewById(R.id.rememberCheckBox),
                rootView.findViewById(R.id.RemainingTimeContainer),
                rootView.findViewById(R.id.remainingTimeText),
                rootView.findViewById(R.id.SendNewCodeContainer),
                rootView.findViewById(R.id.SendMyMail),
                rootView.findViewById(R.id.confirmButton),
                rootView.findViewById(R.id.cancelButton));
    }
}
