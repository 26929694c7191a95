/*
 * Callback pair for a view gaining and losing focus, plus two optional no-op hooks.
 */
package app.register.validation;

import android.view.View;

public interface FocusCallback {
    void focusIn(View view);

    void focusOut(View view);

    default void onClearFocus() {
    }

    default void onFocusReset() {
    }
}
