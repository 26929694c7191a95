/*
 * Fills the dependency fields of one of three screen types from the app component held by an
 * ActivityInjector. The index i is fixed at construction and chooses the branch in inject: 0 for
 * BelrabexResultsFragment, 1 for CircleWinnerSearchDialogFragment, and any other value for
 * WaitingFragment. Each branch casts the argument, assigns fields from separate get() calls, and
 * returns.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.profile3.WaitingFragment;
import app.social3.CircleWinnerSearchDialogFragment;
import app.belrabex.BelrabexResultsFragment;

public final class ViewInjector1 implements AndroidInjector {
    public final int i;
    public final ActivityInjector module;

    /**
     * Stores both arguments unchecked, so a null activityInjector fails only later, as a
     * NullPointerException inside inject.
     */
    public ViewInjector1(ActivityInjector activityInjector, int i) {
        this.i = i;
        this.module = activityInjector;
    }

    @Override
    public final void inject(Object obj) {
        // i picks the screen type whose fields are filled from the app component
        switch (this.i) {
            case 0:
                BelrabexResultsFragment belrabexPlayFragment2 = (BelrabexResultsFragment) obj;
                belrabexPlayFragment2.navigation = this.module.appComponent.tabNavigator.get();
                belrabexPlayFragment2.snackBarModule = this.module.appComponent.snackbarHelper.get();
                belrabexPlayFragment2.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                belrabexPlayFragment2.factory = this.module.appComponent.viewModelFactory.get();
                return;
            case 1:
                CircleWinnerSearchDialogFragment circleWinnerSearchDialogFragment = (CircleWinnerSearchDialogFragment) obj;
                circleWinnerSearchDialogFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
            // Any i other than 0 and 1, negative ones included, lands here, so an object of
            // another type fails this cast with ClassCastException.
            default:
                WaitingFragment waitingFragment = (WaitingFragment) obj;
                waitingFragment.navigation = this.module.appComponent.tabNavigator.get();
                waitingFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                waitingFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                waitingFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
        }
    }
}
