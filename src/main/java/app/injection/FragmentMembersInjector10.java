/*
 * Injects dependencies into one fragment per inject call, with the fragment class fixed by
 * caseIndex. The branches, fields and provider calls match DialogMembersInjector2 line for line.
 * Each field gets the result of one get() call on a provider reached through
 * component.appComponent, in the order written.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.profile3.WaitingFragment;
import app.social3.CircleWinnerSearchDialogFragment;
import app.belrabex.BelrabexResultsFragment;

/**
 * Injects by caseIndex. 0 is BelrabexResultsFragment and gets four fields. 1 is
 * CircleWinnerSearchDialogFragment and gets only viewModelFactory. Any other value is
 * WaitingFragment.
 */
public final class FragmentMembersInjector10 implements AndroidInjector {
  public final int caseIndex;

  public final ActivityInjector component;

  public FragmentMembersInjector10(ActivityInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * A wrong fragment type for the current caseIndex throws ClassCastException at the cast, before
   * anything is assigned. A null instance throws NullPointerException at the first assignment. A
   * get() that throws midway leaves the earlier fields already set. Example: caseIndex -3 uses the
   * default branch and treats the instance as a WaitingFragment.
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
      
      // This branch sets a single field, so no other field of the fragment is touched.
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
