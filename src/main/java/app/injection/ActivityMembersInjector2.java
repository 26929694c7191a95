/*
 * Fills the injectable fields of one of three fragment types from providers reached through the
 * component's appComponent. The variant, fixed at construction, decides which type inject() casts
 * its argument to and which fields it sets, so one instance always takes the same branch. Each
 * field gets its value from its own get() call on the matching provider, so whether values are
 * shared between fragments depends on each provider, not on this class.
 */
package app.injection;

import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.fetch.WorldCupFragment;
import app.login.TwoFaDialogFragment;
import app.evtavio.SolraVexDetailFragment;
import app.auth2.AuthService;
import app.prefs.SharedPrefs;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

public final class ActivityMembersInjector2 implements AndroidInjector {
    /**
     * Selects the branch in inject(). Values 0 and 1 have their own fragment types, and every
     * other value, including negatives, falls to the default branch.
     */
    public final int variant;

    /**
     * Source of every injected value. inject() reads its appComponent field on each call instead
     * of keeping the providers.
     */
    public final ActivityInjector component;

    public ActivityMembersInjector2(ActivityInjector activityInjector, int i) {
        this.variant = i;
        this.component = activityInjector;
    }

    @Override
    public final void inject(Object obj) {
        int i = this.variant;
        ActivityInjector activityInjector = this.component;
        switch (i) {
            case 0:
                // A wrong argument type throws ClassCastException on this cast, before any field
                // is written.
                SolraVexDetailFragment solraVexDetailFragment = (SolraVexDetailFragment) obj;
                // Fields are set one at a time in this order. If a provider's get() throws, the
                // fields assigned before it keep their new values and the later ones are left as
                // they were.
                solraVexDetailFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                solraVexDetailFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                solraVexDetailFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                solraVexDetailFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // resolved only for the provider call; the value is not assigned
                UserManager couponToggleReader = (UserManager) appComponent.couponToggleReaderProvider.get();
                return;
            case 1:
                TwoFaDialogFragment twoFaDialogFragment = (TwoFaDialogFragment) obj;
                twoFaDialogFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector.appComponent.viewModelFactoryProvider.get();
                AppComponent appComponent2 = activityInjector.appComponent;
                twoFaDialogFragment.sharedPref = (SharedPrefs) appComponent2.sharedPrefsProvider.get();
                twoFaDialogFragment.authService = (AuthService) appComponent2.authServiceProvider.get();
                return;
            default:
                // Variant 2 and any value other than 0 or 1 end up here, so a variant that does
                // not match the fragment shows up as a ClassCastException on this cast.
                WorldCupFragment worldCupFragment = (WorldCupFragment) obj;
                worldCupFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent3 = activityInjector.appComponent;
                worldCupFragment.snackBarModule = (SnackbarHelper) appComponent3.snackbarHelperProvider.get();
                worldCupFragment.fireStoreManager = (BulletinRepository) appComponent3.bulletinRepositoryProvider.get();
                worldCupFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent3.viewModelFactoryProvider.get();
                return;
        }
    }
}
