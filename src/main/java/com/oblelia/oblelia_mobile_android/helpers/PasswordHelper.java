/*
 * Rates a password typed into a text input layout as too short, weak, normal or strong, shows the
 * level as text plus four coloured lights, and checks a repeat field against it. The constructor
 * stores every view and the listener in static fields, so the static methods and
 * PasswordFieldWatcher act on the views of the most recently constructed helper. One helper must
 * therefore be constructed before any of them is called. validatePassword tries the strong, normal
 * and weak patterns in that order and calls one set* method. Each set* method starts from reset,
 * so no light from an earlier level remains.
 */
package com.oblelia.oblelia_mobile_android.helpers;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextInputLayout;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ServiceListener;

import java.util.regex.Pattern;

public class PasswordHelper {

    /**
     * These views and the listener are shared by all instances, and each constructor call replaces
     * them.
     */
    private static LinearLayout passwordStrengthLayout;
    private static CustomTextInputLayout passwordLayout;
    private static CustomEditText passwordField;
    private static CustomTextView strengthTextView;
    private static BaseActivity baseActivity;
    private static ImageView strength_light1;
    private static ImageView strength_light2;
    private static ImageView strength_light3;
    private static ImageView strength_light4;
    private static ServiceListener serviceListener;

    public PasswordHelper(BaseActivity baseActivity, CustomTextInputLayout passwordLayout, LinearLayout passwordStrengthLayout, ServiceListener<Void> serviceListener) {

        PasswordHelper.serviceListener = serviceListener;
        PasswordHelper.baseActivity = baseActivity;
        PasswordHelper.passwordLayout = passwordLayout;
        PasswordHelper.passwordStrengthLayout = passwordStrengthLayout;

        // Without a layout the field keeps whatever an earlier helper stored, or null if there was
        // none.
        if (passwordLayout != null) {
            PasswordHelper.passwordField = (CustomEditText) passwordLayout.getEditText();
        }

        // Unlike the password layout, the strength layout is not null-checked; it must contain the
        // text view and all four light views.
        strengthTextView = (CustomTextView) passwordStrengthLayout.findViewById(R.id.strength_text);
        strength_light1 = (ImageView) passwordStrengthLayout.findViewById(R.id.strength_light1);
        strength_light2 = (ImageView) passwordStrengthLayout.findViewById(R.id.strength_light2);
        strength_light3 = (ImageView) passwordStrengthLayout.findViewById(R.id.strength_light3);
        strength_light4 = (ImageView) passwordStrengthLayout.findViewById(R.id.strength_light4);

        // Every new helper starts the indicator in the too-short state.
        reset();
    }

    public static void validatePassword(boolean focusOut) {

        // Every call rates the password. Only a focus-out call reports an error.
        {
            String password = passwordField.getText().toString();

            //check password validation
            //hold boolean for prevent another strength setting
            boolean _isSet = false;
            // Strong means at least one digit, one letter (Turkish letters included) and one
            // symbol from the listed class, with 6 to 20 allowed characters in total.
            Pattern checkStrong = Pattern.compile("((?=.*[0-9])(?=.*[a-zA-ZğüşöçİĞÜŞÖÇ])(?=.*[$&+,:;=?@#|/<>.^*()%!-\'()+=;:?]))[\\w$&+,:;=?@#|/<>.^*()%!-\'()+=;:?ğüşöçİĞÜŞÖÇ]{6,20}$");

            // An empty field leaves the indicator's visibility unchanged.
            if (!password.isEmpty()) {
                //show strength indicator
                passwordStrengthLayout.setVisibility(View.VISIBLE);
            }

            // Length is checked before any pattern runs, so a 5- or 21-character input goes
            // straight to the too-short state.
            if (password.length() >= 6 && password.length() <= 20) {

                if (checkRegex(password, checkStrong)) { //strong
                    _isSet = true;
                    setStrong();
                }

                // Normal means any two of digit, letter and symbol. For example, abc123 fails the
                // strong pattern because it has no symbol, but it matches here.
                Pattern checkNormal1 = Pattern.compile("^(((?=.*[0-9])(?=.*[a-zA-ZğüşöçİĞÜŞÖÇ]))|((?=.*[0-9])(?=.*[!@#$%\\-_.^&*'()+=;:?]))|((?=.*[a-zA-ZğüşöçİĞÜŞÖÇ])(?=.*[!@#$%\\-_.^&*'()+=;:?])))[\\w!@#$%\\-.^&*'()+=;:?ğüşöçİĞÜŞÖÇ]{6,20}$");

                // _isSet keeps a weaker level from overwriting one already shown, since a strong
                // password also matches the normal and weak patterns.
                if (!_isSet && checkRegex(password, checkNormal1)) { //normal
                    _isSet = true;
                    setNormal();
                }

                // Weak means at least one digit, symbol or letter, over a wider allowed character
                // set; abcdef lands here.
                Pattern checkWeak = Pattern.compile("^((?=.*[0-9])|(?=.*[!@#$%\\-_.^&*'()+=;:?])|(?=.*[a-zA-ZğüşöçİĞÜŞÖÇ]))[\\w!@#$%\\-.^&*'()+=;:?,|/<>\"ğüşöçİĞÜŞÖÇ]{6,20}$");

                if (!_isSet && checkRegex(password, checkWeak)) { //weak
                    _isSet = true;
                    setWeak();
                }
            }

            // Clears any error from an earlier focus-out before this result decides whether to set
            // one again.
            passwordLayout.setErrorEnabled(false);

            // No level matched because the input was too short, too long or had characters outside
            // the allowed sets. On a focus-out call the listener is notified, the error text is
            // shown and the indicator is hidden.
            if (!_isSet) {
                // The too-short state is shown on every unmatched call, whether or not it is a
                // focus-out.
                setTooShort();

                if (focusOut) {
                    if (serviceListener != null) {
                        serviceListener.onError();
                    }

                    passwordLayout.setError(baseActivity.getResources().getString(R.string.enter_password));
                    passwordStrengthLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * @return true if the whole password matches the pattern otherwise false
     */
    private static boolean checkRegex(String password, Pattern pattern) {

        return pattern.matcher(password).matches();
    }

    /**
     * reset is the base for every level: negative text colour, first light red and the other three
     * gray. Each set* method overrides only what differs.
     */
    @SuppressWarnings("deprecation")
    private static void reset() {
        strengthTextView.setText(R.string.too_short_strength);
        strengthTextView.setTextColor(ContextCompat.getColor(baseActivity, R.color.negativeColor));

        strength_light1.setImageDrawable(baseActivity.getDrawable(R.drawable.password_red));
        strength_light2.setImageDrawable(baseActivity.getDrawable(R.drawable.password_gray));
        strength_light3.setImageDrawable(baseActivity.getDrawable(R.drawable.password_gray));
        strength_light4.setImageDrawable(baseActivity.getDrawable(R.drawable.password_gray));
    }

    @SuppressWarnings("deprecation")
    private static void setTooShort() {
        reset();

        strengthTextView.setText(R.string.too_short_strength);

        strength_light1.setImageDrawable(baseActivity.getDrawable(R.drawable.password_red));
    }

    @SuppressWarnings("deprecation")
    private static void setWeak() {
        reset();

        // Weak keeps the negative colour from reset and turns two of the four lights red.
        strengthTextView.setText(R.string.weak_strength);

        strength_light1.setImageDrawable(baseActivity.getDrawable(R.drawable.password_red));
        strength_light2.setImageDrawable(baseActivity.getDrawable(R.drawable.password_red));
    }

    @SuppressWarnings("deprecation")
    private static void setNormal() {
        reset();

        strengthTextView.setText(R.string.normal_strength);
        // Normal switches to the neutral colour and lights three orange; the fourth stays gray
        // from reset.
        strengthTextView.setTextColor(ContextCompat.getColor(baseActivity, R.color.neutralColor));

        strength_light1.setImageDrawable(baseActivity.getDrawable(R.drawable.password_orange));
        strength_light2.setImageDrawable(baseActivity.getDrawable(R.drawable.password_orange));
        strength_light3.setImageDrawable(baseActivity.getDrawable(R.drawable.password_orange));
    }

    @SuppressWarnings("deprecation")
    private static void setStrong() {
        reset();

        strengthTextView.setText(R.string.strong_strength);
        // Strong uses the positive colour and lights all four green.
        strengthTextView.setTextColor(ContextCompat.getColor(baseActivity, R.color.positiveColor));

        strength_light1.setImageDrawable(baseActivity.getDrawable(R.drawable.password_green));
        strength_light2.setImageDrawable(baseActivity.getDrawable(R.drawable.password_green));
        strength_light3.setImageDrawable(baseActivity.getDrawable(R.drawable.password_green));
        strength_light4.setImageDrawable(baseActivity.getDrawable(R.drawable.password_green));
    }

    /**
     * The watcher calls this on every edit; it rates the password without setting an error.
     */
    public static void validatePassword() {
        validatePassword(false);
    }

    @SuppressWarnings("deprecation")
    public static void isEqualPasswords(CustomTextInputLayout passwordAgainLayout) {

        // Does nothing when the layout or its field is null. Any earlier error is cleared first,
        // then plain text equality decides, so two empty fields count as equal and get the success
        // icon.
        if (passwordAgainLayout != null) {
            CustomEditText passwordAgainField = (CustomEditText) passwordAgainLayout.getEditText();

            if (passwordAgainField != null) {
                passwordAgainLayout.setError(null);

                if (passwordField.getText().toString().equals(passwordAgainField.getText().toString())) {
                    // The success drawable goes in the end slot, and the other three slots are
                    // cleared.
                    passwordAgainField.setCompoundDrawablesWithIntrinsicBounds(null, null, baseActivity.getDrawable(R.drawable.success), null);
                } else {
                    passwordAgainField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    // On a mismatch the icon is removed and a fixed message, not a string
                    // resource, is shown as the error.
                    passwordAgainLayout.setError("Şifreler uyuşmuyor!");
                }
            }
        }
    }

    /**
     * TextWatcher that re-rates the password on every edit, then hands the field to an optional
     * callback.
     */
    public static class PasswordFieldWatcher implements TextWatcher {
        private final CustomEditText passwordField;
        private final OnAfterChangedListener onAfterChangedListener;

        public PasswordFieldWatcher(@Nullable final OnAfterChangedListener onAfterChangedListener) {
            // Reads the field of the last constructed PasswordHelper at this moment, so a helper
            // must exist first; a helper built later does not change this watcher's field.
            this(PasswordHelper.passwordField, onAfterChangedListener);
        }

        public PasswordFieldWatcher(final CustomEditText passwordField, @Nullable final OnAfterChangedListener onAfterChangedListener) {
            super();

            this.onAfterChangedListener = onAfterChangedListener;
            this.passwordField = passwordField;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The tag works as a flag that is set false before each change and true after it. The
            // Boolean cast in onTextChanged relies on this method having stored a value first.
            passwordField.setTag(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // During a normal edit the flag is false at this point, so validation runs once per
            // change, between the before and after callbacks.
            if (!(boolean) passwordField.getTag()) {
                PasswordHelper.validatePassword();
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The edit is marked finished before the callback runs, and that callback may change
            // the text again.
            passwordField.setTag(true);

            if (onAfterChangedListener != null) {
                onAfterChangedListener.onAfterChanged(passwordField);
            }
        }

        public interface OnAfterChangedListener {
            void onAfterChanged(CustomEditText passwordField);
        }
    }

}
