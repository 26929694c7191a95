/*
 * Holds typed references to the views of the forgot-password new-password layout, so callers avoid
 * repeated id lookups. There are two ways to get an instance. inflate builds the layout and hands
 * its root to bind. bind can also be called directly on a root that is already inflated. bind
 * looks up each view by id and passes them to the constructor, which only stores them. getRoot
 * returns the top LinearLayout to use as the screen's content view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of the new-password step of forgot password: password and confirmation with their rules and strength bar (layout fragment_forgot_password_new_password).
 */
public final class ForgotPasswordNewPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final ProgressBar passwordStrengthProgress;

    @NonNull
    public final LinearLayout passwordRulesContainer;

    @NonNull
    public final ObleliaTextView passwordRulesText;

    @NonNull
    public final TextInputLayout confirmLayout;

    @NonNull
    public final TextInputEditText confirmInput;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * Stores the views as given, with no lookups or checks. bind supplies them by position, so
     * this parameter order must match the argument order there.
     */
    public ForgotPasswordNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText password, @NonNull ProgressBar passwordStrengthProgress, @NonNull LinearLayout passwordRulesContainer, @NonNull ObleliaTextView passwordRulesText, @NonNull TextInputLayout confirmLayout, @NonNull TextInputEditText confirmInput, @NonNull MaterialButton saveButton) {
        this.rootView = rootView;
        this.passwordLayout = passwordLayout;
        this.password = password;
        this.passwordStrengthProgress = passwordStrengthProgress;
        this.passwordRulesContainer = passwordRulesContainer;
        this.passwordRulesText = passwordRulesText;
        this.confirmLayout = confirmLayout;
        this.confirmInput = confirmInput;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's layout attributes that depend
        // on a container are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. False
        // keeps the inflater from attaching it, because attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_forgot_password_new_password, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordNewPasswordBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a LinearLayout. Each findViewById result is
        // inferred to the matching parameter type, so a view of another type under an id throws
        // ClassCastException here.
        return new ForgotPasswordNewPasswordBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.passwordLayout),
                rootView.findViewById(R.id.password),
                rootView.findViewById(R.id.passwordStrengthProgress),
                rootView.findViewById(R.id.passwordRulesContainer),
                rootView.findViewById(R.id.passwordRulesText),
                rootView.findViewById(R.id.confirmLayout),
                rootView.findViewById(R.id.confirmInput),
                rootView.findViewById(R.id.saveButton));
    }
}
