/*
 * Fills the injected fields of one of three screen types, chosen by a kind fixed at construction,
 * with values fetched from the providers on component.singletonComponent. Each injectMembers call
 * casts the instance, then fetches and assigns each field in order.
 */
package app.injection;

import app.social3.CircleWinnerSearchDialogFragment;
import app.profile3.WaitingFragment;
import app.belrabex.BelrabexResultsFragment;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;
import injector.MembersInjector;

public final class NavigationMembersInjector2
        implements
        MembersInjector
{

    // Selects which target type this shared injector class handles.
    public final int kind;

    /**
     * Providers are looked up through this reference on each injectMembers call, not cached at
     * construction.
     */
    public final ActivityInjector component;

    /**
     * No argument is checked here. A null component fails only once injectMembers dereferences it.
     */
    public NavigationMembersInjector2(
            ActivityInjector component,
            int kind)
    {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final void injectMembers(Object instance)
    {
        // Kind 0 expects a BelrabexResultsFragment, kind 1 a CircleWinnerSearchDialogFragment, and
        // any other value a WaitingFragment. An instance of a different type throws
        // ClassCastException. A null instance passes the cast and fails with NullPointerException
        // at the first assignment.
        switch (kind)
        {
            case 0:
                BelrabexResultsFragment belrabexPlayFragment =
                        (BelrabexResultsFragment) instance;
                // Assignments run top to bottom, so a throwing get() or cast leaves the earlier
                // fields set and the later ones unset.
                belrabexPlayFragment.navigation =
                        (TabNavigator) component.singletonComponent.navigatorProvider.get();
                belrabexPlayFragment.snackBarModule =
                        (SnackbarHelper) component.singletonComponent.snackbarHelperProvider.get();
                belrabexPlayFragment.fireStoreManager =
                        (BulletinRepository) component.singletonComponent.bulletinRepositoryProvider.get();
                // This type takes the view model factory in a field named factory, while the
                // default branch uses viewModelFactory.
                belrabexPlayFragment.factory =
                        (ViewModelProvider.Factory) component.singletonComponent.viewModelFactoryProvider.get();
                break;

            case 1:
                CircleWinnerSearchDialogFragment circleWinnerSearchDialogFragment =
                        (CircleWinnerSearchDialogFragment) instance;
                // Only the view model factory is set for this type. Navigation, snackbar and
                // repository are left untouched.
                circleWinnerSearchDialogFragment.viewModelFactory =
                        (ViewModelProvider.Factory) component.singletonComponent.viewModelFactoryProvider.get();
                break;

            default:
                WaitingFragment waitingFragment =
                        (WaitingFragment) instance;
                // Sets the same four values as case 0, in the same order, each fetched fresh from
                // its provider.
                waitingFragment.navigation =
                        (TabNavigator) component.singletonComponent.navigatorProvider.get();
                waitingFragment.snackBarModule =
                        (SnackbarHelper) component.singletonComponent.snackbarHelperProvider.get();
                waitingFragment.fireStoreManager =
                        (BulletinRepository) component.singletonComponent.bulletinRepositoryProvider.get();
                waitingFragment.viewModelFactory =
                        (ViewModelProvider.Factory) component.singletonComponent.viewModelFactoryProvider.get();
                break;
        }
    }
}
