/*
 * Fills the injectable fields of one of three fragment types from providers on an application
 * component, reached through the stored ActivityInjector. The index fixed at construction picks
 * the fragment type and its field set. injectMembers reads each provider with get() and writes the
 * result straight into a public field of the fragment, in the order listed. The class keeps no
 * state beyond the index and the component, so one instance can serve any number of fragments of
 * its type.
 */
package app.injection;

import injector.Injector;
import app.evtavio.SolraVexDetailFragment;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import app.login.TwoFaDialogFragment;
import app.prefs.SharedPrefs;
import app.auth2.AuthService;
import app.fetch.WorldCupFragment;

public final class MemberInjectorA implements Injector {
    /**
     * Fixed at construction and compared only against 0 and 1; every other value, negative ones
     * included, selects the default branch.
     */
    public final int index;
    public final ActivityInjector component;

    /**
     * The type of obj must match the index. 0 takes SolraVexDetailFragment, 1 takes
     * TwoFaDialogFragment, and any other value takes WorldCupFragment. A mismatch throws
     * ClassCastException before any field is set.
     */
    @Override
    public final void injectMembers(Object obj) {
        switch (this.index) {
            case 0: {
                // A null obj passes this cast and then fails with NullPointerException at the
                // first field write, so no field is set.
                SolraVexDetailFragment solraVexDetailFragment = (SolraVexDetailFragment) obj;
                ActivityInjector activityInjector = this.component;
                // Each provider result is cast to the field's type. If a cast or a get() call
                // fails, the fields written before it stay set and the rest are left untouched.
                solraVexDetailFragment.navigation = (TabNavigator) activityInjector.appComponent.navigationProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                solraVexDetailFragment.snackBarModule = (SnackbarHelper) appComponent.snackBarModuleProvider.get();
                solraVexDetailFragment.fireStoreManager = (BulletinRepository) appComponent.fireStoreManagerProvider.get();
                solraVexDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // The user manager is fetched but not stored.
                UserManager userManager = (UserManager) appComponent.userManagerProvider.get();
                return;
            }
            case 1: {
                TwoFaDialogFragment twoFaDialogFragment = (TwoFaDialogFragment) obj;
                ActivityInjector activityInjector = this.component;
                // This branch writes only three fields, two of them from providers the other
                // branches do not read.
                twoFaDialogFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                twoFaDialogFragment.sharedPref = (SharedPrefs) appComponent.sharedPrefProvider.get();
                twoFaDialogFragment.authService = (AuthService) appComponent.authServiceProvider.get();
                return;
            }
            default: {
                // Reached for any index other than 0 or 1, so a WorldCupFragment injector can be
                // built with 2, -1 or any other such value.
                WorldCupFragment worldCupFragment = (WorldCupFragment) obj;
                ActivityInjector activityInjector = this.component;
                worldCupFragment.navigation = (TabNavigator) activityInjector.appComponent.navigationProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                worldCupFragment.snackBarModule = (SnackbarHelper) appComponent.snackBarModuleProvider.get();
                worldCupFragment.fireStoreManager = (BulletinRepository) appComponent.fireStoreManagerProvider.get();
                worldCupFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            }
        }
    }

    public MemberInjectorA(ActivityInjector activityInjector, int i) {
        this.index = i;
        this.component = activityInjector;
    }
}
