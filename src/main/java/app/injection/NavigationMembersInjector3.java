/*
 * Fills injected fields for one of three screens, chosen by the final kind set at construction.
 * injectMembers casts obj to that type, then assigns each field from a provider on
 * component.appComponent, calling get() once per field. A mismatched obj throws ClassCastException
 * at the cast, so no field is written.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.profile3.WaitingFragment;
import app.social3.CircleWinnerSearchDialogFragment;
import app.belrabex.BelrabexResultsFragment;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;

public final class NavigationMembersInjector3 implements MembersInjector {
    /**
     * Fixed for the life of the injector, so one instance always serves one target type.
     */
    public final int kind;
    /**
     * Only appComponent is read from it; every dependency is fetched from a provider there.
     */
    public final ActivityInjector component;

    public NavigationMembersInjector3(ActivityInjector activityInjector, int i) {
        this.kind = i;
        this.component = activityInjector;
    }

    @Override
    public final void injectMembers(Object obj) {
        // Kind 0 expects BelrabexResultsFragment, kind 1 expects CircleWinnerSearchDialogFragment,
        // and any other value expects WaitingFragment.
        switch (this.kind) {
            case 0:
                BelrabexResultsFragment belrabexPlayFragment2 = (BelrabexResultsFragment) obj;
                ActivityInjector activityInjector = this.component;
                belrabexPlayFragment2.navigation = (TabNavigator) activityInjector.appComponent.navigationProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                belrabexPlayFragment2.snackBarModule = (SnackbarHelper) appComponent.snackBarModuleProvider.get();
                belrabexPlayFragment2.fireStoreManager = (BulletinRepository) appComponent.fireStoreManagerProvider.get();
                // This screen names its view-model factory field factory. It is still filled from
                // viewModelFactoryProvider.
                belrabexPlayFragment2.factory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            case 1:
                ((CircleWinnerSearchDialogFragment) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                return;
            default:
                // Negative kinds and all kinds of 2 or more reach this cast.
                WaitingFragment waitingFragment = (WaitingFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                waitingFragment.navigation = (TabNavigator) activityInjector2.appComponent.navigationProvider.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                waitingFragment.snackBarModule = (SnackbarHelper) appComponent2.snackBarModuleProvider.get();
                waitingFragment.fireStoreManager = (BulletinRepository) appComponent2.fireStoreManagerProvider.get();
                waitingFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                return;
        }
    }
}
