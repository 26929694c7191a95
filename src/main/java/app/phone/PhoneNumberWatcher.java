/*
 * Enables the submit label of a phone change form only when the typed number has exactly ten
 * characters, storing that state in the fragment's pendingRequest and restyling the label. All
 * three callbacks are overridden without calling super, so the parent watcher's own formatting
 * does not run.
 */
package app.phone;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;

import app.binding.TextEditFormBinding;
import androidx.core.content.ContextCompat;

public final class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher
{
    public final PhoneChangeFragment fragment;
    
    public PhoneNumberWatcher(final PhoneChangeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // The flag depends only on length: "0123456789" gives true, while nine or eleven
        // characters give false.
        this.fragment.pendingRequest = (String.valueOf(charSequence).length() == 10);
        final Context context = this.fragment.getContext();
        // With no context the flag is still updated, but the label is left unchanged.
        if (context != null) {
            int n4;
            if (this.fragment.pendingRequest) {
                n4 = 2131230896;
            }
            else {
                n4 = 2131231079;
            }
            final Drawable drawable = ContextCompat.getDrawable(context, n4);
            ((TextEditFormBinding)this.fragment.getBinding()).label.setBackground(drawable);
            ((TextEditFormBinding)this.fragment.getBinding()).label.setClickable(this.fragment.pendingRequest);
            ((TextEditFormBinding)this.fragment.getBinding()).label.setEnabled(this.fragment.pendingRequest);
        }
    }
}
