/*
 * Populates one fragment's fields per inject call, using providers reached through
 * component.appComponent. caseIndex, set once in the constructor, picks which fragment class the
 * argument is cast to and which providers are read. The fields are filled one get() at a time in
 * the written order, so a failure partway leaves the earlier fields already set.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.fetch.WorldCupFragment;
import app.login.TwoFaDialogFragment;
import app.evtavio.SolraVexDetailFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;

/**
 * Fills the injected fields of one of three fragment types, chosen by caseIndex. 0 is
 * SolraVexDetailFragment, 1 is TwoFaDialogFragment, and any other value is WorldCupFragment.
 */
public final class NavigationMembersInjector4 implements AndroidInjector {
  public final ActivityInjector component;

  public final int caseIndex;

  public NavigationMembersInjector4(ActivityInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * An argument that does not match the current caseIndex throws ClassCastException before any
   * field changes, and a null argument throws NullPointerException at the first write. Example:
   * caseIndex 9 falls to the default branch and fills four WorldCupFragment fields.
   */
  @Override
  public final void inject(Object instance) {
    switch (caseIndex) {
      case 0: {
        final SolraVexDetailFragment typedInstance = (SolraVexDetailFragment) instance;
        typedInstance.navigation = component.appComponent.tabNavigator.get();
        typedInstance.snackBarModule = component.appComponent.snackbarHelper.get();
        typedInstance.fireStoreManager = component.appComponent.bulletinRepository.get();
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        // the user manager is fetched but not assigned
        final UserManager userManager = component.appComponent.couponToggleReader.get();
        break;
      }
      
      // Unlike the other two branches, this one reads sharedPrefs and authService and leaves
      // navigation, snackBarModule and fireStoreManager untouched.
      case 1: {
        final TwoFaDialogFragment typedInstance = (TwoFaDialogFragment) instance;
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        typedInstance.sharedPref = component.appComponent.sharedPrefs.get();
        typedInstance.authService = component.appComponent.authService.get();
        break;
      }
      
      default: {
        final WorldCupFragment typedInstance = (WorldCupFragment) instance;
        typedInstance.navigation = component.appComponent.tabNavigator.get();
        typedInstance.snackBarModule = component.appComponent.snackbarHelper.get();
        typedInstance.fireStoreManager = component.appComponent.bulletinRepository.get();
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        break;
      }
    }
  }
}
