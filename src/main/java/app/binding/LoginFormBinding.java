/*
 * Holds a login form's root layout, its email and password inputs and a message view, as handed in
 * by the caller.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class LoginFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final ObleliaTextView messageView;

    /**
     * Stores the views as given and looks nothing up, so the caller must pass them in this order;
     * the two inputs share a type, so a swap still compiles.
     */
    public LoginFormBinding(ConstraintLayout root, TextInputEditText emailInput,
                            TextInputEditText passwordInput, ObleliaTextView messageView) {
        this.root = root;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.messageView = messageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
