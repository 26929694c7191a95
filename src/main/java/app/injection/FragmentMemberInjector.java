/*
 * Injects one of three screen types chosen by the constructor's case index: 0 is
 * BelrabexResultsFragment, 1 is CircleWinnerSearchDialogFragment and any other value is
 * WaitingFragment. Every value comes from the app component reached through the stored
 * ActivityInjector and is fetched by get() on each injection.
 */
package app.injection;

import injector.MembersInjector;
import app.belrabex.BelrabexResultsFragment;
import tabs.navigation.TabNavigator;
import app.profile3.WaitingFragment;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.social3.CircleWinnerSearchDialogFragment;

public final class FragmentMemberInjector implements MembersInjector {
    public final int caseIndex;
    public final ActivityInjector component;

    public FragmentMemberInjector(ActivityInjector activityInjector, int i10) {
        this.caseIndex = i10;
        this.component = activityInjector;
    }

    @Override // B9.MembersInjector
    public final void injectMembers(Object obj) {
        // An argument of a class other than the one the index expects throws ClassCastException at
        // the cast, before any assignment.
        switch (this.caseIndex) {
            case 0:
                BelrabexResultsFragment belrabexPlayFragment2 = (BelrabexResultsFragment) obj;
                ActivityInjector activityInjector = this.component;
                belrabexPlayFragment2.navigation = (TabNavigator) activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                belrabexPlayFragment2.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                belrabexPlayFragment2.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                belrabexPlayFragment2.factory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            // The dialog needs only the view-model factory, so this branch skips the navigation,
            // snackbar and bulletin providers.
            case 1:
                ((CircleWinnerSearchDialogFragment) obj).viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactory.get();
                return;
            // Taken for every index except 0 and 1, negative values included.
            default:
                WaitingFragment waitingFragment = (WaitingFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                waitingFragment.navigation = (TabNavigator) activityInjector2.appComponent.tabNavigator.get();
                AppComponent appComponent2 = activityInjector2.appComponent;
                waitingFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelper.get();
                waitingFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepository.get();
                waitingFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactory.get();
                return;
        }
    }
}
