package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.login_required.RequiredLoginView;

/**
 * Only the root view is kept and exposed.
 */
public final class RequiredLoginBinding implements ViewBinding {
    @NonNull
    public final RequiredLoginView root;

    public RequiredLoginBinding(@NonNull RequiredLoginView view, @NonNull ObleliaTextView obleliaTextView,
            @NonNull ObleliaTextView obleliaTextView2) {
        this.root = view;
    }

    /**
     * Returns the RequiredLoginView given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
