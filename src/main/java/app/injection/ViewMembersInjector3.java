/*
 * Writes shared dependencies into the fields of one of four screen types, picked by the final
 * kind. injectMembers casts obj, then assigns each field from a provider on
 * component.appComponent, calling get() once per field. The set of fields differs by screen: tabs
 * get a string resource provider as well, the dialog gets auth-related fields, and the default
 * screen gets only base-class fields.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.login.TwoFactorDialog;
import app.evtavio.EvtaVioFragment;
import app.prefs.SharedPrefs;
import app.auth2.AuthService;
import app.belrabex.BelrabexTabsFragment;
import tabs.navigation.TabNavigator;
import app.ui.worldcup.WorldCupFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;

/**
 * kind selects the target type: 0 is BelrabexTabsFragment, 1 is EvtaVioFragment, 2 is
 * TwoFactorDialog, and any other value is the app.ui.worldcup WorldCupFragment. If obj does not
 * match, the cast throws ClassCastException.
 */
public final class ViewMembersInjector3 implements MembersInjector {
    /**
     * Set once in the constructor; it never changes, so one instance always targets the same type.
     */
    public final int kind;
    /**
     * Only appComponent is read from it, and every injected value comes from there.
     */
    public final ActivityInjector component;

    public ViewMembersInjector3(ActivityInjector activityInjector, int i) {
        this.kind = i;
        this.component = activityInjector;
    }

    @Override
    public final void injectMembers(Object obj) {
        switch (this.kind) {
            case 0:
                BelrabexTabsFragment belrabexTabsFragment = (BelrabexTabsFragment) obj;
                ActivityInjector activityInjector = this.component;
                belrabexTabsFragment.navigation = (TabNavigator) activityInjector.appComponent.navigationProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                belrabexTabsFragment.snackBarModule = (SnackbarHelper) appComponent.snackBarModuleProvider.get();
                belrabexTabsFragment.fireStoreManager = (BulletinRepository) appComponent.fireStoreManagerProvider.get();
                belrabexTabsFragment.vMFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // Unlike the other fields, this value comes from calling a method on appComponent,
                // not from a provider's get().
                belrabexTabsFragment.stringResourceProvider = appComponent.stringResourceProvider();
                return;
            case 1:
                // Gets the same four fields as the tabs screen, but not the string resource
                // provider.
                EvtaVioFragment evtaVioFragment = (EvtaVioFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                evtaVioFragment.navigation = (TabNavigator) activityInjector2.appComponent.navigationProvider.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                evtaVioFragment.snackBarModule = (SnackbarHelper) appComponent2.snackBarModuleProvider.get();
                evtaVioFragment.fireStoreManager = (BulletinRepository) appComponent2.fireStoreManagerProvider.get();
                evtaVioFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                return;
            case 2:
                // The dialog gets only the view-model factory, shared preferences and auth
                // service; it gets no navigation, snackbar or repository fields.
                TwoFactorDialog twoFactorDialog = (TwoFactorDialog) obj;
                ActivityInjector activityInjector3 = this.component;
                twoFactorDialog.viewModelFactory = (ViewModelProvider.Factory) activityInjector3.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent3 = activityInjector3.appComponent;
                twoFactorDialog.sharedPref = (SharedPrefs) appComponent3.sharedPrefProvider.get();
                twoFactorDialog.authService = (AuthService) appComponent3.authServiceProvider.get();
                return;
            default:
                // The value is held as BaseFragment, so the three fields assigned below must be
                // declared on BaseFragment or one of its supertypes.
                BaseFragment baseFragment = (WorldCupFragment) obj;
                ActivityInjector activityInjector4 = this.component;
                // Only navigation, snackBarModule and fireStoreManager are set in this branch; no
                // view-model factory is assigned.
                baseFragment.navigation = (TabNavigator) activityInjector4.appComponent.navigationProvider.get();
                AppComponent appComponent4 = activityInjector4.appComponent;
                baseFragment.snackBarModule = (SnackbarHelper) appComponent4.snackBarModuleProvider.get();
                baseFragment.fireStoreManager = (BulletinRepository) appComponent4.fireStoreManagerProvider.get();
                return;
        }
    }
}
