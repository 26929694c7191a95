/*
 * Sets the dependency fields of one of three fragment types, chosen by a variant fixed at
 * construction, using providers reached through the component's appComponent. The two full
 * branches assign the same four fields from the same four providers, while variant 1 assigns only
 * the view-model factory.
 */
package app.injection;

import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.profile3.WaitingFragment;
import app.social3.CircleWinnerSearchDialogFragment;
import app.belrabex.BelrabexResultsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

public final class BaseMembersInjector implements AndroidInjector {
    /**
     * Values 0 and 1 select explicit branches, and any other int goes to the default branch.
     */
    public final int variant;
    public final ActivityInjector component;

    public BaseMembersInjector(ActivityInjector activityInjector, int i) {
        this.variant = i;
        this.component = activityInjector;
    }

    @Override
    public final void inject(Object obj) {
        int i = this.variant;
        ActivityInjector activityInjector = this.component;
        switch (i) {
            case 0:
                // The cast happens before any provider is called, so an argument of the wrong type
                // throws ClassCastException and no field is assigned.
                BelrabexResultsFragment belrabexPlayFragment2 = (BelrabexResultsFragment) obj;
                belrabexPlayFragment2.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                belrabexPlayFragment2.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                belrabexPlayFragment2.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                belrabexPlayFragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            case 1:
                ((CircleWinnerSearchDialogFragment) obj).viewModelFactory = (ViewModelProvider.Factory) activityInjector.appComponent.viewModelFactoryProvider.get();
                return;
            default:
                // Reached for variant 2 and for every value outside 0 and 1.
                WaitingFragment waitingFragment = (WaitingFragment) obj;
                waitingFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent2 = activityInjector.appComponent;
                waitingFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                waitingFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepositoryProvider.get();
                waitingFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                return;
        }
    }
}
