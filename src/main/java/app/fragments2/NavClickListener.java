/*
 * Click handler that opens one of four screens from a TwoFactorFragment, chosen by the index given
 * at construction. Each click asks the fragment for its navigation manager and, when there is one,
 * replaces the current screen with a newly created fragment. When the manager is null, the click
 * does nothing.
 */
package app.fragments2;

import app.blockedusers.BlockedUsersFragment;
import app.settings.PrivacySettingsFragment;
import app.support.ContactSupportFragment;
import changepassword.ChangePasswordFragment;
import tabs.navigation.FragmentNavigator;
import tabs.navigation.FragmentTransactionType;

import android.view.View;

public final class NavClickListener implements View.OnClickListener {
    public final int index;
    public final TwoFactorFragment fragment;

    public NavClickListener(TwoFactorFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens change password, 1 contact support and 2 privacy settings; any other value,
        // including 3 or a negative number, falls to the default and opens blocked users.
        switch (this.index) {
            case 0:
                // The manager is read from the fragment on each click rather than stored in this
                // listener, so each branch repeats the null check.
                FragmentNavigator navigationManager = this.fragment.getNavigationManager();
                if (navigationManager != null) {
                    navigationManager.navigate(new ChangePasswordFragment(), FragmentTransactionType.Replace, true);
                }
                break;
            case 1:
                FragmentNavigator navigationManager2 = this.fragment.getNavigationManager();
                if (navigationManager2 != null) {
                    navigationManager2.navigate(new ContactSupportFragment(), FragmentTransactionType.Replace, true);
                }
                break;
            case 2:
                FragmentNavigator navigationManager3 = this.fragment.getNavigationManager();
                if (navigationManager3 != null) {
                    navigationManager3.navigate(new PrivacySettingsFragment(), FragmentTransactionType.Replace, true);
                }
                break;
            default:
                FragmentNavigator navigationManager4 = this.fragment.getNavigationManager();
                if (navigationManager4 != null) {
                    navigationManager4.navigate(new BlockedUsersFragment(), FragmentTransactionType.Replace, true);
                }
                break;
        }
    }
}
