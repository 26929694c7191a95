/*
 * Fills the injectable fields of one of three fragment types, chosen by the index fixed at
 * construction, by calling get() on dependency fields of component.appComponent and assigning the
 * results. In each branch the cast and every get() call happen before any field is written, so a
 * failure leaves the fragment unchanged. The WorldCupFragment and SolraVexDetailFragment paths set
 * the same four fields: navigator, snackbar helper, repository and view-model factory. The
 * TwoFaDialogFragment path sets its view-model factory, shared preferences and auth service.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.fetch.WorldCupFragment;
import app.login.TwoFaDialogFragment;
import app.evtavio.SolraVexDetailFragment;
import app.prefs.SharedPrefs;
import app.auth2.AuthService;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import injector.MembersInjector;
import tabs.navigation.TabNavigator;

public final class FragmentMemberInjector2 implements MembersInjector {
  public final int index;
  
  /**
   * Its appComponent field supplies every dependency, and it is read again on each injection
   * instead of being cached here.
   */
  public final ActivityInjector component;
  
  public FragmentMemberInjector2(ActivityInjector component, int index) {
    this.index = index;
    this.component = component;
  }
  
  @Override
  public final void injectMembers(Object instance) {
    // These locals are declared ahead of the switch so the default branch and the code after the
    // switch can share them.
    SnackbarHelper snackbarHelper;
    BulletinRepository bulletinRepository;
    ViewModelProvider.Factory viewModelFactory;
    SharedPrefs sharedPrefs;
    UserManager couponToggleReader;
    TabNavigator tabNavigator;
    // Index 0 serves SolraVexDetailFragment and 1 serves TwoFaDialogFragment. Any other value
    // serves WorldCupFragment. An instance of another type fails its cast with ClassCastException.
    switch (this.index) {
      default:
        WorldCupFragment worldCupFragment = (WorldCupFragment)instance;
        // The cast above comes first, so an instance that is not a WorldCupFragment throws before
        // any dependency is fetched.
        tabNavigator = (TabNavigator)this.component.appComponent.getNavigation.get();
        snackbarHelper = (SnackbarHelper)this.component.appComponent.getSnackBarModule.get();
        bulletinRepository = (BulletinRepository)this.component.appComponent.getFireStoreManager.get();
        viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.getViewModelFactory.get();
        worldCupFragment.navigation = tabNavigator;
        worldCupFragment.snackBarModule = snackbarHelper;
        worldCupFragment.fireStoreManager = bulletinRepository;
        worldCupFragment.viewModelFactory = viewModelFactory;
        return;
      case 1:
        // Unlike the other two paths, this one takes no navigator, snackbar helper or repository.
        TwoFaDialogFragment twoFaDialogFragment = (TwoFaDialogFragment)instance;
        viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.getViewModelFactory.get();
        sharedPrefs = (SharedPrefs)this.component.appComponent.getSharedPref.get();
        AuthService authService = (AuthService)this.component.appComponent.getAuthService.get();
        twoFaDialogFragment.viewModelFactory = viewModelFactory;
        twoFaDialogFragment.sharedPref = sharedPrefs;
        twoFaDialogFragment.authService = authService;
        return;
      case 0:
        // Index 0 continues to the SolraVexDetailFragment block below.
        break;
    } 
    // Reached only by index 0. The cast runs before any get() call, so a wrong instance type fails
    // without touching the component.
    SolraVexDetailFragment solraVexDetailFragment = (SolraVexDetailFragment)instance;
    tabNavigator = (TabNavigator)this.component.appComponent.getNavigation.get();
    snackbarHelper = (SnackbarHelper)this.component.appComponent.getSnackBarModule.get();
    bulletinRepository = (BulletinRepository)this.component.appComponent.getFireStoreManager.get();
    viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.getViewModelFactory.get();
    // the reader is resolved but not stored on the fragment
    couponToggleReader = (UserManager)this.component.appComponent.getCouponToggleReader.get();
    solraVexDetailFragment.navigation = tabNavigator;
    solraVexDetailFragment.snackBarModule = snackbarHelper;
    solraVexDetailFragment.fireStoreManager = bulletinRepository;
    solraVexDetailFragment.viewModelFactory = viewModelFactory;
  }
}
