/*
 * Accepts any non-empty string and takes its error text from a string resource of the activity.
 * touched records that the field has been focused, and validateAll leaves empty, untouched
 * required fields unflagged.
 */
package app.register.validation;

import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity;

public final class RequiredValidator implements Validator {
    public final RegisterActivity activity;
    // Set once the field has received focus
    public boolean touched;

    public RequiredValidator(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isValid(String value) {
        return value.length() > 0;
    }

    @Override
    public final String getErrorMessage() {
        return activity.getString(2131952835);
    }
}
