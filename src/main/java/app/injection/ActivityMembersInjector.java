/*
 * Copies dependencies into the fields of one screen object at a time, for one of four target types
 * picked by kind. Each value comes from a provider on component.singletonComponent, is cast to the
 * field's declared type and is assigned directly. The object is built once with its component and
 * kind. After that, injectMembers can be called for each new instance of the matching type.
 */
package app.injection;

import app.belrabex.BelrabexTabsFragment;
import app.evtavio.EvtaVioFragment;
import app.login.TwoFactorDialog;
import app.ui.worldcup.WorldCupFragment;
import app.prefs.SharedPrefs;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;
import injector.MembersInjector;

public final class ActivityMembersInjector
        implements
        MembersInjector
{

    // Selects which target type this shared injector class handles.
    public final int kind;

    /**
     * Read on every injectMembers call rather than at construction, so each call asks the
     * providers again through get(), once per assigned field.
     */
    public final ActivityInjector component;

    /**
     * Stores both arguments without checks. A null component shows up only as a
     * NullPointerException inside injectMembers.
     */
    public ActivityMembersInjector(
            ActivityInjector component,
            int kind)
    {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final void injectMembers(Object instance)
    {
        // Kind 0 expects a BelrabexTabsFragment, 1 a EvtaVioFragment, 2 a TwoFactorDialog, and any
        // other value a WorldCupFragment. A mismatched instance throws ClassCastException before
        // any field is set. A null instance fails at the first assignment.
        switch (kind)
        {
            case 0:
                BelrabexTabsFragment belrabexTabsFragment =
                        (BelrabexTabsFragment) instance;
                // Fields are set in source order. If a provider's get() or a cast throws, the
                // fields before it stay assigned and the rest stay unset.
                belrabexTabsFragment.navigation =
                        (TabNavigator) component.singletonComponent.navigatorProvider.get();
                belrabexTabsFragment.snackBarModule =
                        (SnackbarHelper) component.singletonComponent.snackbarHelperProvider.get();
                belrabexTabsFragment.fireStoreManager =
                        (BulletinRepository) component.singletonComponent.bulletinRepositoryProvider.get();
                belrabexTabsFragment.vMFactory =
                        (ViewModelProvider.Factory) component.singletonComponent.viewModelFactoryProvider.get();
                // Unlike the other values, this one comes from a method on the singleton component
                // rather than from a provider field, and no cast is applied.
                belrabexTabsFragment.stringResourceProvider =
                        component.singletonComponent.stringResourceProvider();
                break;

            case 1:
                EvtaVioFragment evtaVioFragment =
                        (EvtaVioFragment) instance;
                evtaVioFragment.navigation =
                        (TabNavigator) component.singletonComponent.navigatorProvider.get();
                evtaVioFragment.snackBarModule =
                        (SnackbarHelper) component.singletonComponent.snackbarHelperProvider.get();
                evtaVioFragment.fireStoreManager =
                        (BulletinRepository) component.singletonComponent.bulletinRepositoryProvider.get();
                // Uses the same provider as case 0, but this type names the field
                // viewModelFactory, not vMFactory, and gets no string resource.
                evtaVioFragment.viewModelFactory =
                        (ViewModelProvider.Factory) component.singletonComponent.viewModelFactoryProvider.get();
                break;

            case 2:
                TwoFactorDialog twoFactorDialog =
                        (TwoFactorDialog) instance;
                // This type receives no navigation, snackbar or repository. It gets the factory
                // plus shared preferences and the auth service.
                twoFactorDialog.viewModelFactory =
                        (ViewModelProvider.Factory) component.singletonComponent.viewModelFactoryProvider.get();
                twoFactorDialog.sharedPref =
                        (SharedPrefs) component.singletonComponent.sharedPrefsProvider.get();
                twoFactorDialog.authService =
                        (AuthService) component.singletonComponent.authServiceProvider.get();
                break;

            default:
                // The cast checks for WorldCupFragment, but the variable is typed BaseFragment, so
                // the three fields assigned below are reachable through BaseFragment. No view
                // model factory is set in this branch.
                BaseFragment worldCupFragment =
                        (WorldCupFragment) instance;
                worldCupFragment.navigation =
                        (TabNavigator) component.singletonComponent.navigatorProvider.get();
                worldCupFragment.snackBarModule =
                        (SnackbarHelper) component.singletonComponent.snackbarHelperProvider.get();
                worldCupFragment.fireStoreManager =
                        (BulletinRepository) component.singletonComponent.bulletinRepositoryProvider.get();
                break;
        }
    }
}
