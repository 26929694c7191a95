/*
 * Watches the phone input of an activation fragment and clears the helper text under the field as
 * soon as the text changes; only the after-change callback acts.
 */
package app.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.PhoneActivationBinding;
import app.extensions.ViewExtensionsKt;

public final class ErrorClearingWatcher implements TextWatcher
{
    public final PhoneActivationFragment fragment;
    
    public ErrorClearingWatcher(final PhoneActivationFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        if (editable != null) {
            // The binding is fetched on every call rather than cached, so the watcher acts on the
            // binding the fragment holds at that moment; a null phoneLayout is skipped.
            final TextInputLayout phoneLayout = ((PhoneActivationBinding)this.fragment.getBinding()).phoneLayout;
            if (phoneLayout != null) {
                ViewExtensionsKt.setHelperTextWithPadding(phoneLayout, "");
            }
        }
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
