/*
 * Fills dependency fields on one of three screen classes, using providers held by the owning
 * ActivityInjector's appComponent. caseIndex, fixed at construction, decides how injectMembers
 * treats its argument: 0 as SolraVexDetailFragment, 1 as TwoFaDialogFragment, and any other value
 * as WorldCupFragment. Each field gets the result of its own get() call on the matching provider,
 * cast to the field's type, and the method returns nothing.
 */
package app.injection;

import app.evtavio.SolraVexDetailFragment;
import app.login.TwoFaDialogFragment;
import app.fetch.WorldCupFragment;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import app.prefs.SharedPrefs;
import app.auth2.AuthService;
import app.inject.Injector;

public final class FragmentInjector2 implements Injector {

    /**
     * Final; 0 and 1 select their own screen class, and any other value, negative included,
     * selects WorldCupFragment.
     */
    public final int caseIndex;
    public final ActivityInjector owner;

    public FragmentInjector2(ActivityInjector owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Casts o to the class for caseIndex first, so a mismatched object throws ClassCastException
     * before any field is set. A null owner or null appComponent throws NullPointerException at
     * the first field read.
     */
    @Override
    public final void injectMembers(Object o) {
        switch (caseIndex) {
            case 0: {
                SolraVexDetailFragment fragment = (SolraVexDetailFragment) o;
                ActivityInjector activityInjector = owner;
                fragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                fragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                fragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                UserManager couponToggleReader = (UserManager) appComponent.couponToggleReader.get();
                break;
            }
            // Unlike the other two branches, this dialog gets no navigation, snackbar or
            // repository field; it receives sharedPref and authService instead.
            case 1: {
                TwoFaDialogFragment dialog = (TwoFaDialogFragment) o;
                ActivityInjector owner = this.owner;
                dialog.viewModelFactory = (ViewModelProvider.Factory) owner.appComponent.viewModelFactory.get();
                AppComponent appComponent = owner.appComponent;
                dialog.sharedPref = (SharedPrefs) appComponent.sharedPrefs.get();
                dialog.authService = (AuthService) appComponent.authService.get();
                break;
            }
            default: {
                WorldCupFragment fragment = (WorldCupFragment) o;
                ActivityInjector activityInjector = owner;
                fragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                fragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                fragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                break;
            }
        }
    }
}
