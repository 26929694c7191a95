/*
 * Sets the injected fields of one of three fragment types, chosen by the index given to the
 * constructor. The values come from providers on the AppComponent that the ActivityInjector holds.
 * injectMembers casts its argument to the case's class and assigns each field from a separate
 * get() call. Index 0 takes a BelrabexResultsFragment, 1 a CircleWinnerSearchDialogFragment, and
 * any other index a WaitingFragment.
 */
package app.injection;

import app.profile3.WaitingFragment;
import app.bulletin2.BulletinRepository;
import app.di.Injector;
import app.belrabex.BelrabexResultsFragment;
import app.prefs.SharedPrefs;
import app.social3.CircleWinnerSearchDialogFragment;
import app.belrabex.BelrabexPlayFragment;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

public final class FieldInjector4 implements Injector {
    public final ActivityInjector component;
    public final int caseIndex;
    public FieldInjector4(final ActivityInjector activityInjector, final int numberCase) {
        this.caseIndex = numberCase;
        this.component = activityInjector;
    }
    // caseIndex selects which kind of target gets its fields injected
    @Override
    public final void injectMembers(final Object inst) {
        // An object whose class does not match the case throws ClassCastException before any field
        // is set. A provider result of the wrong type throws only after the fields above it have
        // been assigned.
        switch (this.caseIndex) {
            case 0: {
                final BelrabexResultsFragment belrabexPlayFragment2 = (BelrabexResultsFragment)inst;
                final AppComponent component = this.component.appComponent;
                belrabexPlayFragment2.navigation = (TabNavigator)component.tabNavigatorProvider.get();
                belrabexPlayFragment2.snackBarModule = (SnackbarHelper)component.snackbarHelperProvider.get();
                belrabexPlayFragment2.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
                belrabexPlayFragment2.factory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
                break;
            }
            case 1: {
                final CircleWinnerSearchDialogFragment circleWinnerSearchDialogFragment = (CircleWinnerSearchDialogFragment)inst;
                circleWinnerSearchDialogFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                circleWinnerSearchDialogFragment.sharedPrefs = (SharedPrefs)this.component.appComponent.sharedPrefsProvider.get();
                break;
            }
            default: {
                // The default branch handles every index except 0 and 1.
                final WaitingFragment belrabexPlayFragment = (WaitingFragment)inst;
                final AppComponent component2 = this.component.appComponent;
                belrabexPlayFragment.navigation = (TabNavigator)component2.tabNavigatorProvider.get();
                belrabexPlayFragment.snackBarModule = (SnackbarHelper)component2.snackbarHelperProvider.get();
                belrabexPlayFragment.fireStoreManager = (BulletinRepository)component2.bulletinRepositoryProvider.get();
                belrabexPlayFragment.viewModelFactory = (ViewModelProvider.Factory)component2.viewModelFactoryProvider.get();
                // tabNavigatorProvider.get() is called a second time here for navManager.
                // navigation and navManager hold the same object only if that provider returns one
                // instance on each call.
                belrabexPlayFragment.navManager = (TabNavigator)component2.tabNavigatorProvider.get();
                // The value from couponToggleReaderProvider is cast to UserManager. If that cast
                // fails, the five fields above are already set.
                belrabexPlayFragment.userManager = (UserManager)component2.couponToggleReaderProvider.get();
                break;
            }
        }
    }
}
