/*
 * Gives typed access to the views of the change-password layout: a toolbar, a progress view and
 * content container, three password fields with their input layouts, a strength text and bar,
 * three rule texts, and save and cancel buttons. bind finds each view by id under the root and
 * passes them to the constructor in order. The constructor stores them, then fills four extra
 * fields that name the same objects under other names. inflate builds the layout first and then
 * defers to bind, and getRoot returns the top LinearLayout.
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
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;

/**
 * Views of the change-password form: current, new and repeated password, strength and rules (layout fragment_change_password).
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentToolbar toolbar;

    @NonNull
    public final ProgressBar layoutProgress;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextInputLayout tilCurrentPassword;

    @NonNull
    public final TextInputEditText etCurrentPassword;

    /**
     * Same object as etCurrentPassword; it has no id lookup of its own and is set in the
     * constructor.
     */
    @NonNull
    public final TextInputEditText inputCurrent;

    @NonNull
    public final TextInputLayout tilNewPassword;

    @NonNull
    public final TextInputEditText etNewPassword;

    /**
     * Same object as etNewPassword, assigned in the constructor.
     */
    @NonNull
    public final TextInputEditText inputNew1;

    @NonNull
    public final ObleliaTextView tvPasswordStrength;

    @NonNull
    public final ProgressBar pbPasswordStrength;

    @NonNull
    public final LinearLayout llPasswordRules;

    @NonNull
    public final ObleliaTextView tvRuleDigitLength;

    @NonNull
    public final ObleliaTextView tvRuleUpperLower;

    @NonNull
    public final ObleliaTextView tvRuleSpecialChar;

    @NonNull
    public final TextInputLayout tilNewPasswordAgain;

    @NonNull
    public final TextInputEditText etNewPasswordAgain;

    /**
     * Same object as etNewPasswordAgain, so text read through either name is identical.
     */
    @NonNull
    public final TextInputEditText inputNew2;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * Same object as saveButton, so a click listener set through either name replaces one set
     * through the other.
     */
    @NonNull
    public final MaterialButton btnChangePassword;

    @NonNull
    public final MaterialButton btnCancel;

    /**
     * The parameters leave out the four alias fields, which are derived from the stored views at
     * the end. Parameter order must match the argument order in bind.
     */
    public FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull FragmentToolbar toolbar, @NonNull ProgressBar layoutProgress, @NonNull LinearLayout layoutContent, @NonNull TextInputLayout tilCurrentPassword, @NonNull TextInputEditText etCurrentPassword, @NonNull TextInputLayout tilNewPassword, @NonNull TextInputEditText etNewPassword, @NonNull ObleliaTextView tvPasswordStrength, @NonNull ProgressBar pbPasswordStrength, @NonNull LinearLayout llPasswordRules, @NonNull ObleliaTextView tvRuleDigitLength, @NonNull ObleliaTextView tvRuleUpperLower, @NonNull ObleliaTextView tvRuleSpecialChar, @NonNull TextInputLayout tilNewPasswordAgain, @NonNull TextInputEditText etNewPasswordAgain, @NonNull MaterialButton saveButton, @NonNull MaterialButton btnCancel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.layoutProgress = layoutProgress;
        this.layoutContent = layoutContent;
        this.tilCurrentPassword = tilCurrentPassword;
        this.etCurrentPassword = etCurrentPassword;
        this.tilNewPassword = tilNewPassword;
        this.etNewPassword = etNewPassword;
        this.tvPasswordStrength = tvPasswordStrength;
        this.pbPasswordStrength = pbPasswordStrength;
        this.llPasswordRules = llPasswordRules;
        this.tvRuleDigitLength = tvRuleDigitLength;
        this.tvRuleUpperLower = tvRuleUpperLower;
        this.tvRuleSpecialChar = tvRuleSpecialChar;
        this.tilNewPasswordAgain = tilNewPasswordAgain;
        this.etNewPasswordAgain = etNewPasswordAgain;
        this.saveButton = saveButton;
        this.btnCancel = btnCancel;
        // These four lines must stay after the assignments they copy. Java rejects reading a blank
        // final field through this before it is definitely assigned, so moving them up is a
        // compile error.
        this.inputCurrent = this.etCurrentPassword;
        this.inputNew1 = this.etNewPassword;
        this.inputNew2 = this.etNewPasswordAgain;
        this.btnChangePassword = this.saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes that depend on a container
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root; that is done by hand below. The parent still lets
        // the inflater compute the root's layout params.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // Arguments reach the constructor by position, so this id list must follow the parameter
        // order exactly. The root must be a LinearLayout, and each found view must match its
        // parameter's type, or a ClassCastException is thrown.
        return new FragmentChangePasswordBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.layoutProgress),
                rootView.findViewById(R.id.layoutContent),
                rootView.findViewById(R.id.tilCurrentPassword),
                rootView.findViewById(R.id.etCurrentPassword),
                rootView.findViewById(R.id.tilNewPassword),
                rootView.findViewById(R.id.etNewPassword),
                rootView.findViewById(R.id.tvPasswordStrength),
                rootView.findViewById(R.id.pbPasswordStrength),
                rootView.findViewById(R.id.llPasswordRules),
                rootView.findViewById(R.id.tvRuleDigitLength),
                rootView.findViewById(R.id.tvRuleUpperLower),
                rootView.findViewById(R.id.tvRuleSpecialChar),
                rootView.findViewById(R.id.tilNewPasswordAgain),
                rootView.findViewById(R.id.etNewPasswordAgain),
                rootView.findViewById(R.id.saveButton),
                rootView.findViewById(R.id.btnCancel));
    }
}
