/*
 * Writes app-wide dependencies into a fragment's fields. injectMembers casts obj to the type
 * picked by kind and assigns each field from a provider held by component.appComponent, with one
 * get() call per field. kind is final, so a given instance always handles the same target type.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.fetch.WorldCupFragment;
import app.login.TwoFaDialogFragment;
import app.evtavio.SolraVexDetailFragment;
import app.prefs.SharedPrefs;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;

/**
 * Fills injected fields by kind: 0 is SolraVexDetailFragment, reached from BaseTargetFactory kind
 * 0, 1 is TwoFaDialogFragment, and any other value is the app.fetch WorldCupFragment.
 */
public final class DefaultMembersInjector implements MembersInjector {
    /**
     * Set once in the constructor; only 0 and 1 have their own branches.
     */
    public final int kind;
    /**
     * Only its appComponent is read, and every injected value comes from a provider held there.
     */
    public final ActivityInjector component;

    public DefaultMembersInjector(ActivityInjector activityInjector, int i) {
        this.kind = i;
        this.component = activityInjector;
    }

    @Override
    public final void injectMembers(Object obj) {
        switch (this.kind) {
            case 0:
                // A mismatched obj throws ClassCastException here, before any field is written.
                SolraVexDetailFragment solraVexDetailFragment = (SolraVexDetailFragment) obj;
                ActivityInjector activityInjector = this.component;
                solraVexDetailFragment.navigation = (TabNavigator) activityInjector.appComponent.navigationProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                solraVexDetailFragment.snackBarModule = (SnackbarHelper) appComponent.snackBarModuleProvider.get();
                solraVexDetailFragment.fireStoreManager = (BulletinRepository) appComponent.fireStoreManagerProvider.get();
                solraVexDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // Resolved from the provider but not assigned to the fragment.
                UserManager couponToggleReader = (UserManager) appComponent.couponToggleReaderProvider.get();
                return;
            case 1:
                // The dialog gets only the view-model factory, shared preferences and auth
                // service. It gets no navigation, snackbar or repository fields.
                TwoFaDialogFragment twoFaDialogFragment = (TwoFaDialogFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                twoFaDialogFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector2.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                twoFaDialogFragment.sharedPref = (SharedPrefs) appComponent2.sharedPrefProvider.get();
                twoFaDialogFragment.authService = (AuthService) appComponent2.authServiceProvider.get();
                return;
            default:
                // Any kind other than 0 or 1, negatives included, takes this branch. It receives
                // the same four fields as kind 0, without the extra provider lookup.
                WorldCupFragment worldCupFragment = (WorldCupFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                worldCupFragment.navigation = (TabNavigator) activityInjector3.appComponent.navigationProvider.get();
                AppComponent appComponent3 = activityInjector3.appComponent;
                worldCupFragment.snackBarModule = (SnackbarHelper) appComponent3.snackBarModuleProvider.get();
                worldCupFragment.fireStoreManager = (BulletinRepository) appComponent3.fireStoreManagerProvider.get();
                worldCupFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent3.viewModelFactoryProvider.get();
                return;
        }
    }
}
