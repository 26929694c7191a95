/*
 * Gives the login sheet code typed access to the views of login_bottom_sheet. The one-argument
 * inflate delegates to the three-argument one with no parent, which inflates unattached and passes
 * the root to bind. bind finds eleven children and hands them to the constructor in parameter
 * order. The constructor is public, so a binding can also be built from views gathered elsewhere,
 * while bind is the path that reads them from the layout.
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
 * Views of the login sheet: e-mail/username and password fields, remember-me, login, register, forgot-password, help and privacy actions (layout login_bottom_sheet).
 */
public final class LoginBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    /**
     * emailLayout and emailInput are separate fields: the TextInputLayout wrapper is where a hint
     * or error is shown, and the input is where the text is read; passwordLayout and passwordInput
     * split the same way.
     */
    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final CheckBox rememberCheckBox;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final ObleliaTextView forgotPasswordButton;

    @NonNull
    public final MaterialButton registerButton;

    @NonNull
    public final ObleliaTextView helpButton;

    @NonNull
    public final ObleliaTextView privacyButton;

    /**
     * Public, unlike the private constructors of the other bindings; arguments must come in this
     * order, and since three share ObleliaTextView and two share MaterialButton, a swap compiles
     * silently.
     */
    public LoginBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordInput, @NonNull CheckBox rememberCheckBox, @NonNull MaterialButton loginButton, @NonNull ObleliaTextView forgotPasswordButton, @NonNull MaterialButton registerButton, @NonNull ObleliaTextView helpButton, @NonNull ObleliaTextView privacyButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.rememberCheckBox = rememberCheckBox;
        this.loginButton = loginButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.registerButton = registerButton;
        this.helpButton = helpButton;
        this.privacyButton = privacyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the sheet's layout params are not resolved against a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after an unattached inflate, so bind always gets the sheet
        // root; a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.login_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBottomSheetBinding bind(@NonNull View rootView) {
        // Results go straight to the constructor with no null check, relying on the generic
        // findViewById to cast each one to its parameter type; a view of the wrong type throws
        // ClassCastException.
        return new LoginBottomSheetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.emailLayout),
                rootView.findViewById(R.id.emailInput),
                rootView.findViewById(R.id.passwordLayout),
                rootView.findViewById(R.id.passwordInput),
                rootView.findViewById(R.id.rememberCheckBox),
                rootView.findViewById(R.id.loginButton),
                rootView.findViewById(R.id.forgotPasswordButton),
                rootView.findViewById(R.id.registerButton),
                rootView.findViewById(R.id.helpButton),
                rootView.findViewById(R.id.privacyButton));
    }
}
