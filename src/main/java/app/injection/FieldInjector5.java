/*
 * Fills the injectable fields of one of three fragment types from providers held on
 * component.appComponent, with the type chosen by the index fixed at construction. Index 0 expects
 * a SolraVexDetailFragment, index 1 a TwoFaDialogFragment, and any other index a WorldCupFragment.
 * Passing an object of the wrong type makes the cast throw ClassCastException before any field is
 * set. Each provider's get is called once per inject call, in the order the fields are assigned.
 */
package app.injection;

import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.fetch.WorldCupFragment;
import app.injector.MembersInjector;
import app.login.TwoFaDialogFragment;
import app.evtavio.SolraVexDetailFragment;
import app.prefs.SharedPrefs;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

public final class FieldInjector5 implements MembersInjector {
    public final int index;
    public final ActivityInjector component;

    public FieldInjector5(ActivityInjector component, int i) {
        this.index = i;
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        switch (index) {
            case 0:
                SolraVexDetailFragment fragment = (SolraVexDetailFragment) obj;
                // This local shadows the field of the same name. Every value below is read through
                // its appComponent, so all three branches draw from one application-level graph.
                ActivityInjector component = this.component;
                // Sets navigation, snackbar helper, repository and view model factory. The default
                // branch assigns the same four fields on WorldCupFragment from the same providers.
                fragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = component.appComponent;
                fragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                fragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                UserManager couponToggleReader = (UserManager) appComponent.couponToggleReaderProvider.get();
                return;
            case 1:
                TwoFaDialogFragment fragment2 = (TwoFaDialogFragment) obj;
                ActivityInjector component2 = this.component;
                // The two-factor dialog branch needs only the view model factory, shared
                // preferences and the auth service, with no navigation or repository.
                fragment2.viewModelFactory = (ViewModelProvider.Factory) component2.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent2 = component2.appComponent;
                fragment2.sharedPref = (SharedPrefs) appComponent2.sharedPrefsProvider.get();
                fragment2.authService = (AuthService) appComponent2.authServiceProvider.get();
                return;
            // Any index other than 0 or 1 lands here, so such an index with a non-WorldCupFragment
            // object fails on the cast.
            default:
                WorldCupFragment fragment3 = (WorldCupFragment) obj;
                ActivityInjector component3 = this.component;
                fragment3.navigation = (TabNavigator) component3.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent3 = component3.appComponent;
                fragment3.snackBarModule = (SnackbarHelper) appComponent3.snackbarHelperProvider.get();
                fragment3.fireStoreManager = (BulletinRepository) appComponent3.bulletinRepositoryProvider.get();
                fragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent3.viewModelFactoryProvider.get();
                return;
        }
    }
}
