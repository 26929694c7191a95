package app.injection;

import injector.MembersInjector;
import app.evtavio.SolraVexDetailFragment;
import app.login.TwoFaDialogFragment;
import app.fetch.WorldCupFragment;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.CouponToggleReader;
import app.prefs.SharedPrefs;
import app.auth2.AuthService;

public final class FragmentInjector2 implements MembersInjector {

    /**
     * Selects the fragment type injectMembers expects. 0 and 1 select the types handled below, and
     * any other value falls to the WorldCupFragment branch.
     */
    public final int caseIndex;
    public final ActivityInjector owner;

    public FragmentInjector2(ActivityInjector owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void injectMembers(Object o) {
        switch (caseIndex) {
            case 0: {
                // The argument must match the type for caseIndex, or this cast throws
                // ClassCastException before any field is written. Null passes the cast and fails
                // with NullPointerException at the first field write.
                SolraVexDetailFragment fragment = (SolraVexDetailFragment) o;
                ActivityInjector activityInjector = owner;
                fragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                fragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                fragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                CouponToggleReader couponToggleReader = (CouponToggleReader) appComponent.couponToggleReaderProvider.get();
                break;
            }
            case 1: {
                // This branch fills only viewModelFactory, sharedPref and authService. It never
                // sets navigation or snackBarModule.
                TwoFaDialogFragment dialog = (TwoFaDialogFragment) o;
                ActivityInjector owner = this.owner;
                dialog.viewModelFactory = (ViewModelProvider.Factory) owner.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent = owner.appComponent;
                dialog.sharedPref = (SharedPrefs) appComponent.sharedPrefsProvider.get();
                dialog.authService = (AuthService) appComponent.authServiceProvider.get();
                break;
            }
            default: {
                WorldCupFragment fragment = (WorldCupFragment) o;
                ActivityInjector activityInjector = owner;
                fragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                fragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                fragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
        }
    }
}
