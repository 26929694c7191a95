/*
 * Injects dependencies into one of four screen classes, picking the class by kind and pulling each
 * value from component.appComponent when injectMembers runs. Its dispatch and assignments match
 * DialogMembersInjector case for case, so the two classes fill the same fields for the same kind.
 */
package app.injection;

import injector.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.login.TwoFactorDialog;
import app.evtavio.EvtaVioFragment;
import app.prefs.SharedPrefs;
import app.belrabex.BelrabexTabsFragment;
import app.ui.worldcup.WorldCupFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

/**
 * Injects fields by kind: 0 for BelrabexTabsFragment, 1 for EvtaVioFragment, 2 for TwoFactorDialog,
 * and any other value for WorldCupFragment. A target of the wrong type fails the cast with
 * ClassCastException before any field is set.
 */
public final class ScreenMembersInjector2 implements MembersInjector {
    public final int kind;

    /**
     * Nothing is resolved from it in the constructor; every lookup waits until injectMembers is
     * called.
     */
    public final ActivityInjector component;
    public ScreenMembersInjector2(ActivityInjector component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final void injectMembers(Object target) {
        // Assignments run in order. Should a provider's get() or the cast of its result throw, the
        // fields already written remain and the later ones stay unset.
        switch (kind) {
            case 0: {
                BelrabexTabsFragment f = (BelrabexTabsFragment) target;
                f.navigation = (TabNavigator) (component.appComponent.tabNavigatorProvider.get());
                f.snackBarModule = (SnackbarHelper) (component.appComponent.snackbarHelperProvider.get());
                f.fireStoreManager = (BulletinRepository) (component.appComponent.bulletinRepositoryProvider.get());
                f.vMFactory = (ViewModelProvider.Factory) (component.appComponent.viewModelFactoryProvider.get());
                // Kind 0 alone receives stringResourceProvider, obtained by calling a method on
                // the app component instead of a provider's get().
                f.stringResourceProvider = component.appComponent.stringResourceProvider();
                break;
            }
            case 1: {
                EvtaVioFragment f = (EvtaVioFragment) target;
                f.navigation = (TabNavigator) (component.appComponent.tabNavigatorProvider.get());
                f.snackBarModule = (SnackbarHelper) (component.appComponent.snackbarHelperProvider.get());
                f.fireStoreManager = (BulletinRepository) (component.appComponent.bulletinRepositoryProvider.get());
                f.viewModelFactory = (ViewModelProvider.Factory) (component.appComponent.viewModelFactoryProvider.get());
                break;
            }
            // The dialog receives a view model factory, preferences and the auth service, but no
            // navigation, snackbar or repository values.
            case 2: {
                TwoFactorDialog f = (TwoFactorDialog) target;
                f.viewModelFactory = (ViewModelProvider.Factory) (component.appComponent.viewModelFactoryProvider.get());
                f.sharedPref = (SharedPrefs) (component.appComponent.sharedPrefsProvider.get());
                f.authService = (AuthService) (component.appComponent.authServiceProvider.get());
                break;
            }
            default: {
                // Held through its BaseFragment type after the WorldCupFragment cast, so only the
                // navigation, snackbar and repository fields are set for any kind other than 0, 1
                // or 2.
                BaseFragment f = (WorldCupFragment) target;
                f.navigation = (TabNavigator) (component.appComponent.tabNavigatorProvider.get());
                f.snackBarModule = (SnackbarHelper) (component.appComponent.snackbarHelperProvider.get());
                f.fireStoreManager = (BulletinRepository) (component.appComponent.bulletinRepositoryProvider.get());
                break;
            }
        }
    }
}
