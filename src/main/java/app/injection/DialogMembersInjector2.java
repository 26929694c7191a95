/*
 * Copies provider results from component.appComponent into the fields of one fragment per inject
 * call; caseIndex, fixed at construction, decides which class the instance is cast to. Fields are
 * set one get() call at a time in the written order, so a get() that throws leaves the earlier
 * fields already assigned.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.profile3.WaitingFragment;
import app.social3.CircleWinnerSearchDialogFragment;
import app.belrabex.BelrabexResultsFragment;

/**
 * Selects by caseIndex. 0 is BelrabexResultsFragment with four fields, 1 is
 * CircleWinnerSearchDialogFragment with viewModelFactory only, and all other values are
 * WaitingFragment.
 */
public final class DialogMembersInjector2 implements AndroidInjector {
  public final int caseIndex;

  public final ActivityInjector component;

  public DialogMembersInjector2(ActivityInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * A mismatched instance throws ClassCastException before any field is touched, and a null one
   * throws NullPointerException at the first assignment. Example: caseIndex 5 goes to the default
   * branch and sets all four WaitingFragment fields.
   */
  @Override
  public final void inject(Object instance) {
    switch (caseIndex) {
      case 0: {
        final BelrabexResultsFragment typedInstance = (BelrabexResultsFragment) instance;
        typedInstance.navigation = component.appComponent.tabNavigator.get();
        typedInstance.snackBarModule = component.appComponent.snackbarHelper.get();
        typedInstance.fireStoreManager = component.appComponent.bulletinRepository.get();
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        break;
      }
      
      case 1: {
        final CircleWinnerSearchDialogFragment typedInstance = (CircleWinnerSearchDialogFragment) instance;
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        break;
      }
      
      default: {
        final WaitingFragment typedInstance = (WaitingFragment) instance;
        typedInstance.navigation = component.appComponent.tabNavigator.get();
        typedInstance.snackBarModule = component.appComponent.snackbarHelper.get();
        typedInstance.fireStoreManager = component.appComponent.bulletinRepository.get();
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        break;
      }
    }
  }
}
