/*
 * Injects one of three target classes, picked by the caseId given at construction, with objects
 * drawn from the AppComponent behind the ActivityInjector, following the cast-then-assign pattern
 * of FragmentMembersInjector. Two branches set navigation, snackBarModule and fireStoreManager
 * before a view model factory; the middle one sets only the factory.
 */
package app.injection;

import app.belrabex.BelrabexResultsFragment;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.social3.CircleWinnerSearchDialogFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import inject.MembersInjector;
import tabs.navigation.TabNavigator;
import app.profile3.WaitingFragment;
import app.belrabex.BelrabexPlayFragment;

public final class NavigationMembersInjector implements MembersInjector {
    public final int caseId;
    public final ActivityInjector component;

    public NavigationMembersInjector(ActivityInjector component, int caseId) {
        this.caseId = caseId;
        this.component = component;
    }

    @Override
    public final void injectMembers(Object obj) {
        // caseId 0 expects a BelrabexPlayFragment and 1 a CircleWinnerSearchDialogFragment; any
        // other value expects a WaitingFragment. Passing another type throws ClassCastException
        // before any field is set.
        switch (caseId) {
            // Case 0 casts to BelrabexResultsFragment, so that is the class a caseId of 0 must be
            // given. Its factory field takes the view model factory.
            case 0: {
                BelrabexResultsFragment instance = (BelrabexResultsFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.factory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 1: {
                CircleWinnerSearchDialogFragment instance = (CircleWinnerSearchDialogFragment) obj;
                // CircleWinnerSearchDialogFragment gets only the factory, read straight through
                // component.appComponent, and this case assigns no other field.
                instance.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            default: {
                // WaitingFragment gets the same four values as case 0, with the factory stored
                // under the name viewModelFactory instead of factory.
                WaitingFragment instance = (WaitingFragment) obj;
                AppComponent appComponent = component.appComponent;
                instance.navigation = (TabNavigator) appComponent.tabNavigatorProvider.get();
                instance.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                instance.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                break;
            }
        }
    }
}
