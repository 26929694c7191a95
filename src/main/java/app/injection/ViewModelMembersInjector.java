/*
 * Injects one of four target classes, chosen by the caseId given at construction, from the
 * AppComponent behind the ActivityInjector. Each branch casts obj, reads component.appComponent
 * and assigns each field from its provider, so a mismatched object throws ClassCastException
 * before any field is set. Any caseId other than 0, 1 or 2 takes the default branch.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import inject.MembersInjector;
import app.login.TwoFactorDialog;
import app.evtavio.EvtaVioFragment;
import tabs.navigation.TabNavigator;
import app.prefs.SharedPrefs;
import app.belrabex.BelrabexTabsFragment;
import app.ui.worldcup.WorldCupFragment;

public final class ViewModelMembersInjector implements MembersInjector {
    public final int caseId;
    public final ActivityInjector component;

    public ViewModelMembersInjector(ActivityInjector component, int caseId) {
        this.caseId = caseId;
        this.component = component;
    }

    @Override
    public final void injectMembers(Object obj) {
        switch (caseId) {
            case 0: {
                // BelrabexTabsFragment takes the factory under the name vMFactory, after the
                // shared trio.
                BelrabexTabsFragment instance = (BelrabexTabsFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.vMFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // In this file, stringResourceProvider is the one value obtained through a getter
                // on AppComponent rather than a provider's get(), so it needs no cast.
                instance.stringResourceProvider = appComponent.getStringResourceProvider();
                break;
            }
            case 1: {
                EvtaVioFragment instance = (EvtaVioFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 2: {
                TwoFactorDialog instance = (TwoFactorDialog) obj;
                AppComponent appComponent = component.appComponent;
                // TwoFactorDialog skips navigation, snackBarModule and fireStoreManager. Instead
                // it gets the factory, SharedPrefs and AuthService, in that order.
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                instance.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                instance.authService = (AuthService) appComponent.authServiceProvider.get();
                break;
            }
            default: {
                // WorldCupFragment receives the three shared fields and no view model factory, and
                // it is what every unmatched caseId must be given.
                WorldCupFragment instance = (WorldCupFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                break;
            }
        }
    }
}
