/*
 * Fills the injected fields of one of four screen types, chosen by the case index fixed at
 * construction, with values from the app component held by the stored ActivityInjector. The caller
 * must pass injectMembers an instance of the class that matches the index: 0 expects
 * BelrabexTabsFragment, 1 EvtaVioFragment, 2 TwoFactorDialog and any other value WorldCupFragment.
 * Each call runs get() on the providers again, so the fields receive whatever those providers
 * return at injection time.
 */
package app.injection;

import app.evtavio.EvtaVioFragment;
import injector.MembersInjector;
import app.belrabex.BelrabexTabsFragment;
import app.login.TwoFactorDialog;
import app.ui.worldcup.WorldCupFragment;
import tabs.navigation.TabNavigator;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.auth2.AuthService;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.prefs.SharedPrefs;

public final class ActivityMemberInjector implements MembersInjector {
    /**
     * Selects the branch of injectMembers; it is final, so one instance always injects the same
     * screen type.
     */
    public final int caseIndex;
    /**
     * Gives access to the appComponent whose providers supply every injected value.
     */
    public final ActivityInjector component;

    public ActivityMemberInjector(ActivityInjector activityInjector, int i10) {
        this.caseIndex = i10;
        this.component = activityInjector;
    }

    @Override // B9.MembersInjector
    public final void injectMembers(Object obj) {
        // If the index and the argument do not match, the first cast throws ClassCastException
        // before any field is written. For example, index 2 with an EvtaVioFragment fails without
        // touching any dialog fields.
        switch (this.caseIndex) {
            case 0:
                BelrabexTabsFragment belrabexTabsFragment = (BelrabexTabsFragment) obj;
                ActivityInjector activityInjector = this.component;
                belrabexTabsFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                belrabexTabsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                belrabexTabsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                belrabexTabsFragment.vMFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // Unlike the other values, this one comes from a method call on appComponent, not
                // from get() on a provider field.
                belrabexTabsFragment.stringResourceProvider = appComponent.stringResourceProvider();
                return;
            case 1:
                EvtaVioFragment evtaVioFragment = (EvtaVioFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                evtaVioFragment.navigation = (TabNavigator) activityInjector2.appComponent.tabNavigator.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                evtaVioFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelper.get();
                evtaVioFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepository.get();
                evtaVioFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactory.get();
                return;
            case 2:
                TwoFactorDialog twoFactorDialog = (TwoFactorDialog) obj;
                ActivityInjector activityInjector3 = this.component;
                // The dialog gets no navigation, snackbar or bulletin values; it receives the
                // view-model factory, shared preferences and auth service instead.
                twoFactorDialog.viewModelFactory = (ViewModelProvider.Factory) activityInjector3.appComponent.viewModelFactory.get();
                AppComponent appComponent3 = activityInjector3.appComponent;
                twoFactorDialog.sharedPref = (SharedPrefs) appComponent3.sharedPrefs.get();
                twoFactorDialog.authService = (AuthService) appComponent3.authService.get();
                return;
            // Covers every index other than 0, 1 and 2, negative values included, so any
            // unexpected index is treated as a WorldCupFragment request.
            default:
                // The local is typed as BaseFragment, so the three fields below are the ones that
                // type exposes, and this branch assigns no view-model factory.
                BaseFragment worldCupFragment = (WorldCupFragment) obj;
                ActivityInjector activityInjector4 = this.component;
                worldCupFragment.navigation = (TabNavigator) activityInjector4.appComponent.tabNavigator.get();
                AppComponent appComponent4 = activityInjector4.appComponent;
                worldCupFragment.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelper.get();
                worldCupFragment.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepository.get();
                return;
        }
    }
}
