/*
 * Holds the views of one inflated fragment_forgot_password_activation layout under a LinearLayout
 * root: a close image, a description, a FloatedEditText for the code, a remaining-time container
 * with two texts, a send-new-code container with a resend link and resend button, and a submit
 * button. inflate builds the tree and hands the root to bind, which resolves all ten children by
 * id and passes them to the constructor in its parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.forgot_password.FloatedEditText;

/**
 * Views of the forgot-password code sheet: where the code went, the code field, countdown, resend and submit (layout fragment_forgot_password_activation).
 */
public final class ForgotPasswordActivationBinding implements ViewBinding {
    /**
     * Private; exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ObleliaTextView description;

    @NonNull
    public final FloatedEditText codeInput;

    @NonNull
    public final LinearLayout RemainingTimeContainer;

    @NonNull
    public final ObleliaTextView remainingTimeText;

    @NonNull
    public final ObleliaTextView textMinute;

    @NonNull
    public final LinearLayout SendNewCodeContainer;

    @NonNull
    public final ObleliaTextView resendLink;

    @NonNull
    public final MaterialButton resendButton;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Stores references without lookups; with ten positional views and several shared types, a
     * swapped ObleliaTextView or MaterialButton argument compiles and only shows up at run time.
     */
    public ForgotPasswordActivationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ObleliaTextView description, @NonNull FloatedEditText codeInput, @NonNull LinearLayout RemainingTimeContainer, @NonNull ObleliaTextView remainingTimeText, @NonNull ObleliaTextView textMinute, @NonNull LinearLayout SendNewCodeContainer, @NonNull ObleliaTextView resendLink, @NonNull MaterialButton resendButton, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.description = description;
        this.codeInput = codeInput;
        this.RemainingTimeContainer = RemainingTimeContainer;
        this.remainingTimeText = remainingTimeText;
        this.textMinute = textMinute;
        this.SendNewCodeContainer = SendNewCodeContainer;
        this.resendLink = resendLink;
        this.resendButton = resendButton;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes have no container to resolve
        // against until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent; the manual addView below
        // then requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_forgot_password_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordActivationBinding bind(@NonNull View rootView) {
        // Types come from the constructor parameters through findViewById's inferred return type;
        // resendLink and resendButton are separate ids, an ObleliaTextView and a MaterialButton,
        // so each lookup must keep its position.
        return new ForgotPasswordActivationBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.description),
                rootView.findViewById(R.id.codeInput),
                rootView.findViewById(R.id.RemainingTimeContainer),
                rootView.findViewById(R.id.remainingTimeText),
                rootView.findViewById(R.id.textMinute),
                rootView.findViewById(R.id.SendNewCodeContainer),
                rootView.findViewById(R.id.resendLink),
                rootView.findViewById(R.id.resendButton),
                rootView.findViewById(R.id.submitButton));
    }
}
