/*
 * Creates a phone activation fragment, fills its arguments from the bit flags in n and shows it
 * with a fixed tag.
 */
package app.phone;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;


public final class PhoneActivationLauncher
{
    public static void show(final PhoneActivationLauncher phoneActivationLauncher, final FragmentManager manager, final int n) {
        // A set bit turns its argument off: n = 2 gives from_security_fragment false and
        // from_phone_change_fragment true, while n = 0 leaves both true.
        final boolean fromSecurity = (n & 0x2) == 0x0;
        final boolean fromPhoneChange = (n & 0x4) == 0x0;
        final PhoneActivationFragment phoneActivationFragment = new PhoneActivationFragment();
        final Bundle arguments = new Bundle();
        arguments.putBoolean("from_security_fragment", fromSecurity);
        arguments.putBoolean("from_phone_change_fragment", fromPhoneChange);
        arguments.putInt("count_down_timer_duration", phoneActivationFragment.getDuration());
        phoneActivationFragment.setArguments(arguments);
        phoneActivationFragment.show(manager, "bottom_phone_activation_fragment");
    }
}
