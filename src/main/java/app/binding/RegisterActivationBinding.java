/*
 * Inflates register_activation and holds its LinearLayout root with the views for entering the
 * code, the countdown, sending a new code, continuing and the success panel. inflate builds the
 * views and passes the root to bind, which looks up fifteen children by id and hands them with the
 * root to the constructor. RegisterValidationCodeInput has no lookup of its own: the constructor
 * sets it to the same TextInputLayout as codeInputLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of the activation-code sheet after registration: code field, countdown, resend, success panel (layout register_activation).
 */
public final class RegisterActivationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final ObleliaTextView phoneInfoText;

    @NonNull
    public final LinearLayout codeContainer;

    @NonNull
    public final TextInputLayout codeInputLayout;

    /**
     * A second name for codeInputLayout, so an error or hint set through either name lands on one
     * view.
     */
    @NonNull
    public final TextInputLayout RegisterValidationCodeInput;

    @NonNull
    public final TextInputEditText codeEditText;

    @NonNull
    public final LinearLayout RemainingTimeContainer;

    @NonNull
    public final ObleliaTextView remainingTimeText;

    @NonNull
    public final LinearLayout SendNewCodeContainer;

    @NonNull
    public final ObleliaTextView sendNewCodeText;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final ObleliaTextView contactText;

    /**
     * Typed as a plain View, so only View members such as visibility are reachable through it.
     */
    @NonNull
    public final View successDivider;

    @NonNull
    public final LinearLayout successContainer;

    @NonNull
    public final ObleliaTextView successText;

    @NonNull
    public final ObleliaTextView closeText;

    /**
     * The constructor takes sixteen views. RegisterValidationCodeInput has no parameter and is
     * derived at the end.
     */
    public RegisterActivationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton closeButton, @NonNull ObleliaTextView phoneInfoText, @NonNull LinearLayout codeContainer, @NonNull TextInputLayout codeInputLayout, @NonNull TextInputEditText codeEditText, @NonNull LinearLayout RemainingTimeContainer, @NonNull ObleliaTextView remainingTimeText, @NonNull LinearLayout SendNewCodeContainer, @NonNull ObleliaTextView sendNewCodeText, @NonNull MaterialButton continueButton, @NonNull ObleliaTextView contactText, @NonNull View successDivider, @NonNull LinearLayout successContainer, @NonNull ObleliaTextView successText, @NonNull ObleliaTextView closeText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.phoneInfoText = phoneInfoText;
        this.codeContainer = codeContainer;
        this.codeInputLayout = codeInputLayout;
        this.codeEditText = codeEditText;
        this.RemainingTimeContainer = RemainingTimeContainer;
        this.remainingTimeText = remainingTimeText;
        this.SendNewCodeContainer = SendNewCodeContainer;
        this.sendNewCodeText = sendNewCodeText;
        this.continueButton = continueButton;
        this.contactText = contactText;
        this.successDivider = successDivider;
        this.successContainer = successContainer;
        this.successText = successText;
        this.closeText = closeText;
        // This reads codeInputLayout, so it must stay after that field's assignment for the alias
        // to copy the view that was found.
        this.RegisterValidationCodeInput = this.codeInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without layout params from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the LinearLayout root for bind. Attaching is
        // done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.register_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterActivationBinding bind(@NonNull View rootView) {
        // Each id must be present under the root, because a missing one passes null into a
        // @NonNull parameter. The root must be a LinearLayout or the cast throws.
        return new RegisterActivationBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.phoneInfoText),
                rootView.findViewById(R.id.codeContainer),
                rootView.findViewById(R.id.codeInputLayout),
                rootView.findViewById(R.id.codeEditText),
                rootView.findViewById(R.id.RemainingTimeContainer),
                rootView.findViewById(R.id.remainingTimeText),
                rootView.findViewById(R.id.SendNewCodeContainer),
                rootView.findViewById(R.id.sendNewCodeText),
                rootView.findViewById(R.id.continueButton),
                rootView.findViewById(R.id.contactText),
                rootView.findViewById(R.id.successDivider),
                rootView.findViewById(R.id.successContainer),
                rootView.findViewById(R.id.successText),
                rootView.findViewById(R.id.closeText));
    }
}
