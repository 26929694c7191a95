/*
 * Fills the injectable fields of one of three fragment types with objects from the shared
 * AppComponent. The constructor fixes which fragment type this instance serves. Each injectMembers
 * call reads appComponent from the held ActivityInjector and calls get on its providers, then
 * assigns the results to the fragment's public fields.
 */
package app.injection;

import app.auth2.AuthService;
import app.fetch.WorldCupFragment;
import app.login.TwoFaDialogFragment;
import app.members.Injector;
import app.evtavio.SolraVexDetailFragment;
import app.prefs.SharedPrefs;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

public final class MembersInjector5
        implements Injector {
    /**
     * Selects the target type: 0 for SolraVexDetailFragment, 1 for TwoFaDialogFragment, anything
     * else for WorldCupFragment.
     */
    public final int variant;
    /**
     * Source of appComponent, whose providers supply every injected value.
     */
    public final ActivityInjector component;

    public MembersInjector5(ActivityInjector component, int variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final void injectMembers(Object instance) {
        // Variant 0 expects a SolraVexDetailFragment, variant 1 a TwoFaDialogFragment, and any
        // other value a WorldCupFragment. A mismatched instance fails its cast with
        // ClassCastException before any field is set.
        switch (this.variant) {
            case 0: {
                SolraVexDetailFragment target = (SolraVexDetailFragment)instance;
                // appComponent is read on each call rather than cached, and each field calls its
                // provider's get again every time the method runs.
                AppComponent component = this.component.appComponent;
                target.navigation = (TabNavigator)component.tabNavigator.get();
                target.snackBarModule = (SnackbarHelper)component.snackbarHelper.get();
                target.fireStoreManager = (BulletinRepository)component.bulletinRepository.get();
                target.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactory.get();
                // Resolved but not assigned to any field.
                UserManager reader = (UserManager)component.couponToggleReader.get();
                return;
            }
            case 1:
                TwoFaDialogFragment dialog = (TwoFaDialogFragment)instance;
                AppComponent component = this.component.appComponent;
                // The dialog receives a different set from the fragment paths: the view-model
                // factory, SharedPrefs and AuthService, with no navigator, snackbar helper or
                // repository.
                dialog.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactory.get();
                dialog.sharedPref = (SharedPrefs)component.sharedPrefs.get();
                dialog.authService = (AuthService)component.authService.get();
                return;
        }
        // Reached for every variant other than 0 and 1. It fills the same four fields as variant
        // 0, in the same order, without resolving couponToggleReader.
        WorldCupFragment fragment = (WorldCupFragment)instance;
        AppComponent component = this.component.appComponent;
        fragment.navigation = (TabNavigator)component.tabNavigator.get();
        fragment.snackBarModule = (SnackbarHelper)component.snackbarHelper.get();
        fragment.fireStoreManager = (BulletinRepository)component.bulletinRepository.get();
        fragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactory.get();
    }
}
