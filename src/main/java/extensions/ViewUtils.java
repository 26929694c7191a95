package extensions;

import com.google.android.material.textfield.TextInputLayout;

import app.extensions.ViewExtensionsKt;

/** The text-input helpers of app.extensions in the static form the register form calls them by. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setHelperTextBackground(TextInputLayout layout, String text) {
        ViewExtensionsKt.setHelperTextBackground(layout, text);
    }

    public static void showInputErrorWithIcon(TextInputLayout layout, String text, boolean isOnFocus) {
        ViewExtensionsKt.showInputErrorWithIcon(layout, text, isOnFocus);
    }

    public static void setInputHelperText(TextInputLayout layout, String text, int defaults) {
        ViewExtensionsKt.setInputHelperTextOf(layout, text, defaults);
    }
}
