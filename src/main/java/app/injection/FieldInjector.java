/*
 * Copies shared dependencies from the app component into the fields of one screen class, picked by
 * the index fixed at construction. injectMembers reaches AppComponent through the
 * ActivityInjector's appComponent field. It calls get() on that component's providers at injection
 * time and assigns each result straight to a field of the cast object. Each class receives a
 * different subset: the three fragments other than TwoFactorDialog get navigation, snackbar and
 * repository fields, and only TwoFactorDialog gets preferences and the auth service.
 */
package app.injection;

import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.login.TwoFactorDialog;
import app.evtavio.EvtaVioFragment;
import app.prefs.SharedPrefs;
import app.belrabex.BelrabexTabsFragment;
import app.ui.worldcup.WorldCupFragment;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

public final class FieldInjector implements di.MembersInjector {
    /**
     * Only its appComponent field is read.
     */
    public final ActivityInjector component;
    public final int index;

    /**
     * The index is not range-checked; any value other than 0, 1 or 2 selects the WorldCupFragment
     * case.
     */
    public FieldInjector(ActivityInjector activityInjector, int i) {
        this.index = i;
        this.component = activityInjector;
    }

    @Override
    public final void injectMembers(Object obj) {
        // The index must match the object's class: 0 is BelrabexTabsFragment, 1 is EvtaVioFragment,
        // 2 is TwoFactorDialog, and anything else is WorldCupFragment. A mismatch throws
        // ClassCastException before any field is set.
        switch (this.index) {
            case 0:
                BelrabexTabsFragment belrabexTabsFragment = (BelrabexTabsFragment) obj;
                ActivityInjector activityInjector = this.component;
                // Fields are assigned one by one as each get() returns, so if a later provider
                // throws, the fields set before it stay filled.
                belrabexTabsFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                belrabexTabsFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                belrabexTabsFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                belrabexTabsFragment.vMFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // stringResourceProvider comes from a method on AppComponent rather than a
                // provider field, and only this fragment receives it.
                belrabexTabsFragment.stringResourceProvider = appComponent.stringResourceProvider();
                return;
            case 1:
                EvtaVioFragment evtaVioFragment = (EvtaVioFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                evtaVioFragment.navigation = (TabNavigator) activityInjector2.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                evtaVioFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                evtaVioFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepositoryProvider.get();
                // This case fills a field named viewModelFactory, not vMFactory as in case 0, and
                // sets no string resource provider.
                evtaVioFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                return;
            case 2:
                TwoFactorDialog twoFactorDialog = (TwoFactorDialog) obj;
                ActivityInjector activityInjector3 = this.component;
                // The dialog gets the view model factory, shared preferences and the auth service,
                // and none of the navigation, snackbar or repository fields.
                twoFactorDialog.viewModelFactory = (ViewModelProvider.Factory) activityInjector3.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent3 = activityInjector3.appComponent;
                twoFactorDialog.sharedPref = (SharedPrefs) appComponent3.sharedPrefsProvider.get();
                twoFactorDialog.authService = (AuthService) appComponent3.authServiceProvider.get();
                return;
            default:
                // The fragment is held as BaseFragment, so only fields reachable through that type
                // are set, and it receives no view model factory.
                BaseFragment worldCupFragment = (WorldCupFragment) obj;
                ActivityInjector activityInjector4 = this.component;
                worldCupFragment.navigation = (TabNavigator) activityInjector4.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent4 = activityInjector4.appComponent;
                worldCupFragment.snackBarModule = (SnackbarHelper) appComponent4.snackbarHelperProvider.get();
                worldCupFragment.fireStoreManager = (BulletinRepository) appComponent4.bulletinRepositoryProvider.get();
                return;
        }
    }
}
