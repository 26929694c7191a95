/*
 * Builds and holds the views of the activation-code sheet from fragment_dorromex. inflate creates
 * the tree and passes its root to bind. bind fetches twelve children by id and hands them, with
 * the root, to the public constructor in one fixed order. The views fall into three groups: the
 * activation part with the code input, countdown and resend rows, a validate button, and a success
 * part with its text.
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
 * Views of the e-mail activation-code sheet: code field, countdown, resend, validate, success panel (layout fragment_dorromex).
 */
public final class DorroMexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final ObleliaTextView emailText;

    @NonNull
    public final LinearLayout activationContainer;

    /**
     * Fields that start with a capital letter match their ids as written, for example
     * R.id.MailValidationCodeInput.
     */
    @NonNull
    public final TextInputLayout MailValidationCodeInput;

    @NonNull
    public final TextInputEditText validationCode;

    @NonNull
    public final LinearLayout RemainingTimeContainer;

    @NonNull
    public final ObleliaTextView remainingTimeText;

    @NonNull
    public final LinearLayout SendNewCodeContainer;

    @NonNull
    public final MaterialButton resendButton;

    @NonNull
    public final MaterialButton validateButton;

    @NonNull
    public final LinearLayout successContainer;

    @NonNull
    public final ObleliaTextView successText;

    /**
     * Arguments are stored in the order given, and bind must pass them in exactly this order.
     * Several share a type, so a swap would still compile: five LinearLayouts counting the root,
     * three MaterialButtons and three ObleliaTextViews.
     */
    public DorroMexBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton closeButton, @NonNull ObleliaTextView emailText, @NonNull LinearLayout activationContainer, @NonNull TextInputLayout MailValidationCodeInput, @NonNull TextInputEditText validationCode, @NonNull LinearLayout RemainingTimeContainer, @NonNull ObleliaTextView remainingTimeText, @NonNull LinearLayout SendNewCodeContainer, @NonNull MaterialButton resendButton, @NonNull MaterialButton validateButton, @NonNull LinearLayout successContainer, @NonNull ObleliaTextView successText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.emailText = emailText;
        this.activationContainer = activationContainer;
        this.MailValidationCodeInput = MailValidationCodeInput;
        this.validationCode = validationCode;
        this.RemainingTimeContainer = RemainingTimeContainer;
        this.remainingTimeText = remainingTimeText;
        this.SendNewCodeContainer = SendNewCodeContainer;
        this.resendButton = resendButton;
        this.validateButton = validateButton;
        this.successContainer = successContainer;
        this.successText = successText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DorroMexBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DorroMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent, if any, only shaping layout params. addView below
        // attaches the root and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dorromex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DorroMexBinding bind(@NonNull View rootView) {
        // Types come from the constructor's parameters through the generic findViewById, so a view
        // of the wrong class throws ClassCastException. An id absent from the tree passes null
        // into a @NonNull field, since each lookup goes straight through.
        return new DorroMexBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.emailText),
                rootView.findViewById(R.id.activationContainer),
                rootView.findViewById(R.id.MailValidationCodeInput),
                rootView.findViewById(R.id.validationCode),
                rootView.findViewById(R.id.RemainingTimeContainer),
                rootView.findViewById(R.id.remainingTimeText),
                rootView.findViewById(R.id.SendNewCodeContainer),
                rootView.findViewById(R.id.resendButton),
                rootView.findViewById(R.id.validateButton),
                rootView.findViewById(R.id.successContainer),
                rootView.findViewById(R.id.successText));
    }
}
