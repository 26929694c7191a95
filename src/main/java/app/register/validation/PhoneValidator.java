package app.register.validation;

import android.content.Context;

import com.oblelia.oblelia_mobile_android.R;

/**
 * The register form's mobile number rule: ten digits starting with 5; the spaces the field's
 * watcher inserts ("532 123 45 67") are ignored.
 */
public final class PhoneValidator implements Validator {
    public final Context context;

    public PhoneValidator(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isValid(String value) {
        String digits = value.replace(" ", "");
        return digits.length() == 10 && digits.startsWith("5") && digits.matches("[0-9]+");
    }

    @Override
    public final String getErrorMessage() {
        return context.getString(R.string.invalid_phone_format);
    }
}
