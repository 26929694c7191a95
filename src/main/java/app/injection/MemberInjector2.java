/*
 * Injects fields into one of three fragment types, picked by the index fixed at construction. It
 * calls get() on dependency fields of component.appComponent and writes the results onto the cast
 * instance. The BelrabexResultsFragment and WaitingFragment paths assign the same four values:
 * navigator, snackbar helper, repository and view-model factory. CircleWinnerSearchDialogFragment
 * receives only its view-model factory. Each call fetches from the component again, so injecting
 * twice reassigns every field.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.profile3.WaitingFragment;
import app.social3.CircleWinnerSearchDialogFragment;
import app.belrabex.BelrabexResultsFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import injector.MembersInjector;
import tabs.navigation.TabNavigator;

public final class MemberInjector2 implements MembersInjector {
  public final int index;
  /**
   * Source of all injected dependencies, reached through its appComponent field.
   */
  public final ActivityInjector component;

  public MemberInjector2(ActivityInjector component, int index) {
    this.index = index;
    this.component = component;
  }

  @Override
  public final void injectMembers(Object instance) {
    SnackbarHelper snackbarHelper;
    TabNavigator tabNavigator;
    // Index 0 serves BelrabexResultsFragment and 1 serves CircleWinnerSearchDialogFragment. Every
    // other value, negatives included, serves WaitingFragment. An instance of any other type fails
    // its cast with ClassCastException.
    switch (this.index) {
      default:
        WaitingFragment waitingFragment = (WaitingFragment)instance;
        tabNavigator = (TabNavigator)this.component.appComponent.getNavigation.get();
        snackbarHelper = (SnackbarHelper)this.component.appComponent.getSnackBarModule.get();
        BulletinRepository bulletinRepository = (BulletinRepository)this.component.appComponent.getFireStoreManager.get();
        ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.getViewModelFactory.get();
        waitingFragment.navigation = tabNavigator;
        waitingFragment.snackBarModule = snackbarHelper;
        waitingFragment.fireStoreManager = bulletinRepository;
        waitingFragment.viewModelFactory = viewModelFactory;
        return;
      case 1:
        CircleWinnerSearchDialogFragment circleWinnerSearchDialogFragment = (CircleWinnerSearchDialogFragment)instance;
        // This assigns the local declared in the default branch. Java scopes case locals to the
        // whole switch block, so it compiles even though the default code never ran.
        viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.getViewModelFactory.get();
        circleWinnerSearchDialogFragment.viewModelFactory = viewModelFactory;
        return;
      case 0:
        // Index 0 leaves the switch and is handled by the BelrabexResultsFragment block below.
        break;
    } 
    // Only index 0 arrives here. These locals are new declarations because the ones inside the
    // switch went out of scope when it ended.
    BelrabexResultsFragment belrabexPlayFragment = (BelrabexResultsFragment)instance;
    tabNavigator = (TabNavigator)this.component.appComponent.getNavigation.get();
    snackbarHelper = (SnackbarHelper)this.component.appComponent.getSnackBarModule.get();
    BulletinRepository bulletinRepository = (BulletinRepository)this.component.appComponent.getFireStoreManager.get();
    ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.getViewModelFactory.get();
    belrabexPlayFragment.navigation = tabNavigator;
    belrabexPlayFragment.snackBarModule = snackbarHelper;
    belrabexPlayFragment.fireStoreManager = bulletinRepository;
    belrabexPlayFragment.viewModelFactory = viewModelFactory;
  }
}
