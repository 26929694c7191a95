/*
 * View binding for a login-required prompt: bind() takes the view the layout was merged into,
 * which becomes the root, and finds a login and a register text view beneath it; getRoot() hands
 * that root back.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.login_required.RequiredLoginView;

/**
 * Binding of the login-required view (layout view_required_login, merged into the RequiredLoginView).
 */
public final class RequiredLoginBinding implements ViewBinding {
    @NonNull
    public final RequiredLoginView root;

    @NonNull
    public final ObleliaTextView loginButton;

    @NonNull
    public final ObleliaTextView registerButton;

    public RequiredLoginBinding(@NonNull RequiredLoginView view, @NonNull ObleliaTextView obleliaTextView,
            @NonNull ObleliaTextView obleliaTextView2) {
        this.root = view;
        this.loginButton = obleliaTextView;
        this.registerButton = obleliaTextView2;
    }

    @NonNull
    public static RequiredLoginBinding bind(@NonNull View view) {
        // The root cast throws unless the view is a RequiredLoginView; the generic findViewById
        // results take the ObleliaTextView type of the constructor's parameters.
        return new RequiredLoginBinding((RequiredLoginView) view, view.findViewById(R.id.required_login_button),
                view.findViewById(R.id.required_register_button));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
