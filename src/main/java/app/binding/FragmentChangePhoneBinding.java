/*
 * Gives typed access to the change-phone layout's toolbar, two input layouts with their fields,
 * and a submit button. bind looks the views up by id and the constructor stores them. It then
 * fills four more fields that point at the same phone and second-input objects under other names.
 * inflate builds the layout and defers to bind, and getRoot returns the top LinearLayout.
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
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;

/**
 * Views of the change-phone form: new number and current password (layout fragment_change_phone).
 */
public final class FragmentChangePhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentToolbar toolbar;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final TextInputEditText phoneInput;

    /**
     * Same object as phoneInput, set in the constructor without a lookup.
     */
    @NonNull
    public final TextInputEditText edtUserPhone;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputEditText secondInput;

    /**
     * Same object as secondInput, the form's second text field.
     */
    @NonNull
    public final TextInputEditText edtCurrentPassword;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * formInputLayout and formInput are the same objects as phoneInputLayout and phoneInput, so
     * they point at the phone field, not the second input.
     */
    @NonNull
    public final TextInputLayout formInputLayout;

    @NonNull
    public final TextInputEditText formInput;

    public FragmentChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull FragmentToolbar toolbar, @NonNull TextInputLayout phoneInputLayout, @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout secondInputLayout, @NonNull TextInputEditText secondInput, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneInput = phoneInput;
        this.secondInputLayout = secondInputLayout;
        this.secondInput = secondInput;
        this.submitButton = submitButton;
        // These two aliases need the fields above already assigned, because Java rejects reading
        // this.phoneInput or this.secondInput before assignment. The next two copy the parameters
        // directly and do not depend on order.
        this.edtUserPhone = this.phoneInput;
        this.edtCurrentPassword = this.secondInput;
        this.formInputLayout = phoneInputLayout;
        this.formInput = phoneInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below. Attaching needs a
        // non-null parent when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
        // Ids are matched to constructor parameters by position. The root must be a LinearLayout,
        // and each found view must have its parameter's type, or ClassCastException is thrown.
        return new FragmentChangePhoneBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.phoneInputLayout),
                rootView.findViewById(R.id.phoneInput),
                rootView.findViewById(R.id.secondInputLayout),
                rootView.findViewById(R.id.secondInput),
                rootView.findViewById(R.id.submitButton));
    }
}
