/*
 * Sets a screen's injected fields from providers on component.appComponent. kind is fixed at
 * construction and chooses both the target class and which fields it gets. Each value is fetched
 * through get() at the moment injectMembers runs.
 */
package app.injection;

import injector.MembersInjector;
import app.profile3.WaitingFragment;
import app.social3.CircleWinnerSearchDialogFragment;
import app.belrabex.BelrabexResultsFragment;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;
import app.bulletin2.BulletinRepository;

/**
 * Injects fields into one of three screen types, chosen by kind: 0 for BelrabexResultsFragment, 1
 * for CircleWinnerSearchDialogFragment, and any other value for WaitingFragment.
 */
public final class FragmentMembersInjector9 implements MembersInjector {
    public final int kind;

    public final ActivityInjector component;
    public FragmentMembersInjector9(ActivityInjector component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final void injectMembers(Object target) {
        // A target whose class does not match kind throws ClassCastException on the cast, before
        // any field is written. A provider that throws partway leaves the earlier fields set.
        switch (kind) {
            case 0: {
                BelrabexResultsFragment f = (BelrabexResultsFragment) target;
                f.navigation = (TabNavigator) (component.appComponent.tabNavigatorProvider.get());
                f.snackBarModule = (SnackbarHelper) (component.appComponent.snackbarHelperProvider.get());
                f.fireStoreManager = (BulletinRepository) (component.appComponent.bulletinRepositoryProvider.get());
                f.factory = (ViewModelProvider.Factory) (component.appComponent.viewModelFactoryProvider.get());
                break;
            }
            case 1: {
                // This dialog gets only the view model factory, none of the navigation, snackbar
                // or repository values that the other two classes receive.
                CircleWinnerSearchDialogFragment f = (CircleWinnerSearchDialogFragment) target;
                f.viewModelFactory = (ViewModelProvider.Factory) (component.appComponent.viewModelFactoryProvider.get());
                break;
            }
            default: {
                // Every kind other than 0 and 1, negatives included, lands here and expects a
                // WaitingFragment.
                WaitingFragment f = (WaitingFragment) target;
                f.navigation = (TabNavigator) (component.appComponent.tabNavigatorProvider.get());
                f.snackBarModule = (SnackbarHelper) (component.appComponent.snackbarHelperProvider.get());
                f.fireStoreManager = (BulletinRepository) (component.appComponent.bulletinRepositoryProvider.get());
                f.viewModelFactory = (ViewModelProvider.Factory) (component.appComponent.viewModelFactoryProvider.get());
                break;
            }
        }
    }
}
