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
 * Views of the phone activation sheet: new number, code field, countdown, resend, success panel (layout phone_activation).
 */
public final class PhoneActivationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final ObleliaTextView phoneInfoText;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final LinearLayout activationContainer;

    @NonNull
    public final TextInputLayout validationCodeInputLayout;

    @NonNull
    public final TextInputEditText validationCodeEditText;

    @NonNull
    public final LinearLayout RemainingTimeContainer;

    @NonNull
    public final ObleliaTextView remainingTimeText;

    @NonNull
    public final LinearLayout SendNewCodeContainer;

    @NonNull
    public final MaterialButton sendNewCodeButton;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final LinearLayout successContainer;

    @NonNull
    public final ObleliaTextView successMessageText;

    public PhoneActivationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton closeButton, @NonNull ObleliaTextView phoneInfoText, @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneInput, @NonNull LinearLayout activationContainer, @NonNull TextInputLayout validationCodeInputLayout, @NonNull TextInputEditText validationCodeEditText, @NonNull LinearLayout RemainingTimeContainer, @NonNull ObleliaTextView remainingTimeText, @NonNull LinearLayout SendNewCodeContainer, @NonNull MaterialButton sendNewCodeButton, @NonNull MaterialButton confirmButton, @NonNull LinearLayout successContainer, @NonNull ObleliaTextView successMessageText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.phoneInfoText = phoneInfoText;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.activationContainer = activationContainer;
        this.validationCodeInputLayout = validationCodeInputLayout;
        this.validationCodeEditText = validationCodeEditText;
        this.RemainingTimeContainer = RemainingTimeContainer;
        this.remainingTimeText = remainingTimeText;
        this.SendNewCodeContainer = SendNewCodeContainer;
        this.sendNewCodeButton = sendNewCodeButton;
        this.confirmButton = confirmButton;
        this.successContainer = successContainer;
        this.successMessageText = successMessageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.phone_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneActivationBinding bind(@NonNull View rootView) {
        return new PhoneActivationBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.phoneInfoText),
                rootView.findViewById(R.id.phoneLayout),
                rootView.findViewById(R.id.phoneInput),
                rootView.findViewById(R.id.activationContainer),
                rootView.findViewById(R.id.validationCodeInputLayout),
                rootView.findViewById(R.id.validationCodeEditText),
                rootView.findViewById(R.id.RemainingTimeContainer),
                rootView.findViewById(R.id.remainingTimeText),
                rootView.findViewById(R.id.SendNewCodeContainer),
                rootView.findViewById(R.id.sendNewCodeButton),
                rootView.findViewById(R.id.confirmButton),
                rootView.findViewById(R.id.successContainer),
                rootView.findViewById(R.id.successMessageText));
    }
}
