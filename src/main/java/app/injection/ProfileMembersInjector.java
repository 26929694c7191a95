/*
 * Fills the injected fields of one fragment per inject call, with the fragment type fixed by
 * caseIndex at construction. Each value comes from a get() call on a provider inside
 * component.appComponent. The values are assigned in the order written, so if one get() throws,
 * the fields assigned before it keep their new values.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.social3.SearchDialogFragment;
import app.belrabex.BelrabexPlayFragment;
import app.gallery.GalleryFragment;

/**
 * Injects one of three fragment types by caseIndex. 0 is BelrabexPlayFragment, 1 is
 * SearchDialogFragment, and any other value is GalleryFragment.
 */
public final class ProfileMembersInjector implements AndroidInjector {
  public final ActivityInjector component;

  public final int caseIndex;

  public ProfileMembersInjector(ActivityInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * Casting an instance that does not match the current caseIndex throws ClassCastException before
   * any field changes. A null instance passes the cast, then throws NullPointerException at the
   * first assignment. Example: caseIndex 2 takes the default branch and sets GalleryFragment's
   * four fields.
   */
  @Override
  public final void inject(Object instance) {
    switch (caseIndex) {
      case 0: {
        final BelrabexPlayFragment typedInstance = (BelrabexPlayFragment) instance;
        typedInstance.navigation = component.appComponent.tabNavigator.get();
        typedInstance.snackBarModule = component.appComponent.snackbarHelper.get();
        typedInstance.fireStoreManager = component.appComponent.bulletinRepository.get();
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        // This is a second, separate get() on tabNavigator. navManager and navigation hold the
        // same object only if that provider hands out a shared instance.
        typedInstance.navManager = component.appComponent.tabNavigator.get();
        typedInstance.userManager = component.appComponent.couponToggleReader.get();
        break;
      }
      
      case 1: {
        final SearchDialogFragment typedInstance = (SearchDialogFragment) instance;
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        typedInstance.sharedPrefs = component.appComponent.sharedPrefs.get();
        break;
      }
      
      default: {
        final GalleryFragment typedInstance = (GalleryFragment) instance;
        typedInstance.navigation = component.appComponent.tabNavigator.get();
        typedInstance.snackBarModule = component.appComponent.snackbarHelper.get();
        typedInstance.fireStoreManager = component.appComponent.bulletinRepository.get();
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        break;
      }
    }
  }
}
