/*
 * Holds the views of the phone activation sheet built from confirm_phone: code entry, countdown,
 * resend, confirm button, progress bar and success panel. bind finds fourteen children by id and
 * passes them in the constructor's order. The constructor looks up three more under the root and
 * points phoneLayout and phoneInput at the code-field views, so those pairs are aliases. inflate
 * builds the layout detached, attaches it on request and goes through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of the phone activation sheet: where the code went, the code field, countdown, resend, success panel (layout confirm_phone).
 */
public final class PhoneActivationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ObleliaTextView closeButton;

    @NonNull
    public final ObleliaTextView titleText;

    @NonNull
    public final LinearLayout activationContainer;

    @NonNull
    public final LinearLayout phoneInfoContainer;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final ObleliaTextView phoneInfoText;

    /**
     * Not a separate view: the constructor sets it to validationCodeInputLayout.
     */
    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * Set to validationCodeEditText, so reading or editing the text through either field uses the
     * same widget.
     */
    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout validationCodeInputLayout;

    @NonNull
    public final TextInputEditText validationCodeEditText;

    @NonNull
    public final FrameLayout RemainingTimeContainer;

    @NonNull
    public final ObleliaTextView RemainingTimeLabel;

    @NonNull
    public final ObleliaTextView remainingTimeText;

    @NonNull
    public final LinearLayout SendNewCodeContainer;

    @NonNull
    public final ObleliaTextView sendNewCodeButton;

    @NonNull
    public final ObleliaTextView confirmButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout successContainer;

    @NonNull
    public final ObleliaTextView successMessageText;

    /**
     * Parameter order differs from field order, and bind passes its lookups in this order;
     * same-typed parameters such as the ObleliaTextView ones would swap silently if either side
     * were reordered.
     */
    public PhoneActivationBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView phoneInfoText, @NonNull TextInputEditText validationCodeEditText, @NonNull TextInputLayout validationCodeInputLayout, @NonNull FrameLayout RemainingTimeContainer, @NonNull ObleliaTextView sendNewCodeButton, @NonNull LinearLayout SendNewCodeContainer, @NonNull LinearLayout activationContainer, @NonNull ObleliaTextView confirmButton, @NonNull ObleliaTextView closeButton, @NonNull ProgressBar progressBar, @NonNull ObleliaTextView remainingTimeText, @NonNull RelativeLayout successContainer, @NonNull ObleliaTextView successMessageText, @NonNull ObleliaTextView titleText) {
        this.rootView = rootView;
        this.phoneInfoText = phoneInfoText;
        this.validationCodeEditText = validationCodeEditText;
        this.validationCodeInputLayout = validationCodeInputLayout;
        this.RemainingTimeContainer = RemainingTimeContainer;
        this.sendNewCodeButton = sendNewCodeButton;
        this.SendNewCodeContainer = SendNewCodeContainer;
        this.activationContainer = activationContainer;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.remainingTimeText = remainingTimeText;
        this.successContainer = successContainer;
        this.successMessageText = successMessageText;
        this.titleText = titleText;
        // phoneInfoContainer, phoneIcon and RemainingTimeLabel are not parameters. They are looked
        // up under rootView here, so the root must already hold its children, and findViewById
        // returns null for an id no descendant has.
        this.phoneInfoContainer = rootView.findViewById(R.id.phoneInfoContainer);
        this.phoneIcon = rootView.findViewById(R.id.phoneIcon);
        // The sheet's code field, under the names the activation click and its watcher read.
        this.phoneLayout = validationCodeInputLayout;
        this.phoneInput = validationCodeEditText;
        // Looked up the same way as phoneInfoContainer and phoneIcon rather than passed in by
        // bind.
        this.RemainingTimeLabel = rootView.findViewById(R.id.RemainingTimeLabel);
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
        // Inflated with attach false so that the returned root is the LinearLayout that bind
        // casts, not the parent.
        View root = inflater.inflate(R.layout.confirm_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneActivationBinding bind(@NonNull View rootView) {
        // findViewById's result type is inferred from each constructor parameter, so a view of
        // another type under an id throws ClassCastException here.
        return new PhoneActivationBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.phoneInfoText),
                rootView.findViewById(R.id.validationCodeEditText),
                rootView.findViewById(R.id.validationCodeInputLayout),
                rootView.findViewById(R.id.RemainingTimeContainer),
                rootView.findViewById(R.id.sendNewCodeButton),
                rootView.findViewById(R.id.SendNewCodeContainer),
                rootView.findViewById(R.id.activationContainer),
                rootView.findViewById(R.id.confirmButton),
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.progressBar),
                rootView.findViewById(R.id.remainingTimeText),
                rootView.findViewById(R.id.successContainer),
                rootView.findViewById(R.id.successMessageText),
                rootView.findViewById(R.id.titleText));
    }
}
